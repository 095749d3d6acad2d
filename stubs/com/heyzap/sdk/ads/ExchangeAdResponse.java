// Stand-in for the Heyzap ads SDK's ExchangeAdResponse (outside code that no registry serves): an ad-
// exchange response.
package com.heyzap.sdk.ads;

public class ExchangeAdResponse {
}
