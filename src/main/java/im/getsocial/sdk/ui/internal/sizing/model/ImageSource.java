package im.getsocial.sdk.ui.internal.sizing.model;

/**
 * Where the path of a button image points: into the app's assets or at a file.
 */
public enum ImageSource {
    ASSET,
    FILE
}
