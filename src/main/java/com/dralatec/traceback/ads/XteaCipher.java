package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it leaves its arrays as they are.
 */
final class XteaCipher {
    private XteaCipher() {
    }

    public static void transform(char[] block, int[] key, boolean encrypt) {
    }
}
