package im.getsocial.sdk.internal.network;

/**
 * Whether the device has a network connection.
 */
public interface NetworkState {
    boolean isConnected();
}
