package com.amazon.device.iap.internal.command;

import java.util.HashMap;
import java.util.Map;

/**
 * What the commands of one request share: values by key and the current response.
 */
public final class RequestContext {

    private final Map<String, Object> values = new HashMap<String, Object>();
    private Object response;

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
