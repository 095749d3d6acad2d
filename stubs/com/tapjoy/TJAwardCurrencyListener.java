// Stand-in for the Tapjoy SDK's currency award listener (outside ad SDK that no registry serves).
package com.tapjoy;

public interface TJAwardCurrencyListener {
    void onAwardCurrencyResponse(String currencyName, int balance);

    void onAwardCurrencyResponseFailure(String error);
}
