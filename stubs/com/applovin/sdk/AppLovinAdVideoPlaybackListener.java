// Stand-in for the AppLovin SDK's AppLovinAdVideoPlaybackListener (outside code that no registry serves):
// the app's listener for the video playback of an ad.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackBegan(AppLovinAd ad);

    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
