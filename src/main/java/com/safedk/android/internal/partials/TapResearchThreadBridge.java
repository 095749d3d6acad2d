/*
 * Reports each thread start or AsyncTask execution for the "com.fenlania" key through
 * ThreadBridge.sendThreadReport, then runs it unchanged. Nothing here is gated, so the report is
 * always sent before the work begins.
 */
package com.safedk.android.internal.partials;

import android.os.AsyncTask;

import com.safedk.android.utils.Logger;

public class TapResearchThreadBridge {

    public static void threadStart(Thread targetInstance) {
        Logger.d("TapResearchThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/TapResearchThreadBridge;->threadStart(Ljava/lang/Thread;)V");
        ThreadBridge.sendThreadReport("com.fenlania");
        targetInstance.start();
    }

    public static AsyncTask<Object, Object, Object> asyncTaskExecute(AsyncTask targetInstance, Object... arg) {
        Logger.d("TapResearchThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/TapResearchThreadBridge;->asyncTaskExecute(Landroid/os/AsyncTask;[Ljava/lang/Object;)Landroid/os/AsyncTask;");
        ThreadBridge.sendThreadReport("com.fenlania");
        // The caller's varargs are passed on as one array, and the task itself is returned, as
        // AsyncTask.execute does.
        return targetInstance.execute(arg);

    }
}
