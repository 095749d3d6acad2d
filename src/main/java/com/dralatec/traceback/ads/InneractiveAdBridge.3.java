package com.dralatec.traceback.ads;

import android.view.ViewGroup;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

/**
 * Holds static wrappers that route calls into the com.inneractive SDK through an enabled check and
 * a start-time measurement.
 */
public abstract class InneractiveAdBridge extends BaseBridge {
  public static final class AdListeners extends InneractiveAdBridge {
    public static void safedk_InneractiveContentController_setEventsListener_05e3b994a058b14e5c2059118ef202d9(InneractiveContentController ic, InneractiveContentController.EventsListener eventListener) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
      // When the SDK is disabled the call is skipped entirely and never timed; for this setter
      // that means the listener is not attached.
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        return;
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      // The signature string must match the one passed to stopMeasure exactly, or the start and
      // stop will not pair up.
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
      
      ic.setEventsListener(eventListener);
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveContentController;->setEventsListener(Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;)V");
    }

    public static InneractiveContentController.EventsListener safedk_InneractiveFullscreenVideoContentController_getEventsListener_a02cf850650f36e332f2fa114e3d1d8a(InneractiveFullscreenVideoContentController ic) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        // With the SDK disabled callers receive null here and must handle it rather than assume a
        // listener.
        return null;
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
      
      InneractiveContentController.EventsListener eventsListener = ic.getEventsListener();
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenVideoContentController;->getEventsListener()Lcom/fyber/inneractive/sdk/external/InneractiveContentController$EventsListener;");
      return eventsListener;
    }

    public static ViewGroup safedk_InneractiveFullscreenAdActivity_getLayout_c4e80fd823b15830765144066891c5d4(InneractiveFullscreenAdActivity inneractiveFullscreenAdActivity) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        // The disabled path returns a placeholder from generateEmptyObject instead of the
        // activity's real layout.
        return ((ViewGroup) DexBridge.generateEmptyObject("Landroid/view/ViewGroup;"));
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
      
      ViewGroup layout = inneractiveFullscreenAdActivity.getLayout();
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/activities/InneractiveFullscreenAdActivity;->getLayout()Landroid/view/ViewGroup;");
      return layout;
    }

    /**
     * Unlike getLayout, the disabled path returns null, so callers must null-check the controller.
     */
    public static InneractiveContentController safedk_InneractiveUnitController_getSelectedContentController_afc66270b1a588a1794389c247ea5327(InneractiveUnitController iuc) {
      Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
      if (!DexBridge.isSDKEnabled("com.inneractive")) {
        return null;
      }
  
      StartTimeStats instance = StartTimeStats.getInstance();
      instance.startMeasure("com.inneractive", "Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
      
      InneractiveContentController controller = iuc.getSelectedContentController();
      
      instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveUnitController;->getSelectedContentController()Lcom/fyber/inneractive/sdk/external/InneractiveContentController;");
      return controller;
    }
  }
}
