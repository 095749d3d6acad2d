package com.fenlania.internal.network.requests;

import com.fenlania.internal.network.ResponseException;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Map;

/**
 * A call of the survey server API. Requests are persisted by the RequestStore; their callback is
 * not, so a request read back after a restart has none.
 */
public abstract class ApiRequest implements Serializable {

    private static final long serialVersionUID = 3502743415541652917L;

    public enum HttpMethod {
        GET,
        POST
    }

    /**
     * Receives the outcome of a request, on the thread that executed it.
     */
    public interface Callback {
        void onSuccess(ApiRequest request, JSONObject response);

        void onFailure(ApiRequest request, ResponseException exception);
    }

    private final String name;
    private final String path;
    private final HttpMethod method;
    private transient Callback callback;

    protected ApiRequest(String name, String path, HttpMethod method, Callback callback) {
        this.name = name;
        this.path = path;
        this.method = method;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    /**
     * The path below the API base url, without a leading slash.
     */
    public String getPath() {
        return path;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public Callback getCallback() {
        return callback;
    }

    /**
     * The query parameters of a GET, the JSON body fields of a POST.
     */
    public abstract Map<String, String> getParameters();

    /**
     * Queueable requests go through the store and the queue; the others are executed directly.
     */
    public boolean isQueueable() {
        return true;
    }

    public boolean shouldDiscard() {
        return false;
    }

    public boolean shouldLogSuccess() {
        return true;
    }
}
