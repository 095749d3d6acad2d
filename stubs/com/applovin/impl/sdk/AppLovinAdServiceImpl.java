// Stand-in for the AppLovin SDK's AppLovinAdServiceImpl (outside code that no registry serves):
// the ad service (type only).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
