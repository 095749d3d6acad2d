package com.dralatec.traceback.ads;

/**
 * A helper of the bridges' string decoders. The bridges' strings stay hidden: it decodes nothing,
 * its lookups give their first argument back.
 */
final class CharGrid {
    private CharGrid() {
    }

    public static int rowOf(char c, char key) {
        return c;
    }

    public static int columnOf(char c, char key) {
        return c;
    }

    public static int shift(int rowOrColumn, char key) {
        return rowOrColumn;
    }

    public static int indexAt(int row, int column, char key) {
        return row;
    }
}
