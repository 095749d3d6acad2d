package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it leaves its arrays as they are.
 */
final class KeySchedule {
    private KeySchedule() {
    }

    public static void step(char[] state, char[] key, int index) {
    }
}
