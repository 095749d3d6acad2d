package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class AppLovinAdBridge extends BaseBridge {
	private static int counter;
	private static int decodeIndexB = 1;
	private static char[] keyChars;
	private static long seed;

	class MaxRewardedListener implements MaxRewardedAdListener, ListenerHolder {
		// Control-flow obfuscation counters.
		private static int branchCounter = 1;
		private static long launchMonitor = 849147560373860881L;
		private static int branchState;
		private AppLovinAdBridge bridge = AppLovinAdBridge.this;
		private MaxRewardedAdListener mDelegate;
		private EventContext mEventContext;

		@Override
		public void onAdClicked(MaxAd maxAd) {
			int i1 = branchState + 117;
			branchCounter = i1 % 128;
			int i2 = i1 % 2;
			int i3 = 1;
			if (i2 == 0) {
				bridge.dispatch(this, mEventContext, decodeString("").intern(), maxAd);
				if ((mDelegate != null ? 44 : 29) == 44) {
					invokeOnAdClicked(mDelegate, maxAd);
				}
			} else {
				bridge.dispatch(this, mEventContext, decodeString("").intern(), maxAd);
				if (mDelegate != null) {
					invokeOnAdClicked(mDelegate, maxAd);
				}
			}
			int i4 = branchState + 103;
			branchCounter = i4 % 128;
			if ((i4 % 2 != 0 ? 0 : i3) != 0) {
				try {
					int i5 = 44 / 0;
					return;
				} catch (Throwable e1) {
					throw e1;
				}
			}
		}

		@Override
		public void onAdDisplayFailed(MaxAd ad, int errorCode) {
			int i2 = branchState + 97;
			branchCounter = i2 % 128;
			int i3 = i2 % 2;
			AppLovinAdBridge outer = bridge;
			EventContext context = this.mEventContext;
			String event = decodeString("").intern();
			Object[] args = new Object[2];
			int i4 = 0;
			args[0] = ad;
			args[1] = errorCode;
			outer.dispatch(this, context, event, args);
			if ((mDelegate != null ? 31 : 92) != 92) {
				int i5 = branchState + 15;
				branchCounter = i5 % 128;
				if ((i5 % 2 != 0 ? 1 : i4) != 1) {
					invokeOnAdDisplayFailed(mDelegate, ad, errorCode);
					try {
						((MaxRewardedListener) null).superHashCode();
					} catch (Throwable e1) {
						throw e1;
					}
				} else {
					invokeOnAdDisplayFailed(mDelegate, ad, errorCode);
				}
			}
			int i5 = branchCounter + 83;
			branchState = i5 % 128;
			int i6 = i5 % 2;
		}

		@Override
		public final Object getDelegate() {
			int i1 = branchState + 95;
			branchCounter = i1 % 128;
			int i2 = i1 % 2;
			MaxRewardedAdListener listener = mDelegate;
			int i3 = branchCounter + 39;
			branchState = i3 % 128;
			int i4 = i3 % 2;
			return listener;
		}

		// Decodes an obfuscated string constant.
		private static String decodeString(String input) {
			Object source = input;
			if ((input != null ? 1 : 0) == 1) {
				source = input.toCharArray();
				int i1 = branchCounter + 45;
				branchState = i1 % 128;
				int i2 = i1 % 2;
			}
			char[] charsToDecrypt = (char[]) source;
			char[] decrypted = CharCipher.decode(launchMonitor, charsToDecrypt);
			for (int i7 = 4; (i7 < decrypted.length ? 0 : 1) != 1; i7++) {
				int i2 = branchCounter + 19;
				branchState = i2 % 128;
				int i3 = i2 % 2;
				decrypted[i7] = (char) (int) (decrypted[i7] ^ decrypted[i7 % 4] ^ (i7 - 4) * launchMonitor);
			}
			return new String(decrypted, 4, decrypted.length - 4);
		}

		// Forwards to the listener only when the AppLovin SDK is enabled, timing the call.
		public static void invokeOnAdClicked(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
			mMRAdListener.onAdClicked(mMaxAd);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdClicked(Lcom/applovin/mediation/MaxAd;)V");
		}

		public static void invokeOnAdDisplayFailed(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd, int i) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
			mMRAdListener.onAdDisplayFailed(mMaxAd, i);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayFailed(Lcom/applovin/mediation/MaxAd;I)V");
		}

		public static void invokeOnAdDisplayed(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
			mMRAdListener.onAdDisplayed(mMaxAd);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdDisplayed(Lcom/applovin/mediation/MaxAd;)V");
		}

		public static void invokeOnAdHidden(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
			mMRAdListener.onAdHidden(mMaxAd);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdHidden(Lcom/applovin/mediation/MaxAd;)V");
		}

		public static void invokeOnAdLoadFailed(MaxRewardedAdListener mMRAdListener, String str, int i) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
			mMRAdListener.onAdLoadFailed(str, i);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoadFailed(Ljava/lang/String;I)V");
		}

		public static void invokeOnAdLoaded(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
			mMRAdListener.onAdLoaded(mMaxAd);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onAdLoaded(Lcom/applovin/mediation/MaxAd;)V");
		}

		public static void invokeOnRewardedVideoCompleted(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoCompleted(Lcom/applovin/mediation/MaxAd;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoCompleted(Lcom/applovin/mediation/MaxAd;)V");
			mMRAdListener.onRewardedVideoCompleted(mMaxAd);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoCompleted(Lcom/applovin/mediation/MaxAd;)V");
		}

		public static void invokeOnRewardedVideoStarted(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoStarted(Lcom/applovin/mediation/MaxAd;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoStarted(Lcom/applovin/mediation/MaxAd;)V");
			mMRAdListener.onRewardedVideoStarted(mMaxAd);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onRewardedVideoStarted(Lcom/applovin/mediation/MaxAd;)V");
		}

		public static void invokeOnUserRewarded(MaxRewardedAdListener mMRAdListener, MaxAd mMaxAd, MaxReward mMaxReward) {
			Logger.d("AppLovin|SafeDK: Call> Lcom/applovin/mediation/MaxRewardedAdListener;->onUserRewarded(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxReward;)V");
			if (!DexBridge.isSDKEnabled("com.applovin")) {
				return;
			}
			StartTimeStats instance = StartTimeStats.getInstance();
			instance.startMeasure("com.applovin",
					"Lcom/applovin/mediation/MaxRewardedAdListener;->onUserRewarded(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxReward;)V");
			mMRAdListener.onUserRewarded(mMaxAd, mMaxReward);
			instance.stopMeasure("Lcom/applovin/mediation/MaxRewardedAdListener;->onUserRewarded(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxReward;)V");
		}

		static void classInitHook() {}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
