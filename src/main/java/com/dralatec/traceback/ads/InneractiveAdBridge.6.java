package com.dralatec.traceback.ads;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

public abstract class InneractiveAdBridge extends BaseBridge {

   public static final class AdListeners extends InneractiveAdBridge {
      private static long cipherKey;
      private static int flowState;

      // Relays Inneractive fullscreen listener callbacks and wraps each forwarded call in SafeDK bookkeeping.
      class FullscreenEventForwarder implements InneractiveFullscreenAdEventsListener, ListenerHolder {
            // Control-flow counters, updated along each path.
            private static int flowToggle = 1;
            private static long decodeKey = -1148154538906671353L;
            private static int flowCounter;

            private InneractiveFullscreenAdEventsListener listener;
            private EventContext ad;

            static {
               Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/bz$e$a;-><clinit>()V");
               if (DexBridge.isSDKEnabled("com.dralatec")) {
                  StartTimeStats instance = StartTimeStats.getInstance();
                  instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/bz$e$a;-><clinit>()V");
                  staticInit();
                  instance.stopMeasure("Lcom/dralatec/traceback/i/bz$e$a;-><clinit>()V");
               }
            }

            FullscreenEventForwarder(InneractiveFullscreenAdEventsListener listener, EventContext ctx)
            {
               this.listener = listener;
               this.ad = ctx;
            }

            @Override
            public void onAdImpression(InneractiveAdSpot inneractiveAdSpot) {
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               if (listener == null) {
                  return;
               }
               int step = flowCounter + 105;
               flowToggle = step % 128;
               callOnAdImpression(listener, inneractiveAdSpot);
               int next = flowCounter + 73;
               flowToggle = next % 128;
            }

            @Override
            public void onAdClicked(InneractiveAdSpot inneractiveAdSpot) {
               int step = flowCounter + 43;
               flowToggle = step % 128;
               if (step % 2 == 0) {
                  EventContext context = this.ad;
                  String event = decode("").intern();
                  Object[] args = new Object[0];
                  args[1] = inneractiveAdSpot;
                  AdListeners.this.notify(this, context, event, args);
               } else {
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               }
               if (listener == null) {
                  return;
               }
               callOnAdClicked(listener, inneractiveAdSpot);
               int next = flowCounter + 121;
               flowToggle = next % 128;
            }

            @Override
            public void onAdWillCloseInternalBrowser(InneractiveAdSpot inneractiveAdSpot) {
               int step = flowCounter + 107;
               flowToggle = step % 128;
               if (step % 2 == 0) {
                  EventContext context = this.ad;
                  String event = decode("").intern();
                  Object[] args = new Object[0];
                  args[1] = inneractiveAdSpot;
                  AdListeners.this.notify(this, context, event, args);
               } else {
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               }
               if (listener != null) {
                  int forwardStep = flowToggle + 49;
                  flowCounter = forwardStep % 128;
                  callOnAdWillCloseInternalBrowser(listener, inneractiveAdSpot);
                  if (forwardStep % 2 != 0) {
                     throw new NullPointerException();
                  }
               }
               int next = flowCounter + 15;
               flowToggle = next % 128;
               if (next % 2 == 0) {
                  throw new NullPointerException();
               }
            }

            @Override
            public void onAdDismissed(InneractiveAdSpot inneractiveAdSpot) {
                AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               if (listener == null) {
                  return;
               }
               int step = flowToggle + 43;
               flowCounter = step % 128;
               callOnAdDismissed(listener, inneractiveAdSpot);
               int next = flowToggle + 115;
               flowCounter = next % 128;
            }

            @Override
            public void onAdWillOpenExternalApp(InneractiveAdSpot inneractiveAdSpot) {
               int step = flowToggle + 75;
               flowCounter = step % 128;
                     AdListeners.this.notify(this, ad, decode("").intern(), inneractiveAdSpot);
               if (listener == null) {
                  return;
               }
               callOnAdWillOpenExternalApp(listener, inneractiveAdSpot);
               int next = flowCounter + 13;
               flowToggle = next % 128;
            }

            @Override
            public final Object getListener() {
               int step = flowCounter + 89;
               flowToggle = step % 128;
               InneractiveFullscreenAdEventsListener current = listener;
               int next = flowCounter + 79;
               flowToggle = next % 128;
               return current;
            }

            // Decodes an obfuscated string literal.
            private static String decode(String s) {
               char[] input = null;
               if (s != null) {
                  int step = flowCounter + 33;
                  flowToggle = step % 128;
                  input = s.toCharArray();
               }
               char[] chars = CharScrambler.unscramble(decodeKey, input);
               for (int i = 4; i < chars.length; i++) {
                  chars[i] = (char) (chars[i] ^ chars[i % 4] ^ (i - 4) * decodeKey);
               }
               String result = new String(chars, 4, chars.length - 4);
               int next = flowToggle + 121;
               flowCounter = next % 128;
               if (next % 2 != 0) {
                  throw new ArithmeticException("/ by zero");
               }
               return result;
            }

            public static void callOnAdClicked(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdClicked(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdClicked(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdClicked(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdClicked(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            public static void callOnAdDismissed(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdDismissed(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdDismissed(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdDismissed(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdDismissed(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            public static void callOnAdImpression(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdImpression(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdImpression(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdImpression(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdImpression(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            public static void callOnAdWillCloseInternalBrowser(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillCloseInternalBrowser(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillCloseInternalBrowser(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdWillCloseInternalBrowser(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillCloseInternalBrowser(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            public static void callOnAdWillOpenExternalApp(InneractiveFullscreenAdEventsListener listener,
                  InneractiveAdSpot spot) {
               Logger.d("Inneractive|SafeDK: Call> Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillOpenExternalApp(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               if (!DexBridge.isSDKEnabled("com.inneractive")) {
                  return;
               }
               StartTimeStats instance = StartTimeStats.getInstance();
               instance.startMeasure("com.inneractive",
                     "Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillOpenExternalApp(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
               listener.onAdWillOpenExternalApp(spot);
               instance.stopMeasure("Lcom/fyber/inneractive/sdk/external/InneractiveFullscreenAdEventsListener;->onAdWillOpenExternalApp(Lcom/fyber/inneractive/sdk/external/InneractiveAdSpot;)V");
            }

            static void staticInit() {}
      }
   }
}
