// Stand-in for the AppLovin SDK's AppLovinWebViewActivity (outside code that no registry serves):
// the activity that shows the SDK's web pages (a plain class here), with the listener for the events the page sends.
package com.applovin.sdk;

public class AppLovinWebViewActivity {
    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
