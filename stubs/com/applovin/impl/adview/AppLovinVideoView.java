// Stand-in for the AppLovin SDK's AppLovinVideoView (outside code that no registry serves):
// the video view (type only).
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
