package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * it leaves its arrays as they are.
 */
final class ActionRequestProxy {
    private ActionRequestProxy() {
    }

    public static void advanceKeys(char[] keyState, char[] counterState, int index) {
    }
}
