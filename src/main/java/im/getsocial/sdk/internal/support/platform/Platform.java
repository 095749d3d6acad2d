package im.getsocial.sdk.internal.support.platform;

/**
 * The platform the app is built with.
 */
public enum Platform {
    ANDROID, UNITY
}
