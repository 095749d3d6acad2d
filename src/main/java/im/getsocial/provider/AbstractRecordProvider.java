/*
 * Declares an abstract ContentProvider base whose static column name and index arrays are filled
 * at class load only when DexBridge reports the im.getsocial SDK enabled, with that fill timed by
 * StartTimeStats. Construction logs its entry, starts a measure through DexBridge, and the public
 * constructor stops it once the private constructor returns.
 */
package im.getsocial.provider;

import android.content.ContentProvider;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class AbstractRecordProvider extends ContentProvider {
    /**
     * Stays null when the SDK check in the static block fails; otherwise holds 0 to 7, one index
     * per entry of columnNames.
     */
    public static int[] columnIndices;
    public static String[] columnNames;

    static {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/d/a/a/jjbQypPegg;-><clinit>()V");
        if (DexBridge.isSDKEnabled("im.getsocial")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("im.getsocial", "Lim/getsocial/d/a/a/jjbQypPegg;-><clinit>()V");
            initStaticFields();
            instance.stopMeasure("Lim/getsocial/d/a/a/jjbQypPegg;-><clinit>()V");
        }
    }

    private AbstractRecordProvider(StartTimeStats stats) {
        super();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/d/a/a/jjbQypPegg;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/d/a/a/jjbQypPegg;-><init>()V");
    }

    public AbstractRecordProvider() {
        this(beginConstruction());
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/d/a/a/jjbQypPegg;-><init>()V");
    }

    // Logs the constructor entry before the delegating constructor runs
    private static StartTimeStats beginConstruction() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/d/a/a/jjbQypPegg;-><init>()V");
        return StartTimeStats.getInstance();
    }

    /**
     * Each index equals its position in columnNames, so index 0 pairs with "_id" and index 7 with
     * "ZTYP"; both arrays must keep the same length of eight.
     */
    static void initStaticFields() {
        columnNames = new String[]{"_id", "ZPFN", "ZFIL", "ZMOD", "ZCRC", "ZCOL", "ZUNL", "ZTYP"};
        columnIndices = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
    }
}
