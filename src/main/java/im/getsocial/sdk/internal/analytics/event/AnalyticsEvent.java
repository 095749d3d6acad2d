package im.getsocial.sdk.internal.analytics.event;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event as it waits in the store: its name and properties, when it happened and how
 * that time is to be read, the session it belongs to and how often it was sent again.
 */
public final class AnalyticsEvent {

    /**
     * How the timestamp is to be read. PENDING: recorded while the SDK was not connected, resolved
     * when the queue is processed.
     */
    public enum TimeMode {
        SERVER_TIME,
        PENDING,
        DEVICE_UPTIME,
        LOCAL_TIME
    }

    private final String name;
    private final Map<String, String> properties;
    private final long sessionTimestamp;
    private final String id;
    private final boolean attribution;
    private long timestamp;
    private TimeMode timeMode;
    private long connectTime;
    private int retryCount;

    private AnalyticsEvent(String name, Map<String, String> properties, long sessionTimestamp, String id,
                           boolean attribution, TimeMode timeMode) {
        this.name = name;
        this.properties = properties;
        this.sessionTimestamp = sessionTimestamp;
        this.id = id;
        this.attribution = attribution;
        this.timeMode = timeMode;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * The event happens now. The properties are copied; a null map gives an empty one.
     */
    public static AnalyticsEvent create(String name, Map<String, String> params, long sessionStart, String id,
                                        boolean attribution, TimeMode timeMode) {
        Map<String, String> properties = params == null ? new HashMap<String, String>() : new HashMap<>(params);
        return new AnalyticsEvent(name, properties, sessionStart, id, attribution, timeMode);
    }

    public String name() {
        return name;
    }

    public Map<String, String> properties() {
        return properties;
    }

    public long timestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public TimeMode timeMode() {
        return timeMode;
    }

    public void setTimeMode(TimeMode timeMode) {
        this.timeMode = timeMode;
    }

    public long connectTime() {
        return connectTime;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public int retryCount() {
        return retryCount;
    }

    public void incrementRetryCount() {
        retryCount++;
    }

    public String id() {
        return id;
    }

    public long sessionTimestamp() {
        return sessionTimestamp;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{" + name + ", " + properties + (attribution ? ", attribution" : "") + "}";
    }
}
