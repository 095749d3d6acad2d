package com.dralatec.traceback.ads;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

// Static wrappers that read AppLovin ad properties and set interstitial dialog listeners, each timed
// and guarded by SafeDK. When the AppLovin SDK is disabled, they return an empty value or do nothing.
public final class AppLovinAdBridge extends BaseBridge {
	/**
	 * Returns null while the SDK is disabled, so callers must handle a null type; getAdZoneId
	 * instead returns an object from DexBridge.generateEmptyObject.
	 */
	public static AppLovinAdType getAdType(AppLovinAd appLovinAd) {
		// The call is logged before the enabled check, so it is recorded even when the SDK is
		// disabled.
		Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->getType()Lcom/applovin/sdk/AppLovinAdType;");
		if (!DexBridge.isSDKEnabled("com.applovin")) {
			return null;
		}
		StartTimeStats startTimeStats = StartTimeStats.getInstance();
		startTimeStats.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->getType()Lcom/applovin/sdk/AppLovinAdType;");
		AppLovinAdType type = appLovinAd.getType();
		// This must pass the same signature string given to startMeasure above, so both copies
		// have to be changed together.
		startTimeStats.stopMeasure("Lcom/applovin/sdk/AppLovinAd;->getType()Lcom/applovin/sdk/AppLovinAdType;");
		return type;
	}

	public static String getAdZoneId(AppLovinAd appLovinAd) {
		Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->getZoneId()Ljava/lang/String;");
		if (!DexBridge.isSDKEnabled("com.applovin")) {
			// The String cast relies on the descriptor "Ljava/lang/String;" matching the return
			// type.
			return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
		}
		StartTimeStats startTimeStats = StartTimeStats.getInstance();
		startTimeStats.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->getZoneId()Ljava/lang/String;");
		String zoneId = appLovinAd.getZoneId();
		startTimeStats.stopMeasure("Lcom/applovin/sdk/AppLovinAd;->getZoneId()Ljava/lang/String;");
		return zoneId;
	}

	public static boolean isVideoAd(AppLovinAd appLovinAd) {
		Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/sdk/AppLovinAd;->isVideoAd()Z");
		if (!DexBridge.isSDKEnabled("com.applovin")) {
			// While disabled this returns false, so callers cannot tell a disabled SDK from a
			// non-video ad.
			return false;
		}
		StartTimeStats startTimeStats = StartTimeStats.getInstance();
		startTimeStats.startMeasure("com.applovin", "Lcom/applovin/sdk/AppLovinAd;->isVideoAd()Z");
		boolean isVideoAd = appLovinAd.isVideoAd();
		startTimeStats.stopMeasure("Lcom/applovin/sdk/AppLovinAd;->isVideoAd()Z");
		return isVideoAd;
	}

	public static void setAdClickListener(AppLovinInterstitialAdDialog appLovinInterstitialAdDialog, AppLovinAdClickListener appLovinAdClickListener) {
		Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdClickListener(Lcom/applovin/sdk/AppLovinAdClickListener;)V");
		// While disabled the listener is never registered, so the dialog delivers no clicks to it.
		if (!DexBridge.isSDKEnabled("com.applovin")) {
			return;
		}
		StartTimeStats startTimeStats = StartTimeStats.getInstance();
		startTimeStats.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdClickListener(Lcom/applovin/sdk/AppLovinAdClickListener;)V");
		appLovinInterstitialAdDialog.setAdClickListener(appLovinAdClickListener);
		startTimeStats.stopMeasure("Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdClickListener(Lcom/applovin/sdk/AppLovinAdClickListener;)V");
	}

	public static void setAdVideoPlaybackListener(AppLovinInterstitialAdDialog appLovinInterstitialAdDialog, AppLovinAdVideoPlaybackListener appLovinAdVideoPlaybackListener) {
		Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdVideoPlaybackListener(Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;)V");
		// While disabled the listener is never registered, so the dialog delivers no playback
		// events to it.
		if (!DexBridge.isSDKEnabled("com.applovin")) {
			return;
		}
		StartTimeStats startTimeStats = StartTimeStats.getInstance();
		startTimeStats.startMeasure("com.applovin", "Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdVideoPlaybackListener(Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;)V");
		appLovinInterstitialAdDialog.setAdVideoPlaybackListener(appLovinAdVideoPlaybackListener);
		startTimeStats.stopMeasure("Lcom/applovin/adview/AppLovinInterstitialAdDialog;->setAdVideoPlaybackListener(Lcom/applovin/sdk/AppLovinAdVideoPlaybackListener;)V");
	}
}
