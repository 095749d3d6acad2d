package im.getsocial.sdk.internal.core;

/**
 * What the SDK runs inside.
 */
public class PlatformInfo {

    // The Unity engine's player is on the class path when the app is a Unity game.
    public boolean isUnity() {
        try {
            Class.forName("com.unity3d.player.UnityPlayer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
