package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AppLovinAdBridge extends BaseBridge {
    private static char[] charTable;
    private static long charTableKey;

    // Unpacks the encoded character table from its ISO-8859-1 byte form and stores its key.
    static void loadCharTable() {
        try {
            char[] cs = new char[1749];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1749);
            charTable = cs;
            charTableKey = -1146798627616825729L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
}
