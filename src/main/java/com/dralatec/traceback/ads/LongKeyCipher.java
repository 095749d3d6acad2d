package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it returns its input unchanged.
 */
final class LongKeyCipher {
    private LongKeyCipher() {
    }

    public static char[] decrypt(long key, char[] input) {
        return input;
    }
}
