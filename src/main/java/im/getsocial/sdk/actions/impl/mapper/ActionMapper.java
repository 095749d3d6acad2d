/*
 * Translates between Action and the RPC ActionParams struct field by field: action becomes the
 * type, and data becomes the parameter map.
 */
package im.getsocial.sdk.actions.impl.mapper;

import im.getsocial.sdk.actions.Action;
import im.getsocial.sdk.internal.rpc.params.ActionParams;

import java.util.HashMap;

/**
 * Converts actions to and from their RPC form. A null on either side stays null.
 */
public final class ActionMapper {

    private ActionMapper() {
        // non-instantiable
    }

    public static Action toAction(ActionParams params) {
        if (params == null) {
            return null;
        }
        Action.Builder builder = Action.builder(params.action);
        // Params without data give an action with an empty map.
        if (params.data != null) {
            builder.addActionData(params.data);
        }
        return builder.build();
    }

    public static ActionParams toActionParams(Action action) {
        if (action == null) {
            return null;
        }
        ActionParams params = new ActionParams();
        params.action = action.getType();
        // Copied into a plain HashMap, because getData is read-only and the params map must stay
        // changeable for whoever fills the request.
        params.data = new HashMap<>(action.getData());
        return params;
    }
}
