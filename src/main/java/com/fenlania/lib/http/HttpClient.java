/*
 * Builds and runs one HTTP call. A factory picks GET or POST, configureConnection sets both
 * timeouts, configureTransport places the parameters, setEnabled(true) allows sending, and execute
 * performs the call and stores the status, headers and body for the getters. Without
 * configureConnection the timeouts stay 0, which HttpURLConnection treats as no timeout. Without
 * configureTransport a GET goes to the bare url and a POST has no body. Without setEnabled,
 * execute throws. Results live in fields, so a second execute overwrites them.
 */
package com.fenlania.lib.http;

import com.safedk.android.internal.partials.TapResearchNetworkBridge;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP call over HttpURLConnection: the parameters go in the query string of a GET and in the
 * JSON body of a POST.
 */
public final class HttpClient {

    /**
     * Used for both the connect timeout and the read timeout, 15 seconds each.
     */
    private static final int TIMEOUT_MILLIS = 15000;

    private final String method;
    private final String url;
    private final Map<String, String> parameters;
    private final boolean followRedirects;
    private final Map<String, String> headers = new HashMap<>();
    private int connectTimeout;
    private int readTimeout;
    /**
     * The url that is actually opened: the base url until configureTransport appends a GET query.
     */
    private String target;
    /**
     * Stays null for a GET, so execute skips the output stream.
     */
    private byte[] body;
    private boolean enabled;

    private int statusCode;
    private Map<String, List<String>> responseHeaders;
    private String responseBody;

    private HttpClient(String method, String url, Map<String, String> parameters, boolean followRedirects) {
        this.method = method;
        this.url = url;
        this.parameters = parameters;
        this.followRedirects = followRedirects;
        this.target = url;
    }

    public static HttpClient post(String url, Map<String, String> parameters, boolean followRedirects) {
        return new HttpClient("POST", url, parameters, followRedirects);
    }

    public static HttpClient get(String url, Map<String, String> parameters, boolean followRedirects) {
        return new HttpClient("GET", url, parameters, followRedirects);
    }

    public void configureConnection() {
        connectTimeout = TIMEOUT_MILLIS;
        readTimeout = TIMEOUT_MILLIS;
    }

    /**
     * Puts the parameters where the method carries them.
     */
    public void configureTransport() {
        if (method.equals("POST")) {
            // The map becomes a JSON object in UTF-8; for example, user_identifier=abc becomes
            // {"user_identifier":"abc"}.
            body = new JSONObject(parameters).toString().getBytes(StandardCharsets.UTF_8);
            return;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            // The first pair opens with '?' and each later pair with '&'. For example, a=1 and
            // b="x y" give ?a=1&b=x+y, because URLEncoder encodes a space as '+'. Pair order
            // follows the map's iteration order, and an empty map leaves target equal to url.
            query.append(query.length() == 0 ? '?' : '&')
                    .append(encode(parameter.getKey())).append('=').append(encode(parameter.getValue()));
        }
        target = url + query;
    }

    /**
     * A client sends nothing until it is enabled.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }

    /**
     * Sends the request and reads the response: its status code, headers and body (the error body
     * for a failure status).
     */
    public void execute() throws IOException {
        if (!enabled) {
            // Checked before any connection is opened. ApiResponse catches this IOException and
            // reports status code 0.
            throw new IOException("HttpClient is not enabled");
        }
        HttpURLConnection connection = (HttpURLConnection) TapResearchNetworkBridge.urlOpenConnection(new URL(target));
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            // When followRedirects is false, a 3xx response is returned as it is, and its code
            // ends up in statusCode.
            connection.setInstanceFollowRedirects(followRedirects);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = TapResearchNetworkBridge.urlConnectionGetOutputStream(connection);
                out.write(body);
                out.close();
            }
            // Reading the response code sends the request if it has not gone out yet.
            statusCode = TapResearchNetworkBridge.httpUrlConnectionGetResponseCode(connection);
            responseHeaders = connection.getHeaderFields();
            // Codes below 400, including an unfollowed 3xx, read the normal stream. Codes of 400
            // and up read the error stream, which can be null and then gives a null body.
            InputStream in = statusCode < 400
                    ? TapResearchNetworkBridge.urlConnectionGetInputStream(connection)
                    : connection.getErrorStream();
            responseBody = in == null ? null : read(in);
        } finally {
            // The finally block runs on every path, including when a step throws, so the
            // connection is always disconnected.
            TapResearchNetworkBridge.httpUrlConnectionDisconnect(connection);
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // A return of -1 marks the end of the stream; each pass appends only the count bytes it
        // filled.
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        // The whole body is decoded as UTF-8 at once, so a multibyte character split across two
        // buffers stays intact.
        return bytes.toString("UTF-8");
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms are required to support UTF-8, so this branch cannot be reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }
}
