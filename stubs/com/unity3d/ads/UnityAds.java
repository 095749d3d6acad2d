// Stand-in for the Unity Ads SDK's UnityAds (outside code that no registry serves): its version, the app's
// listener, and the states a placement and a shown ad end in.
package com.unity3d.ads;

public final class UnityAds {
    private static final String VERSION = "3.0.0";
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static IUnityAdsListener getListener() {
        return listener;
    }

    public static void setListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public enum PlacementState {
        READY, NOT_AVAILABLE, DISABLED, WAITING, NO_FILL
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR, SHOW_ERROR, INTERNAL_ERROR
    }
}
