package im.getsocial.sdk.internal.analytics.store;

import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The events waiting to be sent, shared by everything that tracks them and the queue processor.
 */
public class EventStore {
    private final List<AnalyticsEvent> events = new ArrayList<>();

    // a copy the caller may change
    public synchronized List<AnalyticsEvent> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized void clear() {
        events.clear();
    }

    public synchronized void store(AnalyticsEvent event) {
        events.add(event);
    }

    public synchronized void storeAll(List<AnalyticsEvent> list) {
        events.addAll(list);
    }
}
