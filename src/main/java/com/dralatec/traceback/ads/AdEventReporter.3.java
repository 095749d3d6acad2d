package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdEventReporter extends BaseBridge
{
    private static char[] charTable;
    private static long key;

    // Fills the static character table and its key from the packed string.
    static void loadStaticTables() {
        try {
            char[] cs = new char[990];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 990);
            charTable = cs;
            key = 4811842619282533194L;
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
