// Stand-in for the AppLovin SDK's AppLovinAdBase (outside code that no registry serves):
// the base of the SDK's ads (type only).
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
