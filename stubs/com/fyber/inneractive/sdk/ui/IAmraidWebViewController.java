// Stand-in for the Fyber (Inneractive) ad SDK's MRAID web view controller (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
