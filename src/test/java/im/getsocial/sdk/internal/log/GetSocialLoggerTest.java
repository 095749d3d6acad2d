/*
 * Checks that GetSocialLog filters lines by level and that LogcatLogger writes the rest to Logcat.
 * It uses the Android priority and a "GetSocial/"-prefixed class tag. Robolectric's ShadowLog
 * captures the output for comparison.
 */
package im.getsocial.sdk.internal.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GetSocialLoggerTest {

    /**
     * The level is global, so it is reset to WARN after the test to keep other tests unaffected.
     */
    @After
    public void restoreDefaultLevel() {
        GetSocialLog.setLevel(GetSocialLogger.Level.WARN);
    }

    // lines within the level reach Logcat with their Android priority; OFF logs nothing
    @Test
    public void logsByLevel() {
        GetSocialLog.setHandler(new LogcatLogger());
        GetSocialLogger logger = LoggerFactory.getLogger(GetSocialLoggerTest.class);

        GetSocialLog.setLevel(GetSocialLogger.Level.WARN);
        // info is below WARN and is dropped.
        logger.info("info");
        // The '%' in a message with no arguments must come through as written.
        logger.warn("100% warn");
        // Arguments are formatted into the message, giving "error 42".
        logger.logError("error %d", 42);
        GetSocialLog.setLevel(GetSocialLogger.Level.OFF);
        // At OFF even error is dropped.
        logger.error("off");

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GetSocial/GetSocialLoggerTest")) {
            lines.add(item.type + " " + item.msg);
        }
        assertEquals(Arrays.asList(Log.WARN + " 100% warn", Log.ERROR + " error 42"), lines);
    }
}
