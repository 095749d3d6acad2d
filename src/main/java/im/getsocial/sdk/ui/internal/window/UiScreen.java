package im.getsocial.sdk.ui.internal.window;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import im.getsocial.sdk.internal.startup.EventRelay;
import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.sharedl10n.Localization;

/**
 * A screen shown in a UiWindow: it builds its views in the container the window gives it, and
 * hears when it is attached, paused, resumed and detached.
 */
public abstract class UiScreen {

    @Inject
    protected Localization localization;

    private UiWindow host;
    private ViewGroup contentView;

    protected UiScreen() {
        EventRelay.inject(this);
    }

    /**
     * The views go into parent (or are returned to be put there).
     */
    public abstract View createView(ViewGroup parent);

    /**
     * Runs after createView.
     */
    public abstract void setupViews();

    protected void onAttached() {
    }

    protected void onDetached() {
    }

    protected void onPause() {
    }

    protected void onResume() {
    }

    public final UiWindow getHost() {
        return host;
    }

    public final Context getContext() {
        return host.getActivity();
    }

    /**
     * The container that holds the screen's views.
     */
    public final View getContentView() {
        return contentView;
    }

    public final <T> T findView(int id, Class<T> type) {
        return type.cast(contentView.findViewById(id));
    }

    public final AlertDialog.Builder createDialogBuilder() {
        return new AlertDialog.Builder(getContext());
    }

    /**
     * Whether the screen is the one in front of its window.
     */
    public boolean isActive() {
        return host != null && host.isTop(this);
    }

    /**
     * Closes this screen and shows the one under it.
     */
    public final void close() {
        if (host != null) {
            host.close(this);
        }
    }

    final void attach(UiWindow window, ViewGroup container) {
        host = window;
        contentView = container;
        View view = createView(container);
        if (view != container && view.getParent() == null) {
            container.addView(view);
        }
        setupViews();
    }

    final void detach() {
        onDetached();
        host = null;
    }
}
