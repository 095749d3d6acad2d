package im.getsocial.sdk.actions;

/**
 * Handles actions; returns true when it took care of the action.
 */
public interface ActionListener {

    boolean handleAction(Action action);
}
