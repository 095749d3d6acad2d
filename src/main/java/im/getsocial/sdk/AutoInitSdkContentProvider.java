/*
 * Starts the GetSocial SDK when Android creates this ContentProvider, by installing a Logcat log
 * handler, storing the application context and calling SdkStarter. Each overridden provider method
 * logs its call and returns a default when DexBridge reports the im.getsocial SDK disabled.
 * Otherwise it runs the matching Impl method between StartTimeStats start and stop calls that use
 * the same key string. The query, type, insert, delete and update Impl methods serve no data and
 * return null or 0.
 */
package im.getsocial.sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.log.GetSocialLog;
import im.getsocial.sdk.internal.log.LogcatLogger;
import im.getsocial.sdk.internal.lifecycle2.AppContextHolder;
import im.getsocial.sdk.internal.startup.SdkStarter;

public class AutoInitSdkContentProvider extends ContentProvider {
    /**
     * Starts the construction measure through DexBridge; the public constructor stops it under the
     * same key after this returns.
     */
    private AutoInitSdkContentProvider(StartTimeStats stats) {
        super();
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;-><init>()V");
        DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/AutoInitSdkContentProvider;-><init>()V");
    }

    public AutoInitSdkContentProvider() {
        // Java allows no statement before this(...), so beginConstruction is called as the
        // argument expression to get its logging in first.
        this(beginConstruction());
        StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;-><init>()V");
    }

    // Logs the constructor entry before the delegating constructor runs
    private static StartTimeStats beginConstruction() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;-><init>()V");
        return StartTimeStats.getInstance();
    }

    /**
     * Returns false both when the context is null and after the SDK has been started, so the
     * result alone does not tell the two cases apart.
     */
    public boolean onCreateImpl() {
        Context context = getContext();
        // Without this check the getApplicationContext call below would throw a
        // NullPointerException.
        if (context == null) {
            System.out.println("Context is null! Android OS bug. Report the OS version and device model.");
            return false;
        }

        // The cast requires the application context to be an Application instance; any other
        // Context type throws ClassCastException here.
        Application application = (Application) context.getApplicationContext();

        // The log handler and stored context are installed before start is called, so both are
        // already set when SdkStarter runs.
        GetSocialLog.setHandler(new LogcatLogger());
        AppContextHolder.setAppContext(application);
        new SdkStarter().start(application, true);

        return false;
    }

    @Override
    public boolean onCreate() {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;->onCreate()Z");
        // providerOnCreateBefore runs ahead of the enabled check, so it is reached even when the
        // SDK is disabled.
        DexBridge.providerOnCreateBefore(this);
        // When disabled, none of the SDK setup in onCreateImpl happens and the provider reports
        // false.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return false;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial", "Lim/getsocial/sdk/AutoInitSdkContentProvider;->onCreate()Z");
        // The same key string is passed to startMeasure and stopMeasure, bracketing only the
        // onCreateImpl call.
        boolean result = onCreateImpl();
        instance.stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;->onCreate()Z");
        return result;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
                        final String[] selectionArgs, final String sortOrder) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;->query(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // On the disabled path the Cursor comes from DexBridge for the Cursor type descriptor,
            // and queryImpl is never called.
            return (Cursor) DexBridge.generateEmptyObject("Landroid/database/Cursor;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/AutoInitSdkContentProvider;->query(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        Cursor cursor = queryImpl(uri, projection, selection, selectionArgs, sortOrder);
        instance.stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;->query(Landroid/net/Uri;[Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;Ljava/lang/String;)Landroid/database/Cursor;");
        return cursor;
    }

    /**
     * Provides no rows: returns null, so an enabled query also hands null back to the caller.
     */
    public Cursor queryImpl(final Uri uri, final String[] projection, final String selection,
                            final String[] selectionArgs, final String sortOrder) {
        return null;
    }

    @Override
    public String getType(final Uri uri) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;->getType(Landroid/net/Uri;)Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // Disabled path returns whatever DexBridge builds for the String descriptor instead of
            // calling getTypeImpl.
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/AutoInitSdkContentProvider;->getType(Landroid/net/Uri;)Ljava/lang/String;");
        String type = getTypeImpl(uri);
        instance.stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;->getType(Landroid/net/Uri;)Ljava/lang/String;");
        return type;
    }

    /**
     * Declares no MIME type for any Uri; the result is null on the enabled path.
     */
    public String getTypeImpl(final Uri uri) {
        return null;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;->insert(Landroid/net/Uri;Landroid/content/ContentValues;)Landroid/net/Uri;");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // Disabled path returns the DexBridge-built Uri object and skips insertImpl.
            return (Uri) DexBridge.generateEmptyObject("Landroid/net/Uri;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/AutoInitSdkContentProvider;->insert(Landroid/net/Uri;Landroid/content/ContentValues;)Landroid/net/Uri;");
        Uri result = insertImpl(uri, values);
        instance.stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;->insert(Landroid/net/Uri;Landroid/content/ContentValues;)Landroid/net/Uri;");
        return result;
    }

    /**
     * Stores nothing and returns null, so no new row Uri is ever produced.
     */
    public Uri insertImpl(final Uri uri, final ContentValues values) {
        return null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;->delete(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            // Reports zero rows deleted when disabled, the same value deleteImpl returns, so
            // callers see 0 either way.
            return 0;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/AutoInitSdkContentProvider;->delete(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");
        int result = deleteImpl(uri, selection, selectionArgs);
        instance.stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;->delete(Landroid/net/Uri;Ljava/lang/String;[Ljava/lang/String;)I");
        return result;
    }

    /**
     * Deletes nothing; 0 rows affected for any Uri or selection.
     */
    public int deleteImpl(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/AutoInitSdkContentProvider;->update(Landroid/net/Uri;Landroid/content/ContentValues;Ljava/lang/String;[Ljava/lang/String;)I");
        // Reports zero rows updated when disabled, matching updateImpl, so the result is 0 in both
        // paths.
        if (!DexBridge.isSDKEnabled("im.getsocial")) {
            return 0;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("im.getsocial",
                "Lim/getsocial/sdk/AutoInitSdkContentProvider;->update(Landroid/net/Uri;Landroid/content/ContentValues;Ljava/lang/String;[Ljava/lang/String;)I");
        int result = updateImpl(uri, values, selection, selectionArgs);
        instance.stopMeasure("Lim/getsocial/sdk/AutoInitSdkContentProvider;->update(Landroid/net/Uri;Landroid/content/ContentValues;Ljava/lang/String;[Ljava/lang/String;)I");
        return result;
    }

    /**
     * Changes nothing and returns 0 for any values, selection or arguments.
     */
    public int updateImpl(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        return 0;
    }
}
