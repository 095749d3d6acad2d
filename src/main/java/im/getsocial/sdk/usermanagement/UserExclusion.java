package im.getsocial.sdk.usermanagement;

/**
 * Whether a user is left out of the users the UI offers, e.g. for mentions: anonymous users are,
 * since they have no name of their own to be found by.
 */
public final class UserExclusion {

    private final PublicUser user;

    public UserExclusion(PublicUser user) {
        this.user = user;
    }

    public boolean isExcluded() {
        return user.isAnonymous();
    }
}
