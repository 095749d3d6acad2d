// Stand-in for the Vungle warren SDK's LocalAdView (outside code that no registry serves): the view of a
// local (video) ad.
package com.vungle.warren.ui.view;

import com.vungle.warren.ui.contract.LocalAdContract;

public class LocalAdView implements LocalAdContract.LocalView {
}
