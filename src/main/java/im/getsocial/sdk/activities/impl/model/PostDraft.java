package im.getsocial.sdk.activities.impl.model;

import im.getsocial.sdk.actions.Action;

/**
 * A post the user is writing, before it is sent: its text, media, and optional button.
 */
public final class PostDraft {

    public String id;

    public String text;

    public PostMedia media;

    public String buttonTitle;

    public String buttonUrl;

    public Action action;
}
