package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public abstract class InneractiveAdBridge extends BaseBridge {

    public static final class ClassResolver extends InneractiveAdBridge {
        private static long decodeKey;
        private static char[] charTable;

        static void initialize() {
            try {
                char[] cs = new char[1233];
                ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1233);
                charTable = cs;
                decodeKey = -4215338365731039608L;
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
