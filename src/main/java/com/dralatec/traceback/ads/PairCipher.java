package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it leaves its arrays as they are.
 */
final class PairCipher {
    private PairCipher() {
    }

    public static void transform(char[] pair, int key0, int key1, int key2, int key3) {
    }

    public static void decipher(char[] pair, int key0, int key1, int key2, int key3) {
        transform(pair, key0, key1, key2, key3);
    }
}
