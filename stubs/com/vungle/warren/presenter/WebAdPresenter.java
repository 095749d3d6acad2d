// Stand-in for the Vungle warren SDK's WebAdPresenter (outside code that no registry serves): presenter of
// web ads.
package com.vungle.warren.presenter;

public class WebAdPresenter {
}
