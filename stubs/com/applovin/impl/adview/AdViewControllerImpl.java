// Stand-in for the AppLovin SDK's AdViewControllerImpl (outside code that no registry serves):
// the ad view controller implementation (type only).
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
