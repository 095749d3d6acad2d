/*
 * Holds process-wide logging settings: the minimum level and the LogHandler that receives output,
 * both static and replaceable at runtime. It also offers a helper that renders a Throwable's stack
 * trace as text. When SafeDK reports the SDK enabled, the static initializer sets the level to
 * WARN and installs a DefaultLogHandler.
 */
package im.getsocial.sdk.internal.log;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.internal.partials.GetSocialFilesBridge;
import com.safedk.android.utils.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class GetSocialLog {
    private static LogHandler handler;

    private GetSocialLog() {
    }

    public static void setLevel(GetSocialLogger.Level level) {
        GetSocialLog.level = level;
    }

    static GetSocialLogger.Level getLevel() {
        return level;
    }

    /**
     * Prints the trace into an in-memory StringWriter; flushing before toString ensures the
     * PrintWriter's buffered output has reached it.
     */
    static String stackTraceToString(Throwable t) {
        StringWriter writer = new StringWriter();
        PrintWriter printer = GetSocialFilesBridge.printWriterCtor(writer);
        t.printStackTrace(printer);
        printer.flush();
        return writer.toString();
    }

    public static void setHandler(LogHandler handler) {
        GetSocialLog.handler = handler;
    }

    static LogHandler getHandler() {
        return handler;
    }

    private static GetSocialLogger.Level defaultLevel = null;
    /**
     * Static initializers run in source order, so this copies defaultLevel while it is still null;
     * the static block below then sets both to WARN.
     */
    private static GetSocialLogger.Level level = defaultLevel;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/internal/c/f/pdwpUtZXDT;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/internal/c/f/pdwpUtZXDT;-><clinit>()V");
            level = defaultLevel = GetSocialLogger.Level.WARN;
            handler = new DefaultLogHandler();
            instance.stopMeasure("Lim/getsocial/sdk/internal/c/f/pdwpUtZXDT;-><clinit>()V");
        }
    }
}
