/*
 * Connects the app's tracking agent to the IronSource ad SDK. findAdapterClass maps names to
 * IronSource classes or to this file's forwarder classes, and buildHandlerMap supplies named
 * actions that query IronSource or wrap an app listener. Each forwarder sends every callback to
 * the mediator's dispatch with an event name and the callback's arguments, then passes it on to
 * the wrapped listener. Direct IronSource calls go through measured* wrappers that log, check
 * DexBridge.isSDKEnabled("com.supersonicads") and time the call with StartTimeStats. Each class's
 * decode helper reads static tables that initStatics fills in its static block, and only when
 * "com.dralatec" is reported enabled.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IronSource libraries interaction proxy.
 */
public final class IronSourceMediator extends BaseBridge {
    /**
     * Multiplier that decode combines with each char's index. initStatics sets it, so it stays 0
     * when the static block skips initStatics.
     */
    private static long stringKey;
    /**
     * Shared char table that decode slices by offset. Every slice used in this class is
     * contiguous: findAdapterClass covers chars 0 to 507 and buildHandlerMap covers 508 to 777,
     * which matches the 778 chars that initStatics copies in. Adding a name means growing the
     * table and that count together.
     */
    private static char[] encodedStrings;

    static {
        // The log line is written before the enabled check, so it appears even when initialization
        // is skipped.
        Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/by;-><clinit>()V");
        // When the check fails, encodedStrings stays null and stringKey stays 0, so any later
        // decode call in this class cannot read its table.
        if (DexBridge.isSDKEnabled("com.dralatec")) {
            // startMeasure and stopMeasure use the same signature string, so the time spent in
            // initStatics is recorded under one entry.
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/by;-><clinit>()V");
            initStatics();
            instance.stopMeasure("Lcom/dralatec/traceback/i/by;-><clinit>()V");
        }
    }

    /**
     * The constructor keeps nothing itself; sdkVersion and agent go straight to BaseBridge.
     */
    public IronSourceMediator(String sdkVersion, IAgent agent) {
        super(sdkVersion, agent);
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decode(int length, char key, int offset) {
        // The result has exactly length chars, taken from encodedStrings starting at offset. The
        // caller must keep offset + length within the table's 778 chars.
        char[] cs = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table char XOR i * stringKey XOR key, and the char cast keeps only
            // the low 16 bits of that long. At i = 0 the product is 0, so the first char depends
            // only on the table and key; from i = 1 on, the shifting product varies the mask for
            // each position.
            cs[i] = (char) (int) (encodedStrings[offset + i] ^ i * stringKey ^ key);
        }
        return new String(cs);
    }

    @Override // com.dralatec.traceback.ads.BaseBridge
    public final Class findAdapterClass(String str) {
        // Lookup works in two steps. The switch picks a case by String.hashCode, and then equals
        // against the decoded name confirms the match, so a different string with the same hash
        // gets null. str must not be null, because hashCode is called on it. A name is decoded
        // only when its case is reached, and it is decoded again on every call.
        switch (str.hashCode()) {
            case -1704786309:
                if (str.equals(decode(20, '\u92c6', 141).intern())) {
                    // InterstitialActivity is also returned under a second name further down, and
                    // ControllerActivity and OpenUrlActivity each have two names as well. Removing
                    // one case therefore leaves the class reachable through the other.
                    return InterstitialActivity.class;
                }
                // A hash match whose equals check fails returns at once; it never falls through to
                // another case.
                return null;
            case -1678289205:
                if (str.equals(decode(48, '\0', 93).intern())) {
                    return ControllerActivity.class;
                }
                return null;
            case -1564436952:
                if (str.equals(decode(19, '\0', 288).intern())) {
                    return VideoEventsListener.class;
                }
                return null;
            case -1474736959:
                if (str.equals(decode(21, '\0', 344).intern())) {
                    return RewardedVideoListener.class;
                }
                return null;
            case -1406023077:
                if (str.equals(decode(50, '\0', 161).intern())) {
                    return InterstitialActivity.class;
                }
                return null;
            case -1361464557:
                if (str.equals(decode(23, '\0', 434).intern())) {
                    // Returns one of this file's own wrapper classes rather than an IronSource
                    // type, so a caller can ask for the forwarder type by name.
                    return RewardedVideoForwarder.class;
                }
                return null;
            case -1331404914:
                if (str.equals(decode(22, '\0', 393).intern())) {
                    return InterstitialForwarder.class;
                }
                return null;
            case -755171110:
                if (str.equals(decode(17, '\ufc1e', 327).intern())) {
                    return OfferwallListener.class;
                }
                return null;
            case -643050252:
                if (str.equals(decode(45, '\u9643', 243).intern())) {
                    return OpenUrlActivity.class;
                }
                return null;
            case -498060603:
                if (str.equals(decode(9, '\u301f', 31).intern())) {
                    return Placement.class;
                }
                return null;
            case -184312970:
                if (str.equals(decode(17, '\ue2c0', 211).intern())) {
                    return IronSourceWebView.class;
                }
                return null;
            case -58630100:
                if (str.equals(decode(19, '\uc544', 415).intern())) {
                    return OfferwallForwarder.class;
                }
                return null;
            case -3460030:
                if (str.equals(decode(30, '\u712a', 478).intern())) {
                    return RewardedVideoManagerForwarder.class;
                }
                return null;
            case 316692546:
                if (str.equals(decode(16, '\0', 15).intern())) {
                    return IronSourceObject.class;
                }
                return null;
            case 545913556:
                if (str.equals(decode(28, '\u6b3a', 365).intern())) {
                    return RewardedVideoManagerListener.class;
                }
                return null;
            case 663296747:
                if (str.equals(decode(18, '\u6498', 75).intern())) {
                    return ControllerActivity.class;
                }
                return null;
            case 1017732589:
                if (str.equals(decode(16, '\uc610', 40).intern())) {
                    return RewardedVideoApi.class;
                }
                return null;
            case 1287862011:
                if (str.equals(decode(19, '\u8cc5', 56).intern())) {
                    return RewardedVideoHelper.class;
                }
                return null;
            case 1297340448:
                if (str.equals(decode(20, '\u30ea', 307).intern())) {
                    return InterstitialListener.class;
                }
                return null;
            case 1304950957:
                if (str.equals(decode(15, '\0', 0).intern())) {
                    return AbstractAdapter.class;
                }
                return null;
            case 1517126868:
                if (str.equals(decode(15, '\0', 228).intern())) {
                    return OpenUrlActivity.class;
                }
                return null;
            case 2091542778:
                if (str.equals(decode(21, '\0', 457).intern())) {
                    return VideoEventsForwarder.class;
                }
                return null;
            // Any name whose hash matches no case gives null, so callers must be ready for a null
            // class.
            default:
                return null;
        }
    }

    /**
     * Inner class: it needs an enclosing IronSourceMediator, which buildHandlerMap supplies when
     * it creates one. It reports each of the five VideoEventsListener callbacks to owner.dispatch
     * and then forwards it to the wrapped listener, which may be null.
     */
    class VideoEventsForwarder implements VideoEventsListener, ListenerHolder {
        /**
         * Added to the first argument of decode to form the first char of each result.
         */
        private static int charBase;
        /**
         * Fallback table of per-char steps. decode reads it only while byteTable is null, and
         * initStatics never sets it.
         */
        private static short[] shortTable;
        /**
         * Primary table of per-char steps, and the source of a string's length when that length is
         * not given directly.
         */
        private static byte[] byteTable;
        /**
         * Added to every index argument before it is used as a position in the tables.
         */
        private static int tableOffset;
        /**
         * Added both to the length seed and to any length read from the table.
         */
        private static int lengthBias;
        /**
         * May be null. The forwarder then still dispatches every event and simply skips
         * forwarding.
         */
        private VideoEventsListener listener;
        /**
         * The context handed to every dispatch call; it comes from the handler that built this
         * forwarder.
         */
        private EventContext parent;
        /**
         * Holds the enclosing mediator explicitly, so each callback calls dispatch through a plain
         * field.
         */
        private IronSourceMediator owner;

        static {
            // Same pattern as the outer static block: the log line always appears, and the tables
            // are filled only when "com.dralatec" is reported enabled.
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/by$d;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/by$d;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/by$d;-><clinit>()V");
            }
        }

        VideoEventsForwarder(VideoEventsListener videoEventsListener, EventContext eventContext) {
            // The enclosing instance is captured here, at construction. A forwarder always reports
            // to the mediator that created it.
            this.owner = IronSourceMediator.this;
            this.listener = videoEventsListener;
            this.parent = eventContext;
        }

        /**
         * Through ListenerHolder, code holding only the wrapper can reach the original listener;
         * it returns null when nothing was wrapped.
         */
        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener() {
            return this.listener;
        }

        @Override // com.ironsource.sdk.controller.VideoEventsListener
        public void onVideoEnded() {
            // Dispatch runs before the listener is called, so the event is reported even when the
            // listener is null or IronSource is disabled. Arguments: this forwarder, the stored
            // context, and the decoded event name.
            this.owner.dispatch(this, this.parent, decode(1166747427, -1882811535, (byte) 0, (short) 0, -13).intern());
            // The field is read once into a local, so the null check and the call use the same
            // reference.
            VideoEventsListener videoEventsListener = this.listener;
            if (!(videoEventsListener != null)) {
            } else {
                // Forwarding goes through the measured wrapper rather than calling the listener
                // directly, so it is logged, timed and gated like every other IronSource call.
                measuredOnVideoEnded(videoEventsListener);
            }
        }

        @Override // com.ironsource.sdk.controller.VideoEventsListener
        public void onVideoPaused() {
            // Each callback passes its own index to decode, and the other four arguments are the
            // same for all five, so only the index picks the event name.
            this.owner.dispatch(this, this.parent, decode(1166747360, -1882811535, (byte) 0, (short) 0, -13).intern());
            if (this.listener != null) {
                VideoEventsListener videoEventsListener = this.listener;
                measuredOnVideoPaused(videoEventsListener);
            }
        }

        @Override // com.ironsource.sdk.controller.VideoEventsListener
        public void onVideoResumed() {
            // The order is the same as in every callback here: report first, then forward if a
            // listener exists.
            this.owner.dispatch(this, this.parent, decode(1166747393, -1882811535, (byte) 0, (short) 0, -13).intern());
            VideoEventsListener videoEventsListener = this.listener;
            if (!(videoEventsListener != null)) {
            } else {
                measuredOnVideoResumed(videoEventsListener);
            }
        }

        @Override // com.ironsource.sdk.controller.VideoEventsListener
        public void onVideoStarted() {
            // Once dispatch returns, the outcome for the wrapped listener depends only on the null
            // check and on the enabled check inside measuredOnVideoStarted.
            this.owner.dispatch(this, this.parent, decode(1166747326, -1882811535, (byte) 0, (short) 0, -13).intern());
            VideoEventsListener videoEventsListener = this.listener;
            if (videoEventsListener != null) {
                measuredOnVideoStarted(videoEventsListener);
            }
        }

        @Override // com.ironsource.sdk.controller.VideoEventsListener
        public void onVideoStopped() {
            // Stopped is handled the same way as the other four events; only the name index
            // differs.
            this.owner.dispatch(this, this.parent, decode(1166747459, -1882811535, (byte) 0, (short) 0, -13).intern());
            // When nothing is wrapped, the dispatch above is the only effect.
            if (this.listener == null) {
                return;
            }
            measuredOnVideoStopped(this.listener);
        }

        // Decodes an obfuscated string; the length comes from the table when the seed yields -1.
        private static String decode(int index, int first, byte mask, short shift, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            // The length normally comes from lengthSeed + lengthBias. Every call in this class
            // passes -13 and initStatics sets lengthBias to 12, so the sum is -1 and the length is
            // always read from the table. If initStatics never ran, lengthBias is 0, the sum is
            // -13, and the method returns an empty builder without touching either table.
            int length = lengthSeed + lengthBias;
            boolean lengthFromTable = length == -1;
            // Only the exact value -1 means the length is stored in the table. Any other result is
            // used as the length directly, and zero or a negative value yields an empty result.
            if (lengthFromTable) {
                // byteTable wins whenever it is non-null; shortTable is consulted only when
                // byteTable is absent.
                if (byteTable == null) {
                    // The stored length also gets lengthBias added, and the cast to short keeps
                    // the sum in the table's element width.
                    length = (short) (shortTable[tableOffset + index] + lengthBias);
                } else {
                    length = (byte) (byteTable[tableOffset + index] + lengthBias);
                }
            }
            if (length > 0) {
                // Steps are read backwards, starting from the last one. Without a table length,
                // length 3 starts at index + tableOffset + 1 and then reads index + tableOffset.
                // With a table length, the extra 1 moves the whole run up by one slot, so the slot
                // that held the length is never read as a step.
                int position = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                // The int sum is cast to char, keeping only its low 16 bits. This char is appended
                // even when length is 1, so a one-char result needs no table entries.
                char c1 = (char) (first + charBase);
                builder.append(c1);
                // The loop runs length - 1 times, once for each char after the first.
                for (int i = 1; i < length; i++) {
                    if (byteTable != null) {
                        // Each char is the previous one plus the step, where the step is (entry +
                        // shift) cast to byte and then XORed with mask. The compound += casts back
                        // to char, so the running value wraps modulo 65536.
                        c1 += (byte) (byteTable[position] + shift) ^ mask;
                    } else {
                        c1 += (short) (shortTable[position] + shift) ^ mask;
                    }
                    // The position moves down by one each time, matching the reverse order in
                    // which the steps are stored.
                    position--;
                    builder.append(c1);
                }
            }
            return builder.toString();
        }

        /**
         * All five measured* wrappers in this class share one shape: a log line, an enabled check,
         * then a call bracketed by startMeasure and stopMeasure under "com.supersonicads".
         */
        public static void measuredOnVideoEnded(VideoEventsListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoEnded()V");
            // When IronSource is reported disabled, the listener is never called, but the log line
            // above has already been written.
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoEnded()V");
            // There is no try/finally around this call. If the listener throws, the exception
            // propagates and stopMeasure is not reached.
            p0.onVideoEnded();
            // The stop call repeats the exact signature string given to startMeasure, which pairs
            // the two measurements.
            instance.stopMeasure("Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoEnded()V");
        }

        public static void measuredOnVideoPaused(VideoEventsListener p0) {
            // Logs the call before deciding whether it will happen.
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoPaused()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoPaused()V");
            // The listener passed in must not be null. Callers here check for null before calling.
            p0.onVideoPaused();
            instance.stopMeasure("Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoPaused()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the resumed event.
         */
        public static void measuredOnVideoResumed(VideoEventsListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoResumed()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoResumed()V");
            p0.onVideoResumed();
            instance.stopMeasure("Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoResumed()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the started event.
         */
        public static void measuredOnVideoStarted(VideoEventsListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoStarted()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoStarted()V");
            p0.onVideoStarted();
            instance.stopMeasure("Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoStarted()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the stopped event.
         */
        public static void measuredOnVideoStopped(VideoEventsListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoStopped()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoStopped()V");
            p0.onVideoStopped();
            instance.stopMeasure("Lcom/ironsource/sdk/controller/VideoEventsListener;->onVideoStopped()V");
        }

        /**
         * Runs only from the static block, and only when "com.dralatec" is enabled. After it,
         * byteTable is non-null, so decode always takes the byteTable branch and never reads
         * shortTable.
         */
        static void initStatics() {
            byteTable = new byte[]{};
            charBase = 1882811621;
            lengthBias = 12;
            // Added to the index arguments, which sit close to this value in size, so their sum is
            // a small table position.
            tableOffset = -1166747326;
        }
    }

    /**
     * Inner class that wraps a RewardedVideoManagerListener. Each of the seven callbacks carries
     * the AbstractAdapter that raised it, and that adapter is passed to dispatch as well as to the
     * wrapped listener.
     */
    class RewardedVideoManagerForwarder implements RewardedVideoManagerListener, ListenerHolder {
        /**
         * Key array for BlockCipher.decrypt. decode clones it on each call, so a change that
         * decrypt makes to its key argument never reaches this shared copy.
         */
        private static int[] keyTable;
        /**
         * May be null; events are then only dispatched.
         */
        private RewardedVideoManagerListener listener;
        private EventContext parent;
        private IronSourceMediator owner;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/by$a;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/by$a;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/by$a;-><clinit>()V");
            }
        }

        RewardedVideoManagerForwarder(RewardedVideoManagerListener rewardedVideoManagerListener, EventContext eventContext) {
            // Captures the enclosing mediator, which receives every dispatch.
            this.owner = IronSourceMediator.this;
            this.listener = rewardedVideoManagerListener;
            this.parent = eventContext;
        }

        /**
         * Returns the wrapped manager listener as a plain Object.
         */
        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener() {
            return this.listener;
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAdClosed(AbstractAdapter abstractAdapter) {
            // The arguments after the event name are the callback's own arguments in their
            // original order, with the adapter included.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 52).intern(), abstractAdapter);
            // After dispatch, a missing listener ends the callback without forwarding.
            if (!(this.listener != null)) {
                return;
            }
            RewardedVideoManagerListener rewardedVideoManagerListener = this.listener;
            // Forwards the same adapter instance that was just reported.
            measuredOnRewardedVideoAdClosed(rewardedVideoManagerListener, abstractAdapter);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAdEnded(AbstractAdapter abstractAdapter) {
            // Reported first, like every callback here, and only then forwarded through the
            // measured wrapper.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 51).intern(), abstractAdapter);
            RewardedVideoManagerListener rewardedVideoManagerListener = this.listener;
            if (!(rewardedVideoManagerListener != null)) {
                return;
            }
            measuredOnRewardedVideoAdEnded(rewardedVideoManagerListener, abstractAdapter);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAdOpened(AbstractAdapter abstractAdapter) {
            // decode receives a packed array and the number of chars to keep from the decrypted
            // output.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 52).intern(), abstractAdapter);
            if (this.listener == null) {
                return;
            }
            measuredOnRewardedVideoAdOpened(this.listener, abstractAdapter);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAdRewarded(Placement placement, AbstractAdapter abstractAdapter) {
            // The placement comes before the adapter, both in dispatch and in the forwarded call.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 54).intern(), placement, abstractAdapter);
            RewardedVideoManagerListener rewardedVideoManagerListener = this.listener;
            if (!(rewardedVideoManagerListener != null)) {
                return;
            }
            measuredOnRewardedVideoAdRewarded(rewardedVideoManagerListener, placement, abstractAdapter);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError, AbstractAdapter abstractAdapter) {
            // The error object is reported and then forwarded unchanged.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 56).intern(), ironSourceError, abstractAdapter);
            if (!(this.listener != null)) {
                return;
            }
            RewardedVideoManagerListener rewardedVideoManagerListener = this.listener;
            measuredOnRewardedVideoAdShowFailed(rewardedVideoManagerListener, ironSourceError, abstractAdapter);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAdStarted(AbstractAdapter abstractAdapter) {
            // The started event follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 53).intern(), abstractAdapter);
            if (this.listener == null) {
                return;
            }
            RewardedVideoManagerListener rewardedVideoManagerListener = this.listener;
            measuredOnRewardedVideoAdStarted(rewardedVideoManagerListener, abstractAdapter);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener
        public void onRewardedVideoAvailabilityChanged(boolean z, AbstractAdapter abstractAdapter) {
            // The flag is boxed so it can travel to dispatch as an object next to the adapter.
            this.owner.dispatch(this, this.parent, decode(new int[]{}, 63).intern(), Boolean.valueOf(z), abstractAdapter);
            RewardedVideoManagerListener rewardedVideoManagerListener = this.listener;
            if (!(rewardedVideoManagerListener != null)) {
                return;
            }
            // The wrapper receives the primitive flag, not the boxed one.
            measuredOnRewardedVideoAvailabilityChanged(rewardedVideoManagerListener, z, abstractAdapter);
        }

        // Decodes an obfuscated string packed as pairs of ints, four chars per block.
        private static String decode(int[] packed, int length) {
            // Each pair of ints makes one four-char block. packed must hold an even number of
            // ints, since the loop reads packed[i + 1] on every pass.
            char[] block = new char[4];
            // Two chars per int, so 4 ints fill 8 chars. The length argument then trims the result
            // and must not exceed this size.
            char[] out = new char[packed.length << 1];
            // Cloned before the loop, so every block in this call is decrypted with keys starting
            // from the same values.
            int[] keys = keyTable.clone();
            for (int i = 0; i < packed.length; i += 2) {
                // The high 16 bits of an int give the first char of its pair, and the low 16 bits,
                // kept by the char cast, give the second.
                block[0] = (char) (packed[i] >> 16);
                block[1] = (char) packed[i];
                block[2] = (char) (packed[i + 1] >> 16);
                block[3] = (char) packed[i + 1];
                // The block is decrypted in place, and its four chars are then copied out.
                BlockCipher.decrypt(block, keys, false);
                // i counts ints and each int holds two chars, so block i / 2 starts at char i * 2.
                int j = i << 1;
                out[j] = block[0];
                out[j + 1] = block[1];
                out[j + 2] = block[2];
                out[j + 3] = block[3];
            }
            // Only the first length chars are kept. For example, 4 ints give 8 chars, and a length
            // of 6 drops the last 2.
            return new String(out, 0, length);
        }

        /**
         * All seven wrappers in this class pass the adapter through unchanged and add logging,
         * gating and timing around the call.
         */
        public static void measuredOnRewardedVideoAdClosed(RewardedVideoManagerListener p0,
                AbstractAdapter p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdClosed(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            // When disabled, the listener is skipped silently, and the caller cannot tell that
            // anything was skipped.
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdClosed(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            // An exception from the listener propagates past stopMeasure.
            p0.onRewardedVideoAdClosed(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdClosed(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * Same shape as the other wrappers, with a single adapter argument.
         */
        public static void measuredOnRewardedVideoAdEnded(RewardedVideoManagerListener p0,
                AbstractAdapter p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdEnded(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdEnded(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            p0.onRewardedVideoAdEnded(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdEnded(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * Same shape as the other wrappers, with a single adapter argument.
         */
        public static void measuredOnRewardedVideoAdOpened(RewardedVideoManagerListener p0,
                AbstractAdapter p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdOpened(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdOpened(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            p0.onRewardedVideoAdOpened(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdOpened(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * The placement and adapter are forwarded in the same order they arrived.
         */
        public static void measuredOnRewardedVideoAdRewarded(RewardedVideoManagerListener p0,
                Placement p1, AbstractAdapter p2) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdRewarded(Lcom/ironsource/mediationsdk/model/Placement;Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdRewarded(Lcom/ironsource/mediationsdk/model/Placement;Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            p0.onRewardedVideoAdRewarded(p1, p2);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdRewarded(Lcom/ironsource/mediationsdk/model/Placement;Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * The error and adapter are forwarded in the same order they arrived.
         */
        public static void measuredOnRewardedVideoAdShowFailed(RewardedVideoManagerListener p0,
                IronSourceError p1, AbstractAdapter p2) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            p0.onRewardedVideoAdShowFailed(p1, p2);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * Same shape as the other wrappers, with a single adapter argument.
         */
        public static void measuredOnRewardedVideoAdStarted(RewardedVideoManagerListener p0,
                AbstractAdapter p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdStarted(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdStarted(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
            p0.onRewardedVideoAdStarted(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAdStarted(Lcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * The boolean is forwarded as a primitive.
         */
        public static void measuredOnRewardedVideoAvailabilityChanged(RewardedVideoManagerListener p0,
                boolean p1, AbstractAdapter p2) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAvailabilityChanged(ZLcom/ironsource/mediationsdk/AbstractAdapter;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAvailabilityChanged(ZLcom/ironsource/mediationsdk/AbstractAdapter;)V");
            p0.onRewardedVideoAvailabilityChanged(p1, p2);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoManagerListener;->onRewardedVideoAvailabilityChanged(ZLcom/ironsource/mediationsdk/AbstractAdapter;)V");
        }

        /**
         * Must run before any decode call in this class, because decode clones keyTable. When the
         * static block skips it, keyTable stays null.
         */
        static void initStatics() {
            keyTable = new int[]{};
        }
    }

    /**
     * Inner class that wraps a RewardedVideoListener. It has seven callbacks, each reported to
     * dispatch with its own arguments and then forwarded if a listener is present.
     */
    class RewardedVideoForwarder implements RewardedVideoListener, ListenerHolder {
        /**
         * Assigned in the field initializer, which runs before the static block, so this key is
         * set whether or not the enabled check passes.
         */
        private static long stringKey = -8883777659028042447L;
        /**
         * May be null; events are then only dispatched.
         */
        private RewardedVideoListener listener;
        private EventContext parent;
        private IronSourceMediator owner;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/by$b;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/by$b;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/by$b;-><clinit>()V");
            }
        }

        RewardedVideoForwarder(RewardedVideoListener rewardedVideoListener, EventContext eventContext) {
            // Captures the enclosing mediator, which receives every dispatch.
            this.owner = IronSourceMediator.this;
            this.listener = rewardedVideoListener;
            this.parent = eventContext;
        }

        /**
         * Returns the wrapped listener, or null when nothing was wrapped.
         */
        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener() {
            return this.listener;
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAdClosed() {
            // The event name is decoded again on every callback, and intern() returns the
            // canonical instance of that text.
            this.owner.dispatch(this, this.parent, decode("").intern());
            if (this.listener == null) {
                return;
            }
            measuredOnRewardedVideoAdClosed(this.listener);
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAdEnded() {
            // Ended follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode("").intern());
            if (!(this.listener != null)) {
            } else {
                measuredOnRewardedVideoAdEnded(this.listener);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAdOpened() {
            // Opened follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode("").intern());
            if (this.listener != null) {
                RewardedVideoListener rewardedVideoListener = this.listener;
                measuredOnRewardedVideoAdOpened(rewardedVideoListener);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAdRewarded(Placement placement) {
            // The placement goes to dispatch and then, unchanged, to the wrapped listener.
            this.owner.dispatch(this, this.parent, decode("").intern(), placement);
            if (!(this.listener != null)) {
            } else {
                measuredOnRewardedVideoAdRewarded(this.listener, placement);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
            // The error is reported before the listener sees it.
            this.owner.dispatch(this, this.parent, decode("").intern(), ironSourceError);
            if (!(this.listener == null)) {
                measuredOnRewardedVideoAdShowFailed(this.listener, ironSourceError);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAdStarted() {
            // Started follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode("").intern());
            if (!(this.listener == null)) {
                measuredOnRewardedVideoAdStarted(this.listener);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.RewardedVideoListener
        public void onRewardedVideoAvailabilityChanged(boolean z) {
            // The flag is boxed for dispatch and passed as a primitive to the wrapper.
            this.owner.dispatch(this, this.parent, decode("").intern(), Boolean.valueOf(z));
            RewardedVideoListener rewardedVideoListener = this.listener;
            if (rewardedVideoListener != null) {
                measuredOnRewardedVideoAvailabilityChanged(rewardedVideoListener, z);
            }
        }

        // Decodes an obfuscated string; the first four chars of the result are the per-string key.
        private static String decode(String s) {
            // A null input becomes a null array, which is handed to CharCipher.decode as is.
            char[] chars = s != null ? s.toCharArray() : null;
            // The first four chars of this output act as a repeating key for the rest, and they
            // are not part of the result.
            char[] out = CharCipher.decode(stringKey, chars);
            for (int i = 4; i < out.length; i++) {
                // Char i is XORed with key char i % 4 and with (i - 4) * stringKey, truncated to
                // 16 bits. For a 7-char output, chars 4, 5 and 6 use key chars 0, 1 and 2 with
                // multipliers 0, 1 and 2.
                out[i] = (char) (int) (out[i] ^ out[i % 4] ^ (i - 4) * stringKey);
            }
            // Drops the four key chars, so a 7-char output yields 3 chars. An output shorter than
            // 4 chars makes the count negative, and the String constructor throws.
            return new String(out, 4, out.length - 4);
        }

        /**
         * All seven wrappers in this class share one shape: a log line, the "com.supersonicads"
         * gate, then a timed call.
         */
        public static void measuredOnRewardedVideoAdClosed(RewardedVideoListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdClosed()V");
            // When disabled, the call is skipped without any exception.
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdClosed()V");
            // No finally block: an exception from the listener skips stopMeasure.
            p0.onRewardedVideoAdClosed();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdClosed()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the ended event.
         */
        public static void measuredOnRewardedVideoAdEnded(RewardedVideoListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdEnded()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdEnded()V");
            p0.onRewardedVideoAdEnded();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdEnded()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the opened event.
         */
        public static void measuredOnRewardedVideoAdOpened(RewardedVideoListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdOpened()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdOpened()V");
            p0.onRewardedVideoAdOpened();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdOpened()V");
        }

        /**
         * The placement is forwarded as received, including null.
         */
        public static void measuredOnRewardedVideoAdRewarded(RewardedVideoListener p0,
                Placement p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdRewarded(Lcom/ironsource/mediationsdk/model/Placement;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdRewarded(Lcom/ironsource/mediationsdk/model/Placement;)V");
            p0.onRewardedVideoAdRewarded(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdRewarded(Lcom/ironsource/mediationsdk/model/Placement;)V");
        }

        /**
         * The error is forwarded as received.
         */
        public static void measuredOnRewardedVideoAdShowFailed(RewardedVideoListener p0,
                IronSourceError p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            p0.onRewardedVideoAdShowFailed(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the started event.
         */
        public static void measuredOnRewardedVideoAdStarted(RewardedVideoListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdStarted()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdStarted()V");
            p0.onRewardedVideoAdStarted();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAdStarted()V");
        }

        /**
         * The boolean is forwarded as a primitive.
         */
        public static void measuredOnRewardedVideoAvailabilityChanged(RewardedVideoListener p0,
                boolean p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAvailabilityChanged(Z)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAvailabilityChanged(Z)V");
            p0.onRewardedVideoAvailabilityChanged(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/RewardedVideoListener;->onRewardedVideoAvailabilityChanged(Z)V");
        }

        /**
         * Has an empty body, so its only setup is the stringKey field initializer. The static
         * block still logs and times the call.
         */
        static void initStatics() {}
    }

    /**
     * Inner class that wraps an OfferwallListener. It reports each of its six callbacks to
     * dispatch and forwards them; onOfferwallAdCredited also returns a boolean result to
     * IronSource.
     */
    class OfferwallForwarder implements OfferwallListener, ListenerHolder {
        /**
         * Set in the field initializer, so it is ready whatever the static block's enabled check
         * returns.
         */
        private static long stringKey = -541337100445529137L;
        /**
         * May be null. Void callbacks then do nothing beyond dispatch, and the credit callback
         * returns false.
         */
        private OfferwallListener listener;
        private EventContext parent;
        private IronSourceMediator owner;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/by$e;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/by$e;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/by$e;-><clinit>()V");
            }
        }

        OfferwallForwarder(OfferwallListener offerwallListener, EventContext eventContext) {
            // Captures the enclosing mediator, which receives every dispatch.
            this.owner = IronSourceMediator.this;
            this.listener = offerwallListener;
            this.parent = eventContext;
        }

        /**
         * Returns the wrapped listener, or null when nothing was wrapped.
         */
        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener() {
            return this.listener;
        }

        @Override // com.ironsource.mediationsdk.sdk.OfferwallListener
        public boolean onOfferwallAdCredited(int i, int i2, boolean z) {
            // The two ints and the flag are boxed, in order, after the event name.
            this.owner.dispatch(this, this.parent, decode("").intern(), Integer.valueOf(i), Integer.valueOf(i2), Boolean.valueOf(z));
            OfferwallListener offerwallListener = this.listener;
            if (!(offerwallListener != null)) {
                // With no listener the result is false, the same value
                // measuredOnOfferwallAdCredited returns when IronSource is disabled.
                return false;
            }
            // The listener's own boolean is passed back unchanged when the call goes through.
            return measuredOnOfferwallAdCredited(offerwallListener, i, i2, z);
        }

        @Override // com.ironsource.mediationsdk.sdk.OfferwallListener
        public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
            // The error is reported and then forwarded.
            this.owner.dispatch(this, this.parent, decode("").intern(), ironSourceError);
            if (!(this.listener != null)) {
            } else {
                measuredOnGetOfferwallCreditsFailed(this.listener, ironSourceError);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.OfferwallListener
        public void onOfferwallAvailable(boolean z) {
            // The availability flag is boxed for dispatch and passed as a primitive to the
            // wrapper.
            this.owner.dispatch(this, this.parent, decode("").intern(), Boolean.valueOf(z));
            if (!(this.listener != null)) {
            } else {
                measuredOnOfferwallAvailable(this.listener, z);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.OfferwallListener
        public void onOfferwallClosed() {
            // Closed follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode("").intern());
            if (!(this.listener != null)) {
            } else {
                measuredOnOfferwallClosed(this.listener);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.OfferwallListener
        public void onOfferwallOpened() {
            // Opened follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode("").intern());
            if (this.listener == null) {
                return;
            }
            measuredOnOfferwallOpened(this.listener);
        }

        @Override // com.ironsource.mediationsdk.sdk.OfferwallListener
        public void onOfferwallShowFailed(IronSourceError ironSourceError) {
            // The error is reported and then forwarded.
            this.owner.dispatch(this, this.parent, decode("").intern(), ironSourceError);
            OfferwallListener offerwallListener = this.listener;
            if (!(offerwallListener != null)) {
                return;
            }
            measuredOnOfferwallShowFailed(offerwallListener, ironSourceError);
        }

        // Decodes an obfuscated string; the first four chars of the result are the per-string key.
        private static String decode(String s) {
            // Works like RewardedVideoForwarder.decode, but with this class's own stringKey.
            char[] chars = s != null ? s.toCharArray() : null;
            char[] out = CharCipher.decode(stringKey, chars);
            // Key char i % 4 cycles through the first four output chars, and the multiplier grows
            // by one for each char.
            for (int i = 4; i < out.length; i++) {
                out[i] = (char) (int) (out[i] ^ out[i % 4] ^ (i - 4) * stringKey);
            }
            // The four leading key chars are excluded, so the output must have at least 4 chars.
            return new String(out, 4, out.length - 4);
        }

        /**
         * Same shape as the other wrappers: log, gate, timed call.
         */
        public static void measuredOnGetOfferwallCreditsFailed(OfferwallListener p0,
                IronSourceError p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onGetOfferwallCreditsFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onGetOfferwallCreditsFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            p0.onGetOfferwallCreditsFailed(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onGetOfferwallCreditsFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }

        /**
         * The only wrapper here that returns a value. A disabled SDK gives false, and otherwise
         * the listener's result is kept and returned after stopMeasure.
         */
        public static boolean measuredOnOfferwallAdCredited(OfferwallListener p0,
                int p1, int p2, boolean p3) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallAdCredited(IIZ)Z");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return false;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallAdCredited(IIZ)Z");
            // The result is stored first so that stopMeasure can run before the return.
            boolean onOfferwallAdCredited = p0.onOfferwallAdCredited(p1, p2, p3);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallAdCredited(IIZ)Z");
            return onOfferwallAdCredited;
        }

        /**
         * The flag is forwarded as a primitive.
         */
        public static void measuredOnOfferwallAvailable(OfferwallListener p0,
                boolean p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallAvailable(Z)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallAvailable(Z)V");
            p0.onOfferwallAvailable(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallAvailable(Z)V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the closed event.
         */
        public static void measuredOnOfferwallClosed(OfferwallListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallClosed()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallClosed()V");
            p0.onOfferwallClosed();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallClosed()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the opened event.
         */
        public static void measuredOnOfferwallOpened(OfferwallListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallOpened()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallOpened()V");
            p0.onOfferwallOpened();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallOpened()V");
        }

        /**
         * The error is forwarded as received.
         */
        public static void measuredOnOfferwallShowFailed(OfferwallListener p0,
                IronSourceError p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            p0.onOfferwallShowFailed(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/OfferwallListener;->onOfferwallShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }

        /**
         * Has an empty body; stringKey comes from its initializer.
         */
        static void initStatics() {}
    }

    /**
     * Inner class that wraps an InterstitialListener. Each of its seven callbacks is reported to
     * dispatch and then forwarded if a listener is present. Its decode works like
     * VideoEventsForwarder's, with its own constants and a shift that changes from call to call.
     */
    class InterstitialForwarder implements InterstitialListener, ListenerHolder {
        /**
         * Added to decode's first argument to form the first char.
         */
        private static int charBase;
        /**
         * Checked first in decode; when it is non-null, shortTable is never read.
         */
        private static byte[] byteTable;
        private static short[] shortTable;
        private static int lengthBias;
        /**
         * Added to each index argument to turn it into a table position.
         */
        private static int tableOffset;
        /**
         * May be null; events are then only dispatched.
         */
        private InterstitialListener listener;
        private EventContext parent;
        private IronSourceMediator owner;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/by$c;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/by$c;-><clinit>()V");
                initStatics();
                instance.stopMeasure("Lcom/dralatec/traceback/i/by$c;-><clinit>()V");
            }
        }

        InterstitialForwarder(InterstitialListener interstitialListener, EventContext eventContext) {
            // Captures the enclosing mediator, which receives every dispatch.
            this.owner = IronSourceMediator.this;
            this.listener = interstitialListener;
            this.parent = eventContext;
        }

        /**
         * Returns the wrapped listener, or null when nothing was wrapped.
         */
        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener() {
            return this.listener;
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdClicked() {
            // Every call here passes lengthSeed -85, and lengthBias is 84, so the sum is -1 and
            // each name's length is read from the table. The shift argument differs for each
            // event.
            this.owner.dispatch(this, this.parent, decode(2100352389, -1380278272, (byte) 0, (short) 124, -85).intern());
            if (this.listener != null) {
                InterstitialListener interstitialListener = this.listener;
                measuredOnInterstitialAdClicked(interstitialListener);
            }
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdClosed() {
            // Closed follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode(2100352249, -1380278272, (byte) 0, (short) 109, -85).intern());
            if (this.listener == null) {
                return;
            }
            measuredOnInterstitialAdClosed(this.listener);
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
            // Split into steps, but the order is the same: the name is decoded, dispatched with
            // the error, and only then forwarded.
            IronSourceMediator mediator = this.owner;
            EventContext eventContext = this.parent;
            String decodeString = decode(2100352159, -1380278272, (byte) 0, (short) 51, -85).intern();
            mediator.dispatch(this, eventContext, decodeString, ironSourceError);
            if (!(this.listener != null)) {
                return;
            }
            measuredOnInterstitialAdLoadFailed(this.listener, ironSourceError);
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdOpened() {
            // Opened follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode(2100352206, -1380278272, (byte) 0, (short) 83, -85).intern());
            if (this.listener == null) {
                return;
            }
            measuredOnInterstitialAdOpened(this.listener);
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdReady() {
            // Ready follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode(2100352117, -1380278272, (byte) 0, (short) -56, -85).intern());
            if (!(this.listener != null)) {
                return;
            }
            measuredOnInterstitialAdReady(this.listener);
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
            // The error is reported and then forwarded.
            this.owner.dispatch(this, this.parent, decode(2100352342, -1380278272, (byte) 0, (short) -89, -85).intern(), ironSourceError);
            if (!(this.listener != null)) {
                return;
            }
            measuredOnInterstitialAdShowFailed(this.listener, ironSourceError);
        }

        @Override // com.ironsource.mediationsdk.sdk.InterstitialListener
        public void onInterstitialAdShowSucceeded() {
            // Show success follows the same report-then-forward order.
            this.owner.dispatch(this, this.parent, decode(2100352292, -1380278272, (byte) 0, (short) 89, -85).intern());
            if (this.listener == null) {
                return;
            }
            measuredOnInterstitialAdShowSucceeded(this.listener);
        }

        // Decodes an obfuscated string; the length comes from the table when the seed yields -1.
        private static String decode(int index, int first, byte mask, short shift, int lengthSeed) {
            StringBuilder builder = new StringBuilder();
            // A sum other than -1 is taken as the length directly, and any value of 0 or less
            // gives an empty result.
            int length = lengthSeed + lengthBias;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // The branches are in the opposite order to VideoEventsForwarder.decode, but the
                // rule is the same: byteTable is used whenever it is non-null.
                if (byteTable != null) {
                    length = (byte) (byteTable[tableOffset + index] + lengthBias);
                } else {
                    length = (short) (shortTable[tableOffset + index] + lengthBias);
                }
            }
            if (length > 0) {
                // Starts at the last stored step and moves down, and it skips the length slot when
                // the length came from the table.
                int position = index + length - 2 + tableOffset + (lengthFromTable ? 1 : 0);
                char c1 = (char) (first + charBase);
                builder.append(c1);
                for (int i = 1; i < length; i++) {
                    if (byteTable != null) {
                        // The step is (entry + shift) cast to byte, then XORed with mask, and the
                        // running char wraps modulo 65536.
                        c1 += (byte) (byteTable[position] + shift) ^ mask;
                    } else {
                        c1 += (short) (shortTable[position] + shift) ^ mask;
                    }
                    position--;
                    builder.append(c1);
                }
            }
            return builder.toString();
        }

        /**
         * All seven wrappers in this class share one shape: log, gate on "com.supersonicads",
         * timed call.
         */
        public static void measuredOnInterstitialAdClicked(InterstitialListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdClicked()V");
            // When disabled, the listener is not called and nothing signals the skip.
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdClicked()V");
            // An exception from the listener propagates and skips stopMeasure.
            p0.onInterstitialAdClicked();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdClicked()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the closed event.
         */
        public static void measuredOnInterstitialAdClosed(InterstitialListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdClosed()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdClosed()V");
            p0.onInterstitialAdClosed();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdClosed()V");
        }

        /**
         * The error is forwarded as received.
         */
        public static void measuredOnInterstitialAdLoadFailed(InterstitialListener p0,
                IronSourceError p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            p0.onInterstitialAdLoadFailed(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdLoadFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the opened event.
         */
        public static void measuredOnInterstitialAdOpened(InterstitialListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdOpened()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdOpened()V");
            p0.onInterstitialAdOpened();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdOpened()V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the ready event.
         */
        public static void measuredOnInterstitialAdReady(InterstitialListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdReady()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdReady()V");
            p0.onInterstitialAdReady();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdReady()V");
        }

        /**
         * The error is forwarded as received.
         */
        public static void measuredOnInterstitialAdShowFailed(InterstitialListener p0,
                IronSourceError p1) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
            p0.onInterstitialAdShowFailed(p1);
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdShowFailed(Lcom/ironsource/mediationsdk/logger/IronSourceError;)V");
        }

        /**
         * Same gate and timing as the other wrappers, applied to the show-success event.
         */
        public static void measuredOnInterstitialAdShowSucceeded(InterstitialListener p0) {
            Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdShowSucceeded()V");
            if (!DexBridge.isSDKEnabled("com.supersonicads")) {
                return;
            }
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.supersonicads",
                    "Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdShowSucceeded()V");
            p0.onInterstitialAdShowSucceeded();
            instance.stopMeasure("Lcom/ironsource/mediationsdk/sdk/InterstitialListener;->onInterstitialAdShowSucceeded()V");
        }

        /**
         * Leaves shortTable unset and makes byteTable non-null, so decode always reads byteTable.
         */
        static void initStatics() {
            byteTable = new byte[]{};
            charBase = 1380278345;
            lengthBias = 84;
            tableOffset = -2100352117;
        }
    }

    /**
     * Does not read the sdkVersion given to the constructor. It asks IronSourceUtils on every
     * call, and a disabled SDK gives whatever DexBridge.generateEmptyObject makes for String.
     */
    @Override // com.dralatec.traceback.ads.BaseBridge
    public final String getSdkVersion() {
        return measuredGetSdkVersion();
    }

    @Override // com.dralatec.traceback.ads.BaseBridge
    final Map<String, BaseBridge.ActionHandler> buildHandlerMap() {
        // A new map is built on each call. Its keys are decoded action names, and each value is a
        // handler that receives the argument list and the caller's EventContext.
        Map<String, BaseBridge.ActionHandler> hashMap = new HashMap<>();

        hashMap.put(decode(19, '\u628e', 508).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // null when IronSource is disabled.
                return measuredGetInstance();
            }
        });

        hashMap.put(decode(8, '\0', 527).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Both wrappers check the same flag. When it is off, the app-key wrapper returns
                // early and never touches the null instance that measuredGetInstance returned.
                return measuredGetIronSourceAppKey(measuredGetInstance());
            }
        });

        hashMap.put(decode(10, '\0', 535).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // The first argument must be a String; failures inside are turned into null by
                // getExistingAdapter.
                return getExistingAdapter((String) list.get(0));
            }
        });

        hashMap.put(decode(16, '\u6343', 545).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // A non-Placement first argument throws ClassCastException here, and an empty list
                // throws from get(0).
                Placement placement = (Placement) list.get(0);

                // A null placement yields null without any IronSource call.
                return placement == null ? null : measuredGetPlacementName(placement);
            }
        });

        hashMap.put(decode(35, '\udfb6', 561).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                RewardedVideoHelper rewardedVideoHelper = (RewardedVideoHelper) list.get(0);

                // Calls the helper directly rather than through a measured wrapper, so this path
                // is not logged, timed or gated.
                return rewardedVideoHelper == null ? null : rewardedVideoHelper.getPlacementName();
            }
        });

        hashMap.put(decode(22, '\u6127', 596).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Expects the web view at index 0 and the listener at index 1. The handler's only
                // effect is that call, and it returns null.
                measuredSetVideoEventsListener((IronSourceWebView) list.get(0), (VideoEventsListener) list.get(1));
                return null;
            }
        });

        hashMap.put(decode(15, '\0', 618).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // The Context comes from index 0, and the instance is fetched fresh on each call.
                return measuredGetAdvertiserId(measuredGetInstance(), (Context) list.get(0));
            }
        });

        hashMap.put(decode(28, '\0', 633).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Each wrapper is built with this mediator as its enclosing instance and with the
                // handler's context, so its later dispatch calls return to this mediator with that
                // context.
                return new InterstitialForwarder((InterstitialListener) list.get(0), eventContext);
            }
        });

        hashMap.put(decode(25, '\uc7e8', 661).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Same pattern as above, for offerwall listeners.
                return new OfferwallForwarder((OfferwallListener) list.get(0), eventContext);
            }
        });

        hashMap.put(decode(29, '\0', 686).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Same pattern as above, for rewarded-video listeners.
                return new RewardedVideoForwarder((RewardedVideoListener) list.get(0), eventContext);
            }
        });

        hashMap.put(decode(27, '\uacef', 715).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Same pattern as above, for video-event listeners.
                return new VideoEventsForwarder((VideoEventsListener) list.get(0), eventContext);
            }
        });

        hashMap.put(decode(36, '\uc818', 742).intern(), new BaseBridge.ActionHandler() {
            @Override
            public final Object execute(List<Object> list, EventContext eventContext) {
                // Same pattern as above, for rewarded-video manager listeners.
                return new RewardedVideoManagerForwarder((RewardedVideoManagerListener) list.get(0), eventContext);
            }
        });

        return hashMap;
    }

    private static Object getExistingAdapter(String str) {
        // Any Throwable, including an Error, becomes null, so a caller cannot tell a missing
        // adapter from a failure. When IronSource is disabled both wrappers return null without
        // touching the instance.
        try {
            return measuredGetExistingAdapter(measuredGetInstance(), str);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * When disabled, the Context is ignored and the value comes from
     * DexBridge.generateEmptyObject.
     */
    public static String measuredGetAdvertiserId(IronSourceObject p0,
            Context p1) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceObject;->getAdvertiserId(Landroid/content/Context;)Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/IronSourceObject;->getAdvertiserId(Landroid/content/Context;)Ljava/lang/String;");
        // p0 must not be null. Callers pass measuredGetInstance's result, which is null only when
        // this same gate is off.
        String advertiserId = p0.getAdvertiserId(p1);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceObject;->getAdvertiserId(Landroid/content/Context;)Ljava/lang/String;");
        return advertiserId;
    }

    /**
     * Returns null when disabled, without reading either argument.
     */
    public static AbstractAdapter measuredGetExistingAdapter(IronSourceObject p0,
            String p1) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceObject;->getExistingAdapter(Ljava/lang/String;)Lcom/ironsource/mediationsdk/AbstractAdapter;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/IronSourceObject;->getExistingAdapter(Ljava/lang/String;)Lcom/ironsource/mediationsdk/AbstractAdapter;");
        // Any exception from IronSource propagates; getExistingAdapter is the caller that catches
        // it.
        AbstractAdapter existingAdapter = p0.getExistingAdapter(p1);
        instance.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceObject;->getExistingAdapter(Ljava/lang/String;)Lcom/ironsource/mediationsdk/AbstractAdapter;");
        return existingAdapter;
    }

    /**
     * The gate, timing and log wrap IronSourceObject.getInstance, and a disabled SDK gives null.
     */
    public static IronSourceObject measuredGetInstance() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceObject;->getInstance()Lcom/ironsource/mediationsdk/IronSourceObject;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return null;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/IronSourceObject;->getInstance()Lcom/ironsource/mediationsdk/IronSourceObject;");
        IronSourceObject ironSourceObject = IronSourceObject.getInstance();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceObject;->getInstance()Lcom/ironsource/mediationsdk/IronSourceObject;");
        return ironSourceObject;
    }

    /**
     * When disabled, p0 is never read, which keeps the null instance from measuredGetInstance out
     * of harm's way.
     */
    public static String measuredGetIronSourceAppKey(IronSourceObject p0) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/IronSourceObject;->getIronSourceAppKey()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/IronSourceObject;->getIronSourceAppKey()Ljava/lang/String;");
        String ironSourceAppKey = p0.getIronSourceAppKey();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/IronSourceObject;->getIronSourceAppKey()Ljava/lang/String;");
        return ironSourceAppKey;
    }

    /**
     * Both getSdkVersion and nothing else in this file call this, on every request.
     */
    public static String measuredGetSdkVersion() {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/utils/IronSourceUtils;->getSDKVersion()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/utils/IronSourceUtils;->getSDKVersion()Ljava/lang/String;");
        String sdkVersion = IronSourceUtils.getSDKVersion();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/utils/IronSourceUtils;->getSDKVersion()Ljava/lang/String;");
        return sdkVersion;
    }

    /**
     * When disabled, the listener is not attached to the web view.
     */
    public static void measuredSetVideoEventsListener(IronSourceWebView p0,
            VideoEventsListener p1) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/sdk/controller/IronSourceWebView;->setVideoEventsListener(Lcom/ironsource/sdk/controller/VideoEventsListener;)V");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return;
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/sdk/controller/IronSourceWebView;->setVideoEventsListener(Lcom/ironsource/sdk/controller/VideoEventsListener;)V");
        p0.setVideoEventsListener(p1);
        instance.stopMeasure("Lcom/ironsource/sdk/controller/IronSourceWebView;->setVideoEventsListener(Lcom/ironsource/sdk/controller/VideoEventsListener;)V");
    }

    /**
     * Callers check placement for null before calling this.
     */
    public static String measuredGetPlacementName(Placement p0) {
        Logger.d("ironSource|SafeDK: Call> Lcom/ironsource/mediationsdk/model/Placement;->getPlacementName()Ljava/lang/String;");
        if (!DexBridge.isSDKEnabled("com.supersonicads")) {
            return (String) DexBridge.generateEmptyObject("Ljava/lang/String;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.supersonicads",
                "Lcom/ironsource/mediationsdk/model/Placement;->getPlacementName()Ljava/lang/String;");
        String placementName = p0.getPlacementName();
        instance.stopMeasure("Lcom/ironsource/mediationsdk/model/Placement;->getPlacementName()Ljava/lang/String;");
        return placementName;
    }

    static void initStatics() {
        try {
            // The size must match the end of the last slice any decode call uses, which is 778.
            char[] cs = new char[778];
            // ISO-8859-1 turns each char of the literal into one byte, and the default big-endian
            // CharBuffer view joins each pair of bytes into one char. The literal must therefore
            // yield at least 1556 bytes, or get throws BufferUnderflowException.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 778);
            // The table is assigned only after the copy succeeds, so a failure leaves
            // encodedStrings null.
            encodedStrings = cs;
            // Set after the table, so it is assigned only when the copy succeeds.
            stringKey = 285676151406041047L;
        } catch (Throwable thrown) {
            // rethrow throws internally. Its RuntimeException return type only lets this line be
            // written as a throw statement, so the compiler sees the block end there.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged without being wrapped.
        throw (T) thrown;
    }
}
