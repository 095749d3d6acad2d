package com.dralatec.traceback.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public final class AppLovinAdBridge extends BaseBridge {
  private static char[] keyChars;

  private static long seed;

  private static int counter;

  private static int decodeIndexB = 1;

  class AdListenerWrapper implements MaxAdViewAdListener, ListenerHolder {
    private static char[] keyChars;

    private static long sequence;

    static void initAdViewListenerStatics() {
      keyChars = new char[]{};
      sequence = 4888366216140979849L;
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  // Reports each rewarded-ad callback through the bridge, then forwards it to the wrapped listener.
  // pending and slot only steer parity-based branches, some of which throw.
  class MaxRewardedListener implements MaxRewardedAdListener, ListenerHolder {
    private AppLovinAdBridge outer = AppLovinAdBridge.this;

    private MaxRewardedAdListener delegate;
    private EventContext adInfo;

    private static int pending = 0;

    private static int slot = 1;

    private static long decodeKey = 849147560373860881L;

    static {
      Logger.d("");
      if (DexBridge.isSDKEnabled("")) {
        StartTimeStats stats = StartTimeStats.getInstance();
        stats.startMeasure("", "");
        initRewardedListenerStatics();
        stats.stopMeasure("");
      }
    }

    MaxRewardedListener(MaxRewardedAdListener delegate, EventContext adInfo) {
      this.delegate = delegate;
      this.adInfo = adInfo;
    }

    @Override public void onRewardedVideoStarted(MaxAd ad) {
      int step = pending + 47;
      slot = step % 128;
      int pendingParity = step % 2;
      boolean hasDelegate = false;
      if (pendingParity == 0) {
        String event = decodeText("").intern();
        Object[] args = new Object[0];
        args[0] = ad;
        outer.dispatchEvent(this, adInfo, event, args);
        if (delegate == null) {
          int sum = pending + 81;
          slot = sum % 128;
          int remainder = sum % 2;
          return;
        }
      } else {
        outer.dispatchEvent(this, adInfo, decodeText("").intern(), ad);
        hasDelegate = delegate == null;
        int toggle = hasDelegate ? 1 : 0;

        if (toggle == 1) {
          int branch = pending + 81;
          slot = branch % 128;
          int mod = branch % 2;
          return;
        }
      }

      int next = pending + 53;
      slot = next % 128;
      if (next % 2 != 0) {
        callRewardedOnRewardedVideoStarted(delegate, ad);
      } else {
        Integer holder = null;
        callRewardedOnRewardedVideoStarted(delegate, ad);
        holder.intValue();
      }

      int decision = pending + 81;
      slot = decision % 128;
      int check = decision % 2;
    }

    @Override public void onRewardedVideoCompleted(MaxAd ad) {
      int step = pending + 77;
      slot = step % 128;
      if (step % 2 == 0) {
        String event = decodeText("").intern();
        Object[] args = new Object[0];
        args[0] = ad;
        outer.dispatchEvent(this, adInfo, event, args);
        if (delegate == null) {
          return;
        }
      } else {
        outer.dispatchEvent(this, adInfo, decodeText("").intern(), ad);
        boolean flag = delegate == null;
        int value = flag ? 1 : 0;

        if (value != 0) {
          return;
        }
      }

      int check = pending + 75;
      slot = check % 128;
      if (check % 2 == 0) {
        callRewardedOnRewardedVideoCompleted(delegate, ad);
        int pad = 38 / 0;
      } else {
        callRewardedOnRewardedVideoCompleted(delegate, ad);
      }
    }

    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) {
      outer.dispatchEvent(this, adInfo, decodeText("").intern(), ad, reward);

      boolean flag = delegate == null;
      int value = flag ? 1 : 0;

      if (value == 0) {
        int next = slot + 9;
        pending = next % 128;
        int pendingMod = next % 2;
        callRewardedOnUserRewarded(delegate, ad, reward);
      }

      int branch = pending + 33;
      slot = branch % 128;
      boolean nested = branch % 2 != 0;
      int toggle = nested ? 1 : 0;

      if (toggle != 0) {
        return;
      }

      ((MaxRewardedListener) null).superHashCode();
    }

    @Override public void onAdLoaded(MaxAd ad) {
      int step = pending + 9;
      slot = step % 128;
      int branch = step % 2;

      boolean hasDelegate;
      if (branch == 0) {
        String event = decodeText("").intern();
        Object[] args = new Object[0];
        args[0] = ad;
        outer.dispatchEvent(this, adInfo, event, args);
        hasDelegate = delegate != null;
        int toggle = hasDelegate ? 1 : 0;

        if (toggle != 1) {
          return;
        }
      } else {
        outer.dispatchEvent(this, adInfo, decodeText("").intern(), ad);
        if (delegate == null) {
          return;
        }
      }

      callRewardedOnAdLoaded(delegate, ad);
      int decision = slot + 27;
      pending = decision % 128;
      int mod = decision % 2;
    }

    @Override public void onAdLoadFailed(String adUnitId, int errorCode) {
      int focus = slot + 19;
      pending = focus % 128;
      boolean branch = focus % 2 != 0;

      if (branch) {
        String event = decodeText("").intern();
        Object[] args = new Object[3];
        args[1] = adUnitId;
        args[0] = errorCode;
        outer.dispatchEvent(this, adInfo, event, args);
        boolean hasDelegate = delegate != null;
        int value = hasDelegate ? 86 : 81;

        if (value == 81) {
          return;
        }
      } else {
        outer.dispatchEvent(this, adInfo, decodeText("").intern(), adUnitId, Integer.valueOf(errorCode));
        boolean hasDelegate = delegate == null;
        int value = hasDelegate ? 1 : 0;

        if (value != 0) {
          return;
        }
      }

      int next = pending + 91;
      slot = next % 128;
      if (next % 2 == 0) {
        callRewardedOnAdLoadFailed(delegate, adUnitId, errorCode);
        int length = ((Object[]) null).length;
      } else {
        callRewardedOnAdLoadFailed(delegate, adUnitId, errorCode);
      }
    }

    @Override public void onAdDisplayed(MaxAd ad) {
      outer.dispatchEvent(this, adInfo, decodeText("").intern(), ad);
      boolean hasDelegate = delegate != null;
      int value = hasDelegate ? 1 : 0;

      if (value != 0) {
        int step = slot + 23;
        pending = step % 128;
        boolean odd = step % 2 != 0;
        int toggle = odd ? 1 : 0;

        if (toggle != 0) {
          callRewardedOnAdDisplayed(delegate, ad);
          int length = ((Object[]) null).length;
        } else {
          callRewardedOnAdDisplayed(delegate, ad);
        }
      }

      int next = pending + 45;
      slot = next % 128;
      int mod = next % 2;
      boolean branch = mod == 0;
      int pick = branch ? 1 : 0;

      if (pick == 0) {
        return;
      }

      int state = 16 / 0;
    }

    @Override public void onAdHidden(MaxAd ad) {
      int step = pending + 81;
      slot = step % 128;
      boolean branch = step % 2 == 0;
      int value = branch ? 1 : 0;

      if (value != 1) {
        outer.dispatchEvent(this, adInfo, decodeText("").intern(), ad);
        boolean hasDelegate = delegate == null;
        int toggle = hasDelegate ? 1 : 0;

        if (toggle == 0) {
          callRewardedOnAdHidden(delegate, ad);
        }
      } else {
        String event = decodeText("").intern();
        Object[] args = new Object[0];
        args[0] = ad;
        outer.dispatchEvent(this, adInfo, event, args);
        boolean hasDelegate = delegate != null;
        int value2 = hasDelegate ? 1 : 0;

        if (value2 != 0) {
          callRewardedOnAdHidden(delegate, ad);
        }
      }

      int next = pending + 87;
      slot = next % 128;
      boolean even = next % 2 == 0;
      int mod2 = even ? 1 : 0;

      if (mod2 == 0) {
        return;
      }

      int length = ((Object[]) null).length;
    }
  }
}
