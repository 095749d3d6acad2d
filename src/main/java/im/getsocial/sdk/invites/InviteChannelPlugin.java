package im.getsocial.sdk.invites;

import android.content.Context;

/**
 * A channel the SDK sends invites through itself: it tells whether the channel can be used on this
 * device and presents the invite there.
 */
public abstract class InviteChannelPlugin {
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public abstract boolean isAvailableForDevice(InviteChannel channel);

    public abstract void presentChannelInterface(InviteChannel channel, InvitePackage invitePackage, InviteCallback callback);
}
