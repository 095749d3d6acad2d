// Stand-in for the InMobi ads SDK's SDK context (an obfuscated internal class): it gives the identifier of this install, made once per process (outside code that no registry serves).
package com.inmobi.commons.a;

import java.util.UUID;

public final class a {
    private static final String ID = UUID.randomUUID().toString();

    private a() {
    }

    public static String d() {
        return ID;
    }

    public static String e() {
        return ID;
    }
}
