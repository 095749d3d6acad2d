// Stand-in for the Fyber (Inneractive) ad SDK's resource ids (outside code that no registry serves).
package com.fyber.inneractive.sdk;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        /** The id of the MRAID web view; the SDK's resources are not merged here, so it is a plain id. */
        public static int inneractive_webview_mraid = android.view.View.generateViewId();
    }
}
