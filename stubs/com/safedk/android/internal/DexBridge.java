// Stand-in for the SafeDK runtime's DexBridge (outside code that no registry serves): every SDK is
// enabled, measurements go to StartTimeStats, and empty placeholders are built from a type descriptor.
package com.safedk.android.internal;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.safedk.android.SafeDK;
import com.safedk.android.analytics.StartTimeStats;
import java.util.HashMap;
import java.util.Map;

public final class DexBridge {
    private DexBridge() {
    }

    /**
     * Ignores its argument and always answers true, so startMeasureIfSDKEnabled never returns
     * false here; SafeDK's runtime answers false for an SDK it has been set to turn off.
     */
    public static boolean isSDKEnabled(String sdkPackage) {
        return true;
    }

    public static boolean startMeasureIfSDKEnabled(String key) {
        int bar = key.indexOf('|');
        String sdkPackage = key.substring(0, bar);
        if (!isSDKEnabled(sdkPackage)) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure(sdkPackage, key.substring(bar + 1));
        return true;
    }

    public static void providerOnCreateBefore(ContentProvider provider) {
        Context context = provider.getContext();
        if (context != null) {
            SafeDK.getInstance().setApplicationContext(context.getApplicationContext());
        }
    }

    /** The plain empty value of the type a JVM descriptor names, or null where there is none. */
    public static Object generateEmptyObject(String descriptor) {
        if (descriptor == null || !descriptor.startsWith("L") || !descriptor.endsWith(";")) {
            return null;
        }
        Class<?> type;
        try {
            type = Class.forName(descriptor.substring(1, descriptor.length() - 1).replace('/', '.'));
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
        try {
            if (type == String.class) {
                return "";
            }
            if (type == Map.class) {
                return new HashMap<>();
            }
            if (type == Uri.class) {
                return Uri.EMPTY;
            }
            if (type == ComponentName.class) {
                return new ComponentName("", "");
            }
            if (View.class.isAssignableFrom(type)) {
                Context context = SafeDK.getInstance().getApplicationContext();
                if (type == ViewGroup.class) {
                    return new FrameLayout(context);
                }
                return type.getConstructor(Context.class).newInstance(context);
            }
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
    }
}
