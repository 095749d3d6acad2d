package com.fenlania.internal.network.requests;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a placement for the user.
 */
public class PlacementRequest extends ApiRequest {

    private static final long serialVersionUID = 8470123587716938823L;

    private final String placementIdentifier;
    private final String userIdentifier;

    public PlacementRequest(String placementIdentifier, String userIdentifier, Callback callback) {
        super("Placement " + placementIdentifier, "placements", HttpMethod.GET, callback);
        this.placementIdentifier = placementIdentifier;
        this.userIdentifier = userIdentifier;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("placement_identifier", placementIdentifier);
        parameters.put("user_identifier", userIdentifier);
        return parameters;
    }

    /**
     * A placement read back from the store after a restart has nobody waiting for it.
     */
    @Override
    public boolean shouldDiscard() {
        return getCallback() == null;
    }
}
