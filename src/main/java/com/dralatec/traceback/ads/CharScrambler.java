package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it returns its input unchanged.
 */
final class CharScrambler {
    private CharScrambler() {
    }

    public static char[] unscramble(long key, char[] input) {
        return input;
    }

    public static char[] scramble(long key, char[] input) {
        return unscramble(key, input);
    }
}
