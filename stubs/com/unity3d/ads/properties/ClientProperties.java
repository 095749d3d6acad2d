// Stand-in for the Unity Ads SDK's ClientProperties (legacy, com.unity3d.ads) (outside code that no
// registry serves): the game id the SDK was started with.
package com.unity3d.ads.properties;

public final class ClientProperties {
    private static String gameId;

    private ClientProperties() {
    }

    public static String getGameId() {
        return gameId;
    }

    public static void setGameId(String id) {
        gameId = id;
    }
}
