/*
 * Defines an unchecked exception that carries an integer error code. Every constructor and public
 * override first asks DexBridge whether the im.getsocial SDK is enabled and wraps its real work in
 * a StartTimeStats start/stop measure pair. The public constructors pass that enabled flag into
 * private constructors. Those constructors either record message, cause and code, or, when
 * disabled, keep only a fixed disabled message. equals, hashCode, getErrorCode and printStackTrace
 * delegate to compareEquals, computeHashCode, readErrorCode and writeStackTrace, and the last
 * filters frames using the static hiddenFrameClasses list filled at class load.
 */
package im.getsocial.sdk;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public class GetSocialException extends RuntimeException
{
    static
    {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;-><clinit>()V");
        // The hiddenFrameClasses list is built only when the SDK is enabled at class load.
        // printStackTrace reads it only after the same check passes.
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/GetSocialException;-><clinit>()V");
            initHiddenFrameClasses();
            StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;-><clinit>()V");
        }
    }

    /**
     * Simple names are stored rather than qualified ones because writeStackTrace matches them with
     * contains, so ThreadPoolExecutor also hides frames of nested classes such as
     * ThreadPoolExecutor$Worker.
     */
    static void initHiddenFrameClasses()
    {
        GetSocialException.hiddenFrameClasses = new ArrayList<String>();
        GetSocialException.hiddenFrameClasses.add(ThreadPoolExecutor.class.getSimpleName());
    }

    // Logs the constructor entry and starts its measurement; false when the SDK is disabled.
    private static boolean enterConstructor(String execution, String measureKey)
    {
        Logger.d(execution);
        Logger.d(execution);
        return DexBridge.startMeasureIfSDKEnabled(measureKey);
    }

    private GetSocialException(int errorCode, String message, boolean enabled)
    {
        // Reached only from the two-argument public constructor; the short-circuit && starts the
        // inner three-argument measure only when the outer one reported enabled, and the stop
        // below uses the same flag, so measures nest as outer start, inner start, inner stop,
        // outer stop.
        this(errorCode, message, (Throwable)null, enabled && enterConstructor(
                "GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;Ljava/lang/Throwable;)V",
                "im.getsocial|Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;Ljava/lang/Throwable;)V"));
        if (enabled) {
            StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;Ljava/lang/Throwable;)V");
        }
    }

    private GetSocialException(int errorCode, String message, Throwable cause, boolean enabled)
    {
        // When disabled the message becomes a fixed notice and the constructor returns before any
        // field is set, so errorCode keeps its default of 0 and no cause is attached.
        super(enabled ? message : "SafeDK: SDK im.getsocial has been disabled");
        if (!enabled) {
            return;
        }
        // the cause is attached only when the SDK is enabled
        initCause(cause);
        this.errorCode = errorCode;

        // A non-null cause's frames replace this exception's own, so the printed trace shows where
        // the cause was thrown rather than where this instance was built.
        if (null != cause) {
            setStackTrace(cause.getStackTrace());
        }
    }

    public int readErrorCode() {
        return this.errorCode;
    }

    public int computeHashCode() {
        // Matches compareEquals, which compares only errorCode: an instance with code 5 hashes to
        // 5.
        return errorCode;
    }

    public boolean compareEquals(Object object)
    {
        if (this == object) {
            return true;
        }

        // Equality rests only on exact runtime class and error code: two instances with code 5 but
        // different messages or causes are equal, while a subclass instance never equals a plain
        // GetSocialException.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        GetSocialException exception = (GetSocialException)object;
        return errorCode == exception.errorCode;
    }

    /**
     * Writes one line per kept frame and nothing more, with no message header and no cause
     * section; a frame is dropped when its class name contains any hiddenFrameClasses entry, and
     * the inner loop keeps scanning after a match without changing the result.
     */
    public void writeStackTrace(PrintWriter s) {
        StackTraceElement[] stackTrace = this.getStackTrace();

        for (StackTraceElement e : stackTrace) {
            boolean print = true;
            for (String m: GetSocialException.hiddenFrameClasses) {
                if (e.getClassName().contains(m)) {
                    print = false;
                }
            }

            if (print) {
                s.println(e);
            }
        }
    }

    private int errorCode;
    private static List<String> hiddenFrameClasses;


    public GetSocialException(int errorCode, String message) {
        this(errorCode, message, enterConstructor(
                "GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;)V",
                "im.getsocial|Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;)V"));
        // This stop runs whatever enterConstructor returned, pairing with a start made only when
        // the SDK was enabled.
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;)V");
    }


    public GetSocialException(int errorCode, String message, Throwable cause) {
        this(errorCode, message, cause, enterConstructor(
                "GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;Ljava/lang/Throwable;)V",
                "im.getsocial|Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;Ljava/lang/Throwable;)V"));
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;-><init>(ILjava/lang/String;Ljava/lang/Throwable;)V");
    }



    @Override
    public boolean equals(Object object) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;->equals(Ljava/lang/Object;)Z");
        // When disabled, equals is false even for the same instance, unlike the identity check
        // compareEquals would make.
        if (!DexBridge.isSDKEnabled("im.getsocial"))
            return false;
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/GetSocialException;->equals(Ljava/lang/Object;)Z");
        boolean retVal = compareEquals(object);
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;->equals(Ljava/lang/Object;)Z");
        return retVal;
    }


    public int getErrorCode() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;->getErrorCode()I");
        // A disabled SDK yields 0, which cannot be told apart from a real code of 0.
        if (!DexBridge.isSDKEnabled("im.getsocial"))
            return 0;
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/GetSocialException;->getErrorCode()I");
        int retVal = readErrorCode();
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;->getErrorCode()I");
        return retVal;
    }


    @Override
    public int hashCode() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;->hashCode()I");
        // When disabled, every instance hashes to 0, which is consistent with equals then
        // returning false for all pairs.
        if (!DexBridge.isSDKEnabled("im.getsocial"))
            return 0;
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/GetSocialException;->hashCode()I");
        int retVal = computeHashCode();
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;->hashCode()I");
        return retVal;
    }


    @Override
    public void printStackTrace(PrintWriter writer) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/GetSocialException;->printStackTrace(Ljava/io/PrintWriter;)V");
        // When disabled, nothing is written at all, not even the frames.
        if (!DexBridge.isSDKEnabled("im.getsocial"))
            return;
        StartTimeStats.getInstance().startMeasure("im.getsocial", "Lim/getsocial/sdk/GetSocialException;->printStackTrace(Ljava/io/PrintWriter;)V");
        writeStackTrace(writer);
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/GetSocialException;->printStackTrace(Ljava/io/PrintWriter;)V");
    }
}
