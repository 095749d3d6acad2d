// Stand-in for the InMobi ads SDK's obfuscated internal class that gives an identifier of this install, made once per process (outside code that no registry serves).
package com.inmobi;

import java.util.UUID;

public final class hw {
    private static final String ID = UUID.randomUUID().toString();

    private hw() {
    }

    public static String e() {
        return ID;
    }
}
