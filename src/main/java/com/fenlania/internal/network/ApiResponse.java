package com.fenlania.internal.network;

import com.fenlania.internal.network.requests.ApiRequest;
import com.fenlania.internal.util.ErrorLog;
import com.fenlania.lib.http.HttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The server's answer to a request. Creating it performs the call; a call that fails to reach the
 * server gives status code 0 and no body.
 */
public class ApiResponse {

    private final ApiRequest request;
    private int statusCode;
    /**
     * Header names are case-insensitive, as in HTTP.
     */
    private final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private String body;

    public ApiResponse(ApiRequest request, HttpClient client) {
        this.request = request;
        try {
            client.execute();
            statusCode = client.getStatusCode();
            body = client.getResponseBody();
            for (Map.Entry<String, List<String>> header : client.getResponseHeaders().entrySet()) {
                // The status line comes under a null name.
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue());
                }
            }
        } catch (IOException e) {
            ErrorLog.logFailure(request.getName() + ": " + e);
        }
    }

    public ApiRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }

    /**
     * @return the body as a JSON object, null when it is none.
     */
    public JSONObject getJson() {
        if (body == null) {
            return null;
        }
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
