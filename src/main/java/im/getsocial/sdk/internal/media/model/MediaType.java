package im.getsocial.sdk.internal.media.model;

/**
 * The kinds of media a post can carry.
 */
public enum MediaType {
    IMAGE,
    VIDEO
}
