package im.getsocial.sdk.internal.core.util;

import im.getsocial.sdk.internal.init.SessionStarter;
import im.getsocial.sdk.internal.support.AccountScope;

public final class PlatformChecks {
    private PlatformChecks() {
    }

    /**
     * True on the app's first open: no session has yet stored a user in the account scope.
     */
    public static boolean isEnabled(AccountScope accountScope) {
        return accountScope.get(SessionStarter.USER_ID) == null;
    }
}
