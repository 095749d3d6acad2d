// Stand-in for the Fyber (Inneractive) ad SDK's MRAID web view (outside code that no registry serves). The bridges only name it.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
