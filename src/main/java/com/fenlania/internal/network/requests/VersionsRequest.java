package com.fenlania.internal.network.requests;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration call: the server accepts the API token and SDK version before any other call
 * is sent. It runs outside the queue.
 */
public class VersionsRequest extends ApiRequest {

    private static final long serialVersionUID = -1466236815297313049L;

    public VersionsRequest(Callback callback) {
        super("Versions", "versions", HttpMethod.GET, callback);
    }

    @Override
    public Map<String, String> getParameters() {
        return new HashMap<>();
    }

    @Override
    public boolean isQueueable() {
        return false;
    }
}
