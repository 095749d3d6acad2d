package im.getsocial.sdk.usermanagement;

/**
 * Sets what the public user types do not let apps change.
 */
public final class UserHelper {

    private UserHelper() {
        // non-instantiable
    }

    public static void setAnonymous(PublicUser user, boolean anonymous) {
        user.anonymous = anonymous;
    }
}
