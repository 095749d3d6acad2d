/*
 * Keeps one InviteState for the session. setDescriptor runs the value through EventValidator's
 * not-null check, with a message naming the parameter, before storing it. get returns the value
 * last stored, or null before any set. getLifetime ties the holder to the session.
 */
package im.getsocial.sdk.invites.channels;

import im.getsocial.sdk.internal.core.startup.ComponentLifetime;
import im.getsocial.sdk.internal.core.startup.StartupComponent;
import im.getsocial.sdk.internal.core.util.EventValidator;
import im.getsocial.sdk.invites.internal.model.InviteState;

public class InviteChannelsHolder implements StartupComponent {
    private InviteState descriptor;

    public final InviteState get() {
        return this.descriptor;
    }

    public final void setDescriptor(InviteState inviteChannelsDescriptor) {
        EventValidator.Checks.checkNotNull(EventValidator.asCheckable(inviteChannelsDescriptor), "Missing required parameter: inviteChannelsDescriptor");
        this.descriptor = inviteChannelsDescriptor;
    }

    @Override
    public final ComponentLifetime getLifetime() {
        return ComponentLifetime.SESSION;
    }
}
