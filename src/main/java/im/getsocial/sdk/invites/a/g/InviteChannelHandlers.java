package im.getsocial.sdk.invites.a.g;

import android.content.Context;

import im.getsocial.sdk.internal.startup.Inject;
import im.getsocial.sdk.invites.InviteChannelPlugin;
import im.getsocial.sdk.invites.a.InviteChannelHandler;
import im.getsocial.sdk.invites.facebookstory.FacebookStoryChannelPlugin;
import im.getsocial.sdk.invites.facebookstory.InstagramStoriesChannelPlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * The handlers of the channels the SDK sends invites through itself, by channel id: the story
 * plugins, on the app's context.
 */
public final class InviteChannelHandlers {
    public static final String FACEBOOK_STORIES = "facebookstories";
    public static final String INSTAGRAM_STORIES = "instagramstories";

    private final Map<String, InviteChannelHandler> handlers = new HashMap<>();

    @Inject
    InviteChannelHandlers(Context context) {
        register(FACEBOOK_STORIES, new FacebookStoryChannelPlugin(), context);
        register(INSTAGRAM_STORIES, new InstagramStoriesChannelPlugin(), context);
    }

    private void register(String channelId, InviteChannelPlugin plugin, Context context) {
        plugin.setContext(context);
        handlers.put(channelId, new im.getsocial.sdk.invites.a.e.PluginInviteChannelHandler(plugin));
    }

    /**
     * null for a channel without a handler.
     */
    public InviteChannelHandler getHandler(String channelId) {
        return handlers.get(channelId);
    }
}
