package im.getsocial.sdk.actions.impl;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.actions.ActionListener;
import im.getsocial.sdk.internal.core.common.EventSender;
import im.getsocial.sdk.internal.startup.InitConfig;

/**
 * The SDK's own listener ("core_action_listener"): it carries out the actions that only need the
 * backend. A friend request ("add_friend", its data naming the user as "user_id") adds that user
 * as a friend. The others (opening a post, a profile, the invites) are the UI's or the app's: it
 * leaves them unhandled.
 */
public final class CoreActionListener implements ActionListener {

    private final InitConfig config;

    public CoreActionListener(InitConfig config) {
        this.config = config;
    }

    /**
     * Runs on the SDK's background thread; a failing backend call throws.
     */
    @Override
    public boolean handleAction(Action action) {
        if ("add_friend".equals(action.getType())) {
            config.get(EventSender.class).addFriend(action.getData().get("user_id"));
            return true;
        }
        return false;
    }
}
