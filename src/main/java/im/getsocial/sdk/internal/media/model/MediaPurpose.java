package im.getsocial.sdk.internal.media.model;

/**
 * What uploaded media is for.
 */
public enum MediaPurpose {
    CUSTOM_INVITE_IMAGE
}
