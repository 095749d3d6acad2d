package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it returns its input unchanged.
 */
final class CharCipher {
    private CharCipher() {
    }

    public static char[] transform(long key, char[] input) {
        return input;
    }

    public static char[] decode(long key, char[] input) {
        return transform(key, input);
    }
}
