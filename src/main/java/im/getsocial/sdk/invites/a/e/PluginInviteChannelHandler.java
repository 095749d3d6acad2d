package im.getsocial.sdk.invites.a.e;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import im.getsocial.sdk.invites.InviteCallback;
import im.getsocial.sdk.invites.InviteChannel;
import im.getsocial.sdk.invites.InviteChannelPlugin;
import im.getsocial.sdk.invites.InvitePackage;
import im.getsocial.sdk.invites.a.b.ChannelInvite;
import im.getsocial.sdk.invites.a.b.InviteContent;

/**
 * Sends invites through a channel plugin: the invite becomes an InvitePackage (with its image and
 * video only when the channel may get media) that the plugin presents.
 */
public final class PluginInviteChannelHandler implements im.getsocial.sdk.invites.a.InviteChannelHandler {
    private final InviteChannelPlugin plugin;

    public PluginInviteChannelHandler(InviteChannelPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void sendInvite(InviteChannel channel, ChannelInvite invite, boolean canProvideMedia, InviteCallback callback) {
        InviteContent content = invite.content;
        Bitmap image = null;
        String videoUrl = null;
        if (canProvideMedia) {
            if (invite.downloadedImage != null) {
                image = BitmapFactory.decodeByteArray(invite.downloadedImage, 0, invite.downloadedImage.length);
            }
            videoUrl = content.getVideoUrl();
        }
        plugin.presentChannelInterface(channel, new InvitePackage(content.getText(), image, videoUrl, invite.referralUrl), callback);
    }
}
