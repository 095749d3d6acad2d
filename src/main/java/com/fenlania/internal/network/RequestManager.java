/*
 * Runs API requests and keeps pending ones in a RequestStore. Each added request is stored first;
 * if sending is allowed and the manager is not sleeping, it also goes to a RequestQueue, which
 * hands ready requests back through onRequestReady. executeRequest builds an HTTP call from the
 * request path, its parameters and the shared default headers, wraps it in an ApiResponse and
 * passes it to handleResponse. That step reads the should_sleep header, notifies the request's
 * callback and decides whether the request leaves the store. One lazily created instance holds the
 * queue, store and sleep flag.
 */
package com.fenlania.internal.network;

import android.support.annotation.NonNull;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.TapResearchThreadBridge;
import com.safedk.android.utils.Logger;
import com.fenlania.internal.SdkSettings;
import com.fenlania.internal.network.requests.ApiRequest;
import com.fenlania.internal.network.storage.RequestStore;
import com.fenlania.internal.util.ErrorLog;
import com.fenlania.internal.util.PreferenceStore;
import com.fenlania.internal.util.ServerConfig;
import com.fenlania.lib.http.HttpClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manager for API requests. Requests delivered by the {@link RequestQueue} are executed here and
 * removed from the queue once their response has been handled.
 */
public final class RequestManager implements RequestQueue.QueueListener {

    /**
     * Created by the first getInstance call.
     */
    private static RequestManager instance;

    /**
     * Filled by initDefaults during class loading, and only when the enabled check in the static
     * block passes; otherwise both stay null.
     */
    private static String baseUrl;
    private static Map<String, String> defaultHeaders;

    static {
        Logger.d("SurveyVendor|SafeDK: Execution> Lcom/fenlania/internal/b/d;-><clinit>()V");
        // Header and URL setup runs only when the SDK reports itself enabled, bracketed by a
        // start-time measurement.
        if (DexBridge.isSDKEnabled("com.fenlania")) {
            StartTimeStats stats = StartTimeStats.getInstance();
            stats.startMeasure("com.fenlania", "Lcom/fenlania/internal/b/d;-><clinit>()V");
            initDefaults();
            stats.stopMeasure("Lcom/fenlania/internal/b/d;-><clinit>()V");
        }
    }

    /**
     * Reads the API token, dev platform and dev version from SdkSettings at this moment, so later
     * changes to those settings do not reach the headers. Accept becomes
     * "application/json;version=2", and Accept-Language holds only the language code of the
     * default locale, such as "en".
     */
    static void initDefaults() {
        defaultHeaders = new HashMap<>();
        defaultHeaders.put("Content-Type", "application/json");
        defaultHeaders.put("Accept", String.format("application/json;version=%s", "2"));
        defaultHeaders.put("Accept-Language", Locale.getDefault().getLanguage());
        defaultHeaders.put("API-Token", SdkSettings.getInstance().getApiToken());
        defaultHeaders.put("Version", "2.0.4");
        defaultHeaders.put("Platform", "android");
        defaultHeaders.put("Dev-Platform", SdkSettings.getInstance().getDevPlatform());
        defaultHeaders.put("Dev-Version", SdkSettings.getInstance().getDevVersion());

        // The base URL ends in a slash, so request paths are appended without one.
        baseUrl = buildBaseUrl();
    }

    private RequestQueue requestQueue;
    private RequestStore requestStore;
    /**
     * Set from the should_sleep response header or by a parameter failure in executeRequest; while
     * true, addRequest only stores requests. resume clears it.
     */
    private boolean shouldSleep;

    /**
     * The listener is set before stored requests are replayed through addRequest, which re-checks
     * each one against the sleep flag and settings before queueing it.
     */
    private RequestManager() {
        requestQueue = new RequestQueue();
        requestStore = new RequestStore();
        requestQueue.setListener(this);

        for (ApiRequest request : requestStore.getAll()) {
            addRequest(request);
        }
    }

    public static RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }

        return instance;
    }

    /**
     * The header is applied before the status is checked, so a failing response can still set or
     * clear sleeping. Only the first value counts, and anything other than "true" (ignoring case)
     * clears the flag.
     */
    private void handleResponse(final ApiResponse response) {

        if (response.getHeaders() != null) {
            List<String> bool = response.getHeaders().get("should_sleep");
            if (bool != null && bool.size() != 0) {
                shouldSleep = Boolean.parseBoolean(bool.get(0));
            }
        }

        // On success the callback, if any, gets the parsed JSON first; after that a queueable
        // request is removed from the store, and a non-queueable one is left as is.
        if (response.isSuccessful()) {
            if (response.getRequest().shouldLogSuccess()) {
                ErrorLog.logDebug(response.getRequest().getName() + " Success! Status Code: " + response.getStatusCode());
            }

            if (response.getRequest().getCallback() != null) {
                JSONObject responseObj = response.getJson();
                deliverResponse(response, response.getRequest(), responseObj);
            }

            // The request has executed successful. Remove it from the queue
            if (response.getRequest().isQueueable()) {
                removeRequest(response.getRequest());
            }

            return;
        }

        handleFailure(response);
    }

    private void deliverResponse(ApiResponse response, ApiRequest apiRequest, JSONObject responseObj) {
        response.getRequest().getCallback().onSuccess(apiRequest, responseObj);
    }

    /**
     * Logs the request class and status, then the body's "error" field. A body without that field
     * throws JSONException, which is only printed, so handling goes on.
     */
    private void handleFailure(@NonNull ApiResponse response) {
        ErrorLog.logFailure(String.format(Locale.getDefault(), "%s: status code %d", response.getRequest().getClass().getName(), response.getStatusCode()));

        try {
            String error;

            if (response.getJson() != null) {
                JSONObject json = response.getJson();
                error = json.getString("error");
            } else {
                error = "Response object is empty";
            }
            ErrorLog.logFailure(error);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A failed "versions" call leaves the request in the store.
        if (response.getRequest().getPath().equals("versions")) {
            String text = "Version call was unsuccessful. All subsequent calls will be put on hold.";
            ErrorLog.logWarning(text);
        } else {
            int status = response.getStatusCode();

            // 401 and a failed "device_players" call clear the whole store; 404 and any other
            // status remove only this request.
            if (status == 401) {
                ErrorLog.logError("Unauthorized. Please ensure you are setting a valid API token.");
                requestStore.clear();
            } else if (status == 404) {
                ErrorLog.logDebug("Route not found.");
                removeRequest(response.getRequest());
            } else if (response.getRequest().getPath().equals("device_players")) {
                requestStore.clear();
            } else {
                // Any other status drops the request from the queue
                removeRequest(response.getRequest());
            }
        }

        // onFailure runs last, after the store changes, in every branch above.
        if (response.getRequest().getCallback() != null) {
            response.getRequest().getCallback().onFailure(response.getRequest(), new ResponseException(response));
        }
    }

    private void executeRequest(ApiRequest request) {
        ErrorLog.logDebug("Making request " + request.getName());
        ApiResponse response;
        String url = baseUrl + request.getPath();
        Map<String, String> headers;

        try {
            headers = request.getParameters();
        } catch (Exception e) {
            e.printStackTrace();
            resetStore();
            shouldSleep = true;
            return;
        }

        HttpClient httpClient;
        // Any method other than POST is sent as GET.
        if (request.getMethod() == ApiRequest.HttpMethod.POST) {
            httpClient = HttpClient.post(url, headers, true);
        } else {
            httpClient = HttpClient.get(url, headers, true);
        }

        httpClient.configureConnection();
        httpClient.configureTransport();
        httpClient.setEnabled(true);
        httpClient.addHeaders(defaultHeaders);

        // The response is handled on the thread that called executeRequest.
        response = new ApiResponse(request, httpClient);
        handleResponse(response);
    }

    @Override
    public void onRequestReady(ApiRequest request) {
        executeRequest(request);
    }

    /**
     * Registers this manager on the new queue; the old queue is neither cleared nor stopped here.
     */
    public void setRequestQueue(@NonNull RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
        this.requestQueue.setListener(this);
    }

    /**
     * Enqueues every stored request, skipping the sleep, settings and discard checks that
     * addRequest applies. The store's list is copied first, so the loop does not iterate the
     * store's own list while requests are enqueued.
     */
    public void restartQueue() {
        requestQueue.start();

        for (ApiRequest request : new ArrayList<>(requestStore.getAll())) {
            requestQueue.enqueue(request);
        }
    }

    /**
     * Runs one request on a new thread, outside the queue; response handling and store changes
     * then happen on that thread.
     */
    public void executeAsync(final ApiRequest request) {
        TapResearchThreadBridge.threadStart(new Thread(new Runnable() {
            @Override
            public void run() {
                executeRequest(request);
            }
        }));
    }

    /**
     * Empties only the queue; the store keeps its requests, so restartQueue or resume enqueues
     * them again.
     */
    public void clearQueue() {
        requestQueue.clear();
    }

    /**
     * The request is stored even while sleeping or when sending is not allowed, so restartQueue
     * can pick it up later. When sending is allowed, a request that should be discarded is stored
     * and then removed at once.
     */
    public void addRequest(ApiRequest request) {
        ErrorLog.logDebug("Add request - " + request.getName());
        requestStore.add(request);

        if (!shouldSleep) {
            if (!SdkSettings.getInstance().canSendRequests()) {
                // Not allowed to send yet: the request is only kept in the store.
            } else if (request.shouldDiscard()) {
                removeRequest(request);
            } else {
                requestQueue.enqueue(request);
            }
        }
    }

    /**
     * Clears the in-memory store and writes null under the "TR Requests Key" preference.
     */
    public void resetStore() {
        requestStore.clear();
        PreferenceStore.putObject("TR Requests Key", (Serializable) null);
    }

    /**
     * Clears sleeping, then re-enqueues everything in the store through restartQueue.
     */
    public void resume() {
        shouldSleep = false;
        restartQueue();
    }

    /**
     * Only queueable requests leave the store; for any other, nothing is removed and an error is
     * logged.
     */
    private void removeRequest(ApiRequest request) {
        ErrorLog.logDebug("Removing request " + request.getName());

        if (request.isQueueable()) {
            requestStore.remove(request);
            ErrorLog.logDebug(String.format(
                    Locale.getDefault(),
                    "Requests Left: %d", requestStore.size()));
        } else {
            ErrorLog.logError("A non queue request is in the queue");
        }
    }

    private static String buildBaseUrl() {
        String urlFormat = "%s://%s/%s/";
        ServerConfig serverConfig = ServerConfig.getInstance();
        String url = String.format(urlFormat, serverConfig.getProtocol(), serverConfig.getHost(), "supply_api");
        ErrorLog.logDebug("base url - " + url);
        return url;
    }

}
