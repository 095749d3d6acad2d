package im.getsocial.sdk.internal.rpc.params;

/**
 * One of a user's identities: the provider and the user's id there.
 */
public final class IdentityParams {

    public String provider;

    public String providerId;
}
