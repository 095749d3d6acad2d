// Stand-in for the AppLovin SDK's AppLovinSdk (outside code that no registry serves):
// the SDK entry class. The bridge reads its version from a static String field whose name is
// hidden in the bridge, so none is declared here.
package com.applovin.sdk;

public class AppLovinSdk {
}
