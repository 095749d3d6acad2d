package com.safedk.android.internal.partials;

import com.inmobi.ads.InMobiInterstitial;
import com.safedk.android.utils.Logger;

public class DralatecVideoBridge {

    /**
     * Video has no gate: the call is logged and the listener always hears of the display.
     */
    public static void InMobiOnAdDisplayed(InMobiInterstitial.InterstitialAdListener2 targetInstance, InMobiInterstitial ad) {
        Logger.d("DralatecVideo|SafeDK: Partial-Video> Lcom/safedk/android/internal/partials/DralatecVideoBridge;->InMobiOnAdDisplayed(Lcom/inmobi/ads/InMobiInterstitial$InterstitialAdListener2;Lcom/inmobi/ads/InMobiInterstitial;)V");
        targetInstance.onAdDisplayed(ad);
    }
}
