/*
 * Converts an in-memory AnalyticsEvent into the AnalyticsRecord sent to the backend. It copies the
 * event's fields and translates its time mode into a TimeSource; the single static method keeps no
 * state.
 */
package im.getsocial.sdk.internal.analytics.mapper;

import im.getsocial.sdk.internal.analytics.event.AnalyticsEvent;
import im.getsocial.sdk.internal.params.AnalyticsRecord;
import im.getsocial.sdk.internal.params.TimeSource;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsRecordMapper {

    private AnalyticsRecordMapper() {
    }

    /**
     * Non-null property values are copied into a fresh HashMap, so the event's own map is left
     * unchanged and null values are dropped. For example, {a=1, b=null} becomes {a=1}.
     */
    public static AnalyticsRecord map(AnalyticsEvent event) {
        AnalyticsRecord serverMap = new AnalyticsRecord();
        Map<String, String> properties = event.properties();
        Map<String, String> tmpParams = new HashMap<>();
        for (Map.Entry<String, String> entry : properties.entrySet()) {
            if (entry.getValue() != null) {
                tmpParams.put(entry.getKey(), entry.getValue());
            }
        }

        serverMap.properties = tmpParams;
        serverMap.timestamp = event.timestamp();
        serverMap.name = event.name();
        serverMap.id = event.id();
        serverMap.retryCount = event.retryCount();
        serverMap.sessionTimestamp = event.sessionTimestamp();

        TimeSource timeSource;
        final AnalyticsEvent.TimeMode timeMode = event.timeMode();
        // SERVER_TIME and DEVICE_UPTIME map to their namesakes. Every other mode, including
        // LOCAL_TIME and any event still PENDING, falls to LOCAL_TIME.
        switch (timeMode) {
            case SERVER_TIME:
                timeSource = TimeSource.SERVER_TIME;
                break;
            case DEVICE_UPTIME:
                timeSource = TimeSource.DEVICE_UPTIME;
                break;
            default:
                timeSource = TimeSource.LOCAL_TIME;
        }
        serverMap.timeSource = timeSource;

        return serverMap;
    }
}
