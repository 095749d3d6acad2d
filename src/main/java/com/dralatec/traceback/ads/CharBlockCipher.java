package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it leaves its arrays as they are.
 */
final class CharBlockCipher {
    private CharBlockCipher() {
    }

    public static void decrypt(char[] pair, int key0, int key1, int key2, int key3) {
    }
}
