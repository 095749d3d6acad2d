/*
 * Captures one analytics event together with a snapshot of device, network and SDK details taken
 * when it is built, and flattens it into a string-keyed map for sending. The package-private
 * constructor reads every field from the given Context and settings object, then derives the
 * numeric event type from the name. Only content can change afterwards, through setContent, which
 * EventBuilder calls before handing the event out. toMap writes the fields under fixed keys, and
 * equals and hashCode both use all twelve fields.
 */
package com.fenlania.internal.analytics;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.fenlania.internal.SdkSettings;
import com.fenlania.internal.util.DeviceInfo;
import com.fenlania.internal.util.NetworkInfo2;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent implements Serializable {

    /**
     * Source-only marker for the TYPE_ values below; it is discarded after compilation and
     * declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventType {
    }

    /**
     * resolveEventType maps the crash name to TYPE_CRASH and every other name to TYPE_STANDARD.
     */
    public static final int TYPE_CRASH = 0;
    public static final int TYPE_STANDARD = 1;

    /**
     * Event names; only CRASH_EVENT_NAME changes the derived type.
     */
    public static final String CRASH_EVENT_NAME = "crash";
    public static final String FAIL_SEND_EVENT = "fail_send_event";
    public static final String CLEAN_CACHE = "clean_cache";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventName {
    }

    /**
     * Fixed so Java serialization does not compute an id from the class shape; changing it makes
     * previously serialized events fail to deserialize.
     */
    private static final long serialVersionUID = -8001318264389947645L;

    /**
     * Map keys written by toMap; renaming one changes the payload format.
     */
    private static final String KEY_EVENT_TYPE = "event_type";
    private static final String KEY_EVENT_NAME = "event_name";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_SDK_VERSION = "sdk_version";
    private static final String KEY_OS_VERSION = "os_version";
    private static final String KEY_ORIENTATION = "orientation";
    private static final String KEY_DENSITY = "density";
    private static final String KEY_CONNECTION_TYPE = "connection_type";
    private static final String KEY_DEVICE_NAME = "device_name";
    private static final String KEY_CARRIER = "carrier";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_CONTENT = "content";

    private static final String PLATFORM_ANDROID = "android";

    /**
     * Not final because resolveEventType assigns it after the other fields are set; nothing
     * assigns it after construction.
     */
    private int eventType;
    private final String eventName;
    private final String platform;
    private final String sdkVersion;
    private final int osVersion;
    private final String orientation;
    private final String density;
    private final String connectionType;
    private final String deviceName;
    private final String carrier;
    private final String appId;
    /**
     * The only field left null at construction; toMap omits it while it is null or empty.
     */
    private String content;

    /**
     * Device, network and orientation values are read once, here, so they describe the moment the
     * event is built. appId is the settings object's API token. eventName must be non-null,
     * because resolveEventType switches on it and a switch on a null String throws
     * NullPointerException.
     */
    AnalyticsEvent(String eventName, SdkSettings responseListener, @NonNull Context appContext) {
        this.eventName = eventName;
        this.platform = PLATFORM_ANDROID;
        this.sdkVersion = "2.0.4";
        this.osVersion = Build.VERSION.SDK_INT;
        this.orientation = DeviceInfo.getOrientationName(appContext);
        this.density = DeviceInfo.getDensityBucket(appContext);
        this.connectionType = NetworkInfo2.getConnectionType(appContext);
        this.deviceName = DeviceInfo.getDeviceName();
        this.carrier = NetworkInfo2.getCarrier(appContext);
        this.appId = responseListener.getApiToken();

        // Must run after eventName is assigned, since the type is derived from it.
        resolveEventType();
    }

    /**
     * Example: "crash" gives 0, while "fail_send_event" or "clean_cache" gives 1. The match is
     * exact and case-sensitive, so "Crash" counts as standard.
     */
    private void resolveEventType() {
        switch (eventName) {
            case CRASH_EVENT_NAME:
                eventType = TYPE_CRASH;
                break;

            default:
                eventType = TYPE_STANDARD;
                break;
        }
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Package-private; EventBuilder calls it only with non-empty text.
     */
    void setContent(String content) {
        this.content = content;
    }

    /**
     * Builds a new HashMap on each call, so callers can change it without touching the event.
     * Integers go in boxed: event_type as 0 or 1, os_version as the API level. Null string fields
     * are still put as null values; only content is left out, so the map holds 11 or 12 entries.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> payload = new HashMap<>();
        payload.put(KEY_EVENT_TYPE, eventType);
        payload.put(KEY_EVENT_NAME, eventName);
        payload.put(KEY_PLATFORM, platform);
        payload.put(KEY_SDK_VERSION, sdkVersion);
        payload.put(KEY_OS_VERSION, osVersion);
        payload.put(KEY_ORIENTATION, orientation);
        payload.put(KEY_DENSITY, density);
        payload.put(KEY_CONNECTION_TYPE, connectionType);
        payload.put(KEY_DEVICE_NAME, deviceName);
        payload.put(KEY_CARRIER, carrier);
        payload.put(KEY_APP_ID, appId);

        if (content != null && content.length() > 0) {
            payload.put(KEY_CONTENT, content);
        }

        return payload;
    }

    public int getEventType() {
        return eventType;
    }

    /**
     * Requires an exact class match, so a subclass instance never equals a base instance; strings
     * compare by value, with two nulls counted as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsEvent that = (AnalyticsEvent) o;

        if (eventType != that.eventType) return false;
        if (osVersion != that.osVersion) return false;
        if (eventName != null ? !eventName.equals(that.eventName) : that.eventName != null)
            return false;
        if (platform != null ? !platform.equals(that.platform) : that.platform != null)
            return false;
        if (sdkVersion != null ? !sdkVersion.equals(that.sdkVersion) : that.sdkVersion != null)
            return false;
        if (orientation != null ? !orientation.equals(that.orientation) : that.orientation != null)
            return false;
        if (density != null ? !density.equals(that.density) : that.density != null) return false;
        if (connectionType != null ? !connectionType.equals(that.connectionType) : that.connectionType != null)
            return false;
        if (deviceName != null ? !deviceName.equals(that.deviceName) : that.deviceName != null)
            return false;
        if (carrier != null ? !carrier.equals(that.carrier) : that.carrier != null) return false;
        if (appId != null ? !appId.equals(that.appId) : that.appId != null) return false;
        return content != null ? content.equals(that.content) : that.content == null;

    }

    /**
     * Uses the same fields as equals in the usual 31-multiplier chain, with null strings adding 0.
     * Example: eventType 1, osVersion 28 and every string null give 1·31^11 + 28·31^7, wrapped to
     * int.
     */
    @Override
    public int hashCode() {
        int result = eventType;
        result = 31 * result + (eventName != null ? eventName.hashCode() : 0);
        result = 31 * result + (platform != null ? platform.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        result = 31 * result + osVersion;
        result = 31 * result + (orientation != null ? orientation.hashCode() : 0);
        result = 31 * result + (density != null ? density.hashCode() : 0);
        result = 31 * result + (connectionType != null ? connectionType.hashCode() : 0);
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (carrier != null ? carrier.hashCode() : 0);
        result = 31 * result + (appId != null ? appId.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        return result;
    }
}
