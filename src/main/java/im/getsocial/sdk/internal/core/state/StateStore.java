/*
 * Tracks one state per scope; a scope never marked reads as UNINITIALIZED, and the mark methods
 * overwrite without checking the previous state, so any order of transitions is accepted.
 */
package im.getsocial.sdk.internal.core.state;

import im.getsocial.sdk.internal.core.inject.Scope;

import java.util.EnumMap;
import java.util.Map;

/**
 * The initialization state of each scope.
 */
public class StateStore {

    public enum State {
        UNINITIALIZED, INITIALIZING, INITIALIZED
    }

    private final Map<Scope, State> states = new EnumMap<>(Scope.class);

    /**
     * Synchronized like every mark, so a read sees the latest mark from any thread.
     */
    public synchronized State getState(Scope scope) {
        State state = states.get(scope);
        return state == null ? State.UNINITIALIZED : state;
    }

    public synchronized void markInitializing(Scope scope) {
        states.put(scope, State.INITIALIZING);
    }

    public synchronized void markInitialized(Scope scope) {
        states.put(scope, State.INITIALIZED);
    }

    public synchronized void markUninitialized(Scope scope) {
        states.put(scope, State.UNINITIALIZED);
    }
}
