/*
 * Holds the app's listeners and the read-only flag for a screen of posts. They are set through
 * chained setters that each return the builder, and read through the getters that the presenter
 * and the screens it opens call. Every listener but the UI action one starts as null, so callers
 * check before using it. The UI action listener starts as PROCEED and can never be set back to
 * null.
 */
package im.getsocial.sdk.ui.activities;

import im.getsocial.sdk.actions.ActionListener;
import im.getsocial.sdk.ui.AvatarClickListener;
import im.getsocial.sdk.ui.MentionClickListener;
import im.getsocial.sdk.ui.TagClickListener;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.ui.UiActionListener;
import im.getsocial.sdk.ui.ViewBuilder;

/**
 * Builder of the screens that show posts: the app's listeners of their taps and actions, and
 * whether the user may only read. The builder is the source of its listeners for the screens its
 * screen opens, which get the same ones.
 */
public abstract class AbstractActivitiesViewBuilder extends ViewBuilder implements
        im.getsocial.sdk.ui.internal.i.ScreenCallbacks.UiActionListenerSource,
        im.getsocial.sdk.ui.activities.a.j.AvatarClickListenerSource,
        im.getsocial.sdk.ui.activities.a.j.PostButtonListenerSource,
        im.getsocial.sdk.ui.activities.a.j.MentionClickListenerSource,
        im.getsocial.sdk.ui.activities.a.j.TagClickListenerSource {

    /**
     * Lets every action go ahead, for apps that set no listener.
     */
    private static final UiActionListener PROCEED = new UiActionListener() {
        @Override
        public void onUiAction(UiAction action, UiAction.Pending pending) {
            // Calling proceed() at once lets the action run with no wait, as if the app had agreed
            // to it.
            pending.proceed();
        }
    };

    private AvatarClickListener avatarClickListener;
    private ActionButtonListener buttonActionListener;
    private ActionListener actionListener;
    private MentionClickListener mentionClickListener;
    private TagClickListener tagClickListener;
    /**
     * Never null, so presenters call getUiActionListener().onUiAction with no check, as
     * CommentsPresenter.like does.
     */
    private UiActionListener uiActionListener = PROCEED;
    /**
     * Protected so subclasses can read it in createScreen. Its value is copied into the screen
     * when the screen is built, so a later setReadOnly does not change a screen already shown.
     */
    protected boolean readOnly;

    public AbstractActivitiesViewBuilder setAvatarClickListener(AvatarClickListener listener) {
        avatarClickListener = listener;
        return this;
    }

    public AbstractActivitiesViewBuilder setButtonActionListener(ActionButtonListener listener) {
        buttonActionListener = listener;
        return this;
    }

    public AbstractActivitiesViewBuilder setActionListener(ActionListener listener) {
        actionListener = listener;
        return this;
    }

    public AbstractActivitiesViewBuilder setMentionClickListener(MentionClickListener listener) {
        mentionClickListener = listener;
        return this;
    }

    public AbstractActivitiesViewBuilder setTagClickListener(TagClickListener listener) {
        tagClickListener = listener;
        return this;
    }

    /**
     * A null listener lets every action go ahead.
     */
    public AbstractActivitiesViewBuilder setUiActionListener(UiActionListener listener) {
        // Mapping null to PROCEED keeps the field non-null, which the getter's callers rely on.
        uiActionListener = listener == null ? PROCEED : listener;
        return this;
    }

    public AbstractActivitiesViewBuilder setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    @Override
    public UiActionListener getUiActionListener() {
        return uiActionListener;
    }

    /**
     * May be null when the app set none, so callers check before use. The same holds for the
     * getters below it.
     */
    @Override
    public AvatarClickListener getAvatarClickListener() {
        return avatarClickListener;
    }

    @Override
    public ActionButtonListener getButtonActionListener() {
        return buttonActionListener;
    }

    @Override
    public ActionListener getActionListener() {
        return actionListener;
    }

    @Override
    public MentionClickListener getMentionClickListener() {
        return mentionClickListener;
    }

    @Override
    public TagClickListener getTagClickListener() {
        return tagClickListener;
    }
}
