// Stand-in for the Heyzap ads SDK's IncentivizedAd (outside code that no registry serves): the incentivized
// ad unit.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
