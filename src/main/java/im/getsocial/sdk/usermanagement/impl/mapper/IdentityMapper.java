package im.getsocial.sdk.usermanagement.impl.mapper;

import im.getsocial.sdk.internal.rpc.params.IdentityParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns a user's identities into a map from provider to the user's id there.
 */
public final class IdentityMapper {

    private IdentityMapper() {
        // non-instantiable
    }

    public static Map<String, String> toMap(List<IdentityParams> identities) {
        Map<String, String> result = new HashMap<>();
        if (identities != null) {
            for (IdentityParams identity : identities) {
                result.put(identity.provider, identity.providerId);
            }
        }
        return result;
    }
}
