// Stand-in for the Play Install Referrer library's ReferrerDetails (com.android.installreferrer, not
// on Maven Central): the install's referrer details, read from the Bundle the Play Store answers with.
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    // the keys of the Play Store's Bundle
    public static final String KEY_INSTALL_REFERRER = "install_referrer";
    public static final String KEY_REFERRER_CLICK_TIMESTAMP = "referrer_click_timestamp_seconds";
    public static final String KEY_INSTALL_BEGIN_TIMESTAMP = "install_begin_timestamp_seconds";

    private final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getInstallReferrer() {
        return bundle.getString(KEY_INSTALL_REFERRER);
    }

    public long getReferrerClickTimestampSeconds() {
        return bundle.getLong(KEY_REFERRER_CLICK_TIMESTAMP);
    }

    public long getInstallBeginTimestampSeconds() {
        return bundle.getLong(KEY_INSTALL_BEGIN_TIMESTAMP);
    }
}
