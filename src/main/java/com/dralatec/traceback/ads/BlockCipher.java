package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it leaves its arrays as they are.
 */
final class BlockCipher {
    private BlockCipher() {
    }

    public static void decrypt(char[] block, int[] key, boolean encrypt) {
    }

    public static void process(char[] block, int[] key, boolean encrypt) {
        decrypt(block, key, encrypt);
    }
}
