// Stand-in for the survey SDK's server (its backend can't be had): an HTTP server on 127.0.0.1 that serves the
// SDK's API (versions, placements, rewards) and a survey page from its own state: the API tokens and placements a
// run or test sets up, and the rewards granted when a survey page is completed, handed out once each. It stops by
// itself after a while.
package com.fenlania.server;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SurveyServer {
    private static final long LIFETIME_MILLIS = 10 * 60 * 1000;
    private static SurveyServer instance;

    private final HttpServer server;
    private final Set<String> apiTokens = new HashSet<>();
    private final Map<String, JSONObject> placements = new HashMap<>();
    private final Map<String, List<JSONObject>> pendingRewards = new HashMap<>();

    private SurveyServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/supply_api/", this::handleApi);
        server.createContext("/survey", this::handleSurvey);
    }

    /** The server of this run, started on first use. */
    public static synchronized SurveyServer getInstance() throws Exception {
        if (instance == null) {
            instance = new SurveyServer();
            // Started from a daemon thread, the server's own thread is a daemon too and never holds the JVM.
            Thread starter = new Thread(instance.server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            Thread stopper = new Thread(() -> {
                try {
                    Thread.sleep(LIFETIME_MILLIS);
                } catch (InterruptedException e) {
                    return;
                }
                instance.server.stop(0);
            });
            stopper.setDaemon(true);
            stopper.start();
        }
        return instance;
    }

    /** host:port of the server. */
    public String getHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Points a debuggable build of the app at this server the way the SDK reads it: the app becomes debuggable and
     * gets an assets/development.conf with this server's protocol and host.
     */
    public void installDevelopmentConf(Application app) throws IOException {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        File conf = File.createTempFile("development-conf", ".zip");
        conf.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(conf))) {
            zip.putNextEntry(new ZipEntry("assets/development.conf"));
            zip.write(("protocol=http\nhost=" + getHost() + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        app.getAssets().addAssetPath(conf.getPath());
    }

    public synchronized void addApiToken(String apiToken) {
        apiTokens.add(apiToken);
    }

    public synchronized void removeApiToken(String apiToken) {
        apiTokens.remove(apiToken);
    }

    /** Sets up a placement whose survey pays rewardAmount of currencyName. */
    public synchronized void addPlacement(String placementIdentifier, String currencyName, int rewardAmount) throws JSONException {
        JSONObject placement = new JSONObject();
        placement.put("placement_identifier", placementIdentifier);
        placement.put("currency_name", currencyName);
        placement.put("is_survey_wall_available", true);
        placement.put("max_payout_in_currency", rewardAmount);
        placements.put(placementIdentifier, placement);
    }

    private synchronized void handleApi(HttpExchange exchange) throws IOException {
        try {
            if (!apiTokens.contains(exchange.getRequestHeaders().getFirst("API-Token"))) {
                sendJson(exchange, 401, error("Invalid API token"));
                return;
            }
            String path = exchange.getRequestURI().getPath().substring("/supply_api/".length());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals("versions") && exchange.getRequestMethod().equals("GET")) {
                sendJson(exchange, 200, new JSONObject().put("version", "2.0.4"));
            } else if (path.equals("placements") && exchange.getRequestMethod().equals("GET")) {
                JSONObject placement = placements.get(query.get("placement_identifier"));
                if (placement == null) {
                    sendJson(exchange, 404, error("Placement not found"));
                    return;
                }
                JSONObject answer = new JSONObject(placement.toString());
                answer.put("survey_url", "http://" + getHost() + "/survey?placement_identifier="
                        + encode(query.get("placement_identifier")) + "&user_identifier=" + encode(query.get("user_identifier")));
                sendJson(exchange, 200, answer);
            } else if (path.equals("rewards") && exchange.getRequestMethod().equals("POST")) {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                List<JSONObject> rewards = pendingRewards.remove(body.optString("user_identifier"));
                sendJson(exchange, 200, new JSONObject().put("rewards", new JSONArray(rewards == null ? new ArrayList<>() : rewards)));
            } else {
                sendJson(exchange, 404, error("Route not found"));
            }
        } catch (JSONException e) {
            sendJson(exchange, 400, error(e.getMessage()));
        }
    }

    /** The survey page, and its completion, which grants the placement's reward to the user. */
    private synchronized void handleSurvey(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JSONObject placement = placements.get(query.get("placement_identifier"));
        if (placement == null) {
            send(exchange, 404, "text/html", "<html><body>No such survey</body></html>");
            return;
        }
        String user = query.containsKey("user_identifier") ? query.get("user_identifier") : "";
        if (exchange.getRequestURI().getPath().equals("/survey/complete")) {
            JSONObject reward = new JSONObject();
            try {
                reward.put("transaction_identifier", UUID.randomUUID().toString());
                reward.put("placement_identifier", placement.getString("placement_identifier"));
                reward.put("currency_name", placement.getString("currency_name"));
                reward.put("reward_amount", placement.getInt("max_payout_in_currency"));
            } catch (JSONException e) {
                throw new IOException(e);
            }
            pendingRewards.computeIfAbsent(user, key -> new ArrayList<>()).add(reward);
            send(exchange, 200, "text/html", "<html><body>Thank you, your reward is on its way.</body></html>");
            return;
        }
        send(exchange, 200, "text/html", "<html><body><p>One question: do you like to travel?</p>"
                + "<a id=\"complete\" href=\"/survey/complete?" + exchange.getRequestURI().getRawQuery() + "\">Yes</a></body></html>");
    }

    private static JSONObject error(String message) {
        JSONObject error = new JSONObject();
        try {
            error.put("error", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return error;
    }

    private static void sendJson(HttpExchange exchange, int status, JSONObject json) throws IOException {
        send(exchange, status, "application/json", json.toString());
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
