package im.getsocial.sdk.invites.internal.model;

import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.a.b.InviteContent;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The session's invite setup: the channels the server enables for the app, and the app's default
 * invite content (null when it has none).
 */
public final class InviteState {
    private final Map<String, InviteChannel> channels = new LinkedHashMap<>();
    private final InviteContent inviteContent;

    public InviteState(List<String> channelIds, InviteContent inviteContent) {
        if (channelIds != null) {
            for (String channelId : channelIds) {
                channels.put(channelId, new InviteChannel(channelId, null));
            }
        }
        this.inviteContent = inviteContent;
    }

    /**
     * null for a channel the server does not enable.
     */
    public InviteChannel getChannel(String channelId) {
        return channels.get(channelId);
    }

    public InviteContent getInviteContent() {
        return inviteContent;
    }
}
