package com.fenlania.internal.network.requests;

import java.util.HashMap;
import java.util.Map;

/**
 * Claims the rewards the server has granted the user; the server hands each reward out once.
 */
public class RewardsRequest extends ApiRequest {

    private static final long serialVersionUID = -5208797345046624573L;

    private final String userIdentifier;

    public RewardsRequest(String userIdentifier, Callback callback) {
        super("Rewards", "rewards", HttpMethod.POST, callback);
        this.userIdentifier = userIdentifier;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("user_identifier", userIdentifier);
        return parameters;
    }
}
