/*
 * Reports each thread start by the "im.getsocial" code and then starts the thread; the report
 * always comes first, and the start is never blocked.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.utils.Logger;

public class GetSocialThreadBridge {

    public static void threadStart(Thread targetInstance) {
        Logger.d("GetSocialThread|SafeDK: Partial-Thread> Lcom/safedk/android/internal/partials/GetSocialThreadBridge;->threadStart(Ljava/lang/Thread;)V");
        ThreadBridge.sendThreadReport("im.getsocial");
        targetInstance.start();
    }
}
