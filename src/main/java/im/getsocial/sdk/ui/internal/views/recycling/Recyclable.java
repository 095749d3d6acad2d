package im.getsocial.sdk.ui.internal.views.recycling;

/**
 * A list row that lets go of what it holds (e.g. a playing video) when the list puts it aside for
 * reuse.
 */
public interface Recyclable {
    void recycle();
}
