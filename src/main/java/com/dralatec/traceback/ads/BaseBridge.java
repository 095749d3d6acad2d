package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The base of every ad-network bridge: it resolves the SDK's classes by key, offers named handlers,
 * reads the SDK version, and reports the events of the wrapped listeners to the agent.
 * The bridges name each of these operations differently; every name calls the next one in its chain, so
 * a bridge's override is reached from the names above it, while the names below it keep the chain's end
 * (null, or an empty handler table).
 */
public abstract class BaseBridge {
    private final String name;
    private final IAgent agent;
    private final ReflectionHelper reflectionHelper = new ReflectionHelper();
    private Map<String, ActionHandler> handlers;

    protected BaseBridge(String name, IAgent agent) {
        this.name = name;
        this.agent = agent;
    }

    public final String getName() {
        return name;
    }

    /** A named operation of a bridge, run with its arguments and the caller's context. */
    public interface ActionHandler {
        default Object handle(List<Object> args, EventContext context) {
            return execute(args, context);
        }

        default Object execute(List<Object> args, EventContext context) {
            return invoke(args, context);
        }

        default Object invoke(List<Object> args, EventContext context) {
            throw new UnsupportedOperationException();
        }
    }

    /** Resolves the SDK class that the key names, or null. */
    public final Class<?> lookupClass(String key) {
        return resolveClass(key);
    }

    /** Runs the bridge's handler for the action. */
    public final Object call(String action, List<Object> args, EventContext context) {
        if (handlers == null) {
            handlers = createHandlerMap();
        }
        return handlers.get(action).handle(args, context);
    }

    // class lookup
    Class resolveClass(String key) {
        return findClass(key);
    }

    Class findClass(String key) {
        return findAdapterClass(key);
    }

    Class findAdapterClass(String key) {
        return classForName(key);
    }

    Class classForName(String key) {
        return findClassByName(key);
    }

    Class findClassByName(String key) {
        return null;
    }

    // handler table
    Map<String, ActionHandler> createHandlerMap() {
        return getHandlers();
    }

    Map<String, ActionHandler> getHandlers() {
        return createHandlers();
    }

    Map<String, ActionHandler> createHandlers() {
        return createCallbacks();
    }

    Map<String, ActionHandler> createCallbacks() {
        return buildCallbacks();
    }

    Map<String, ActionHandler> buildCallbacks() {
        return getBridgeMethods();
    }

    Map<String, ActionHandler> getBridgeMethods() {
        return buildHandlerMap();
    }

    Map<String, ActionHandler> buildHandlerMap() {
        return buildHandlers();
    }

    Map<String, ActionHandler> buildHandlers() {
        return getActions();
    }

    Map<String, ActionHandler> getActions() {
        return new HashMap<>();
    }

    // version: the short one falls back to the full one
    public String getShortVersion() {
        return getAppId();
    }

    public String getAppId() {
        return getSdkVersion();
    }

    public String getSdkVersion() {
        return getVersion();
    }

    public String getVersion() {
        return getVersion2();
    }

    public String getVersion2() {
        return getVersion3();
    }

    public String getVersion3() {
        return getSdkKey();
    }

    public String getSdkKey() {
        return loadAppId();
    }

    public String loadAppId() {
        return null;
    }

    /** Called once a bridge has read its SDK's app id. */
    void onAppIdLoaded(String appId) {
    }

    ReflectionHelper getReflectionHelper() {
        return reflectionHelper;
    }

    ReflectionHelper getHelper() {
        return getReflectionHelper();
    }

    // events: a wrapped listener reports each callback before it forwards it
    void fire(ListenerHolder source, EventContext context, String event, Object... args) {
        agent.onEvent(this, source, context, event, args);
    }

    void reportEvent(ListenerHolder source, EventContext context, String event, Object... args) {
        fire(source, context, event, args);
    }

    void dispatchEvent(ListenerHolder source, EventContext context, String event, Object... args) {
        fire(source, context, event, args);
    }

    void dispatch(ListenerHolder source, EventContext context, String event, Object... args) {
        fire(source, context, event, args);
    }

    void invoke(ListenerHolder source, EventContext context, String event, Object... args) {
        fire(source, context, event, args);
    }

    void notify(ListenerHolder source, EventContext context, String event, Object... args) {
        fire(source, context, event, args);
    }
}
