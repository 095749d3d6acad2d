// Stand-in for the Heyzap ads SDK's AbstractActivity (outside code that no registry serves): the house-ad
// activity and the listener of its ad actions.
package com.heyzap.house.abstr;

import android.app.Activity;

public abstract class AbstractActivity extends Activity {
    public interface AdActionListener {
        void show();

        void resume();

        void skip(Integer skipInterval);

        void hide();

        void click();

        void clickUrl(String clickUrl, String resultUrl);

        void completed();

        void error();

        void restart();

        void progress(int position, float percent);
    }
}
