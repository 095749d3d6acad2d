// Stand-in for the Vungle warren SDK's VungleApiClient (com.vungle.warren.network) (outside code that no
// registry serves): the client of its ad server, with the SDK version it names itself by.
package com.vungle.warren.network;

public class VungleApiClient {
    public static String HEADER_UA = "6.2.5";
}
