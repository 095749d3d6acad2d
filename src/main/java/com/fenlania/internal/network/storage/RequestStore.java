package com.fenlania.internal.network.storage;

import com.fenlania.internal.network.requests.ApiRequest;
import com.fenlania.internal.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The requests not yet served, kept in the app's preferences so they outlive the process.
 */
public class RequestStore {

    private static final String REQUESTS_KEY = "TR Requests Key";

    private final List<ApiRequest> requests = new ArrayList<>();

    public RequestStore() {
        ArrayList<?> stored = PreferenceStore.getObject(REQUESTS_KEY, ArrayList.class);
        if (stored != null) {
            for (Object request : stored) {
                requests.add((ApiRequest) request);
            }
        }
    }

    /**
     * @return a copy, so callers may change the store while they go through it.
     */
    public synchronized List<ApiRequest> getAll() {
        return new ArrayList<>(requests);
    }

    public synchronized void add(ApiRequest request) {
        if (!requests.contains(request)) {
            requests.add(request);
            save();
        }
    }

    public synchronized void remove(ApiRequest request) {
        if (requests.remove(request)) {
            save();
        }
    }

    public synchronized void clear() {
        requests.clear();
        save();
    }

    public synchronized int size() {
        return requests.size();
    }

    private void save() {
        PreferenceStore.putObject(REQUESTS_KEY, new ArrayList<>(requests));
    }
}
