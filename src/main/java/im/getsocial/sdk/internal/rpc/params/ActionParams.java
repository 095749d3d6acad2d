package im.getsocial.sdk.internal.rpc.params;

import java.util.Map;

/**
 * An action as the server sends and receives it.
 */
public final class ActionParams {

    public String action;

    public Map<String, String> data;
}
