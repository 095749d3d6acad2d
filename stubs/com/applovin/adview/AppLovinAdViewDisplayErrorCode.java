// Stand-in for the AppLovin SDK's AppLovinAdViewDisplayErrorCode (outside code that no registry serves):
// the reason an ad view failed to show an ad (its constants are not used here).
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
}
