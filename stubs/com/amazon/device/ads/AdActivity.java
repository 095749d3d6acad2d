// Stand-in for the Amazon mobile ads SDK's ad activity (outside ad SDK that no registry serves): only its
// class and its adapter type are used.
package com.amazon.device.ads;

import android.app.Activity;
import android.content.res.Configuration;

public class AdActivity extends Activity {
    public interface AdActivityAdapter {
        void setActivity(Activity activity);

        void preOnCreate();

        void onCreate();

        void onPause();

        void onResume();

        void onWindowFocusChanged();

        void onStop();

        void onDestroy();

        void onConfigurationChanged(Configuration configuration);

        boolean onBackPressed();
    }
}
