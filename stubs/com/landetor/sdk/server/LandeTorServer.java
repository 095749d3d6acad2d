// Stand-in for the LandeTor SDK's server (its backend can't be had), reached in process: it keeps every request the
// SDK sends it, in order, and holds the user's properties (adsEnabled among them) as a run or test sets them; the
// init request is answered with those properties.
package com.landetor.sdk.server;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class LandeTorServer {
    private static final LandeTorServer instance = new LandeTorServer();

    private final List<JSONObject> requests = new ArrayList<>();
    private JSONObject properties = new JSONObject();

    private LandeTorServer() {
    }

    public static LandeTorServer getInstance() {
        return instance;
    }

    public synchronized JSONObject handle(JSONObject request) throws JSONException {
        requests.add(new JSONObject(request.toString()));
        JSONObject reply = new JSONObject();
        reply.put("status", "ok");
        if ("init".equals(request.optString("type"))) {
            reply.put("properties", new JSONObject(properties.toString()));
        }
        return reply;
    }

    /** Sets one of the user's properties (a run or test does this). */
    public synchronized void setUserProperty(String key, Object value) throws JSONException {
        properties.put(key, value);
    }

    /** The requests of one type the server has been sent, in order. */
    public synchronized List<JSONObject> requests(String type) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject request : requests) {
            if (type.equals(request.optString("type"))) {
                found.add(request);
            }
        }
        return found;
    }

    /** Forgets every request and property. */
    public synchronized void clear() {
        requests.clear();
        properties = new JSONObject();
    }
}
