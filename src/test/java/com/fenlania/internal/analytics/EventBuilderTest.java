/*
 * Builds analytics events with EventBuilder from the shared SDK settings and the Robolectric
 * application, then checks the fields of their maps. Orientation and density come from the device
 * configuration, app_id from the configured token, and content is optional. The second test runs
 * under a landscape xhdpi configuration. It checks that a crash event carries the stack trace as
 * its content and that an empty content is dropped.
 */
package com.fenlania.internal.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlania.internal.SdkSettings;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// In the sandbox of the other com.fenlania tests (the SDK's settings are one per process).
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenlania")
public class EventBuilderTest {
    /**
     * There is one settings instance per process, so configuring it before each test sets the
     * token that every event reads.
     */
    private final SdkSettings settings = SdkSettings.getInstance();

    @Before
    public void configure() {
        // The first argument, the token, becomes app_id in each event map.
        settings.configure("survey-test-token", "unity", "1.0");
    }

    @Test
    public void anEventMapHoldsItsFields() {
        Map<String, Object> map = new EventBuilder("placement_shown", settings, RuntimeEnvironment.getApplication())
                .setContent("wall").build().toMap();

        // placement_shown gives event_type 1, while crash in the second test gives 0.
        assertEquals(1, map.get("event_type"));
        assertEquals("placement_shown", map.get("event_name"));
        assertEquals("android", map.get("platform"));
        assertEquals("2.0.4", map.get("sdk_version"));
        // The value is compared as a boxed Integer, so the map must hold an int and not a string.
        assertEquals(35, map.get("os_version"));
        // The default qualifiers give portrait and mdpi; the second test's qualifiers turn these
        // into landscape and xhdpi.
        assertEquals("portrait", map.get("orientation"));
        assertEquals("mdpi", map.get("density"));
        assertEquals("mobile", map.get("connection_type"));
        assertEquals("survey-test-token", map.get("app_id"));
        assertEquals("wall", map.get("content"));
        // Only presence is checked for these two keys, since their values depend on the emulated
        // device.
        assertTrue(map.containsKey("device_name") && map.containsKey("carrier"));
    }

    @Test
    @Config(qualifiers = "land-xhdpi")
    public void aCrashCarriesItsStackTraceAndAnEmptyContentIsLeftOut() {
        Map<String, Object> crash = new EventBuilder("crash", settings, RuntimeEnvironment.getApplication())
                .setStackTrace(new IllegalStateException("boom")).build().toMap();
        Map<String, Object> empty = new EventBuilder("clean_cache", settings, RuntimeEnvironment.getApplication())
                .setContent("").build().toMap();

        assertEquals(0, crash.get("event_type"));
        // The content starts with the exception's toString, "class: message", with the stack
        // frames following it.
        assertTrue(((String) crash.get("content")).startsWith("java.lang.IllegalStateException: boom"));
        assertEquals("landscape", crash.get("orientation"));
        assertEquals("xhdpi", crash.get("density"));
        // An empty content leaves the key out of the map rather than mapping it to "".
        assertFalse(empty.containsKey("content"));
    }
}
