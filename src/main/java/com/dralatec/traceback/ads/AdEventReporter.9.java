package com.dralatec.traceback.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.tapjoy.TJVideoListener;

import java.nio.charset.StandardCharsets;

public final class AdEventReporter extends BaseBridge {
    private static long key = 0;
    private static int counterState = 0;

    class VideoHandler implements ListenerHolder, TJVideoListener {

        private static int opaqueCounter = 1;
        private static char[] encodedChars;
        private static int opaqueSeed;
        private TJVideoListener listener;
        private AdEventReporter owner;
        private EventContext tracker;

        static {
            Logger.d("Dralatec|SafeDK: Execution> Lcom/dralatec/traceback/i/ce$i;-><clinit>()V");
            if (DexBridge.isSDKEnabled("com.dralatec")) {
                StartTimeStats instance = StartTimeStats.getInstance();
                instance.startMeasure("com.dralatec", "Lcom/dralatec/traceback/i/ce$i;-><clinit>()V");
                initStaticData();
                instance.stopMeasure("Lcom/dralatec/traceback/i/ce$i;-><clinit>()V");
            }
        }

        public VideoHandler(TJVideoListener tJVideoListener, EventContext eventContext) {
            this.owner = AdEventReporter.this;
            this.listener = tJVideoListener;
            this.tracker = eventContext;
        }

        @Override // com.tapjoy.TJVideoListener
        public void onVideoStart() {
            this.owner.reportEvent(this, this.tracker, decode(false, "", new int[]{}).intern());
            if ((this.listener != null ? '\b' : 'C') != 'C') {
                int i3 = opaqueSeed + 91;
                opaqueCounter = i3 % 128;
                int i4 = i3 % 2;
                callOnVideoStart(this.listener);
            }
            int i5 = opaqueSeed + 77;
            opaqueCounter = i5 % 128;
            int i6 = i5 % 2;
        }

        @Override // com.tapjoy.TJVideoListener
        public void onVideoError(int i) {
            int i2 = opaqueSeed + 77;
            opaqueCounter = i2 % 128;
            this.owner.reportEvent(this, this.tracker, decode(true, "", new int[]{}).intern(), Integer.valueOf(i));
            if ((this.listener != null ? 0 : 1) == 0) {
                int i3 = opaqueSeed + 15;
                opaqueCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    callOnVideoError(this.listener, i);
                    ((VideoHandler) null).superHashCode();
                    return;
                }
                callOnVideoError(this.listener, i);
            }
        }

        @Override // com.tapjoy.TJVideoListener
        public void onVideoComplete() {
            int i = opaqueSeed + 105;
            opaqueCounter = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                this.owner.reportEvent(this, this.tracker, decode(true, "", new int[]{}).intern());
                if (this.listener == null) {
                    return;
                }
            } else {
                this.owner.reportEvent(this, this.tracker, decode(true, "", new int[]{}).intern());
                if (this.listener == null) {
                    return;
                }
            }
            int i3 = opaqueCounter + 41;
            opaqueSeed = i3 % 128;
            if (i3 % 2 != 0) {
                callOnVideoComplete(this.listener);
                ((VideoHandler) null).superHashCode();
                return;
            }
            callOnVideoComplete(this.listener);
        }

        @Override // com.dralatec.traceback.ads.ListenerHolder
        public final Object getListener6() {
            int i = opaqueCounter + 95;
            opaqueSeed = i % 128;
            Object obj = this.listener;
            int i2 = opaqueCounter + 35;
            opaqueSeed = i2 % 128;
            if (i2 % 2 != 0) {
                ((VideoHandler) null).superHashCode();
                return obj;
            }
            return obj;
        }

        // Decodes a string from the shared encoded char table.
        private static String decode(boolean z, String str, int[] iArr) {
            byte[] bArr = (str != null ? 'H' : 'B') != 'B' ? str.getBytes(StandardCharsets.ISO_8859_1) : null;
            char[] cArr = encodedChars;
            int i = 0;
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr2 = new char[i3];
            System.arraycopy(cArr, i2, cArr2, 0, i3);
            if ((bArr != null ? '(' : 'c') == '(') {
                char[] cArr3 = new char[i3];
                char c = 0;
                for (int i7 = 0; i7 < i3; i7++) {
                    if (bArr[i7] == 1) {
                        int i8 = opaqueCounter + 87;
                        opaqueSeed = i8 % 128;
                        if ((i8 % 2 != 0 ? 1 : 0) != 1) {
                            cArr3[i7] = (char) (((cArr2[i7] << 1) + 1) - c);
                        } else {
                            cArr3[i7] = (char) (cArr2[i7] * 0 / 0 >> c);
                        }
                    } else {
                        cArr3[i7] = (char) ((cArr2[i7] << 1) - c);
                    }
                    c = cArr3[i7];
                }
                cArr2 = cArr3;
            }
            if ((i5 > 0 ? '_' : 'N') != 'N') {
                char[] cArr4 = new char[i3];
                System.arraycopy(cArr2, 0, cArr4, 0, i3);
                int i10 = i3 - i5;
                System.arraycopy(cArr4, 0, cArr2, i10, i5);
                System.arraycopy(cArr4, i5, cArr2, 0, i10);
            }
            if (z) {
                int i11 = opaqueSeed + 27;
                opaqueCounter = i11 % 128;
                char[] cArr5 = new char[i3];
                for (int i12 = 0; i12 < i3; i12++) {
                    cArr5[i12] = cArr2[(i3 - i12) - 1];
                }
                cArr2 = cArr5;
            }
            if ((i4 > 0 ? '\f' : ')') == '\f') {
                while (i < i3) {
                    int i14 = opaqueSeed + 9;
                    opaqueCounter = i14 % 128;
                    int i15 = i14 % 2;
                    if ((i15 == 0 ? 'X' : '5') != '5') {
                        cArr2[i] = (char) (cArr2[i] >> iArr[5]);
                        i += 116;
                    } else {
                        cArr2[i] = (char) (cArr2[i] - iArr[2]);
                        i++;
                    }
                }
            }
            return new String(cArr2);
        }

        public static void callOnVideoStart(TJVideoListener tJVideoListener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJVideoListener;->onVideoStart()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJVideoListener;->onVideoStart()V");
            tJVideoListener.onVideoStart();
            StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJVideoListener;->onVideoStart()V");
        }

        public static void callOnVideoError(TJVideoListener tJVideoListener, int i) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJVideoListener;->onVideoError(I)V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJVideoListener;->onVideoError(I)V");
            tJVideoListener.onVideoError(i);
            StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJVideoListener;->onVideoError(I)V");
        }

        public static void callOnVideoComplete(TJVideoListener tJVideoListener) {
            Logger.d("TapJoy|SafeDK: Call> Lcom/tapjoy/TJVideoListener;->onVideoComplete()V");
            if (!DexBridge.isSDKEnabled("")) {
                return;
            }
            StartTimeStats.getInstance().startMeasure("", "Lcom/tapjoy/TJVideoListener;->onVideoComplete()V");
            tJVideoListener.onVideoComplete();
            StartTimeStats.getInstance().stopMeasure("Lcom/tapjoy/TJVideoListener;->onVideoComplete()V");
        }

        static void initStaticData() {
            encodedChars = new char[]{};
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
