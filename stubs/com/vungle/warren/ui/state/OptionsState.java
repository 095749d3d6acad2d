// Stand-in for the Vungle warren SDK's OptionsState (outside code that no registry serves): the saved state
// of an ad being shown.
package com.vungle.warren.ui.state;

public interface OptionsState {
}
