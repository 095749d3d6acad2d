// Stand-in for the Heyzap ads SDK's ExchangeAdResponseInneractive (outside code that no registry serves):
// an ad-exchange response served by Inneractive.
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive extends ExchangeAdResponse {
}
