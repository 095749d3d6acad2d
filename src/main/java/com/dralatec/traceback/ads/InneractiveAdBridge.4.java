package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class InneractiveAdBridge extends BaseBridge {

    public static final class AdListeners extends InneractiveAdBridge {
        private static char[] data;
        private static long key;

        static void initStatics() {
            try {
                char[] chars = new char[1565];
                ByteBuffer.wrap("".getBytes("ISO-8859-1"))
                        .asCharBuffer().get(chars, 0, chars.length);
                data = chars;
                key = -7900454196943626363L;
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
        }
    }
}
