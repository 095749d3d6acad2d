package im.getsocial.sdk.internal.media.model;

/**
 * What uploaded media is for.
 */
public enum XdbacJlTDQ {
    CUSTOM_INVITE_IMAGE
}
