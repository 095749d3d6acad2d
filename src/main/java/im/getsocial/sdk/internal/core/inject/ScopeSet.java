/*
 * Builds each component type at most once per set, on its first get, and keeps it there; covers
 * matches a component's lifetime to the set's scopes by enum name.
 */
package im.getsocial.sdk.internal.core.inject;

import im.getsocial.sdk.internal.core.startup.ComponentLifetime;
import im.getsocial.sdk.internal.startup.EventRelay;

import java.lang.reflect.Constructor;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Fresh instances of scoped components, built once per set and injected, for the scopes it
 * covers. InitConfig.apply makes them the live ones.
 */
public final class ScopeSet {
    private final EnumSet<Scope> scopes;
    private final Map<Class<?>, Object> instances = new HashMap<>();

    public ScopeSet(EnumSet<Scope> scopes) {
        this.scopes = scopes;
    }

    /**
     * Needs a no-argument constructor, and a private one works; the instance is injected before it
     * is cached, and a failed construction caches nothing, so the next get retries.
     */
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Can not create " + type.getName(), e);
            }
            EventRelay.inject(instance);
            instances.put(type, instance);
        }
        return type.cast(instance);
    }

    public boolean covers(ComponentLifetime lifetime) {
        // valueOf throws IllegalArgumentException for a lifetime with no Scope of the same name.
        return scopes.contains(Scope.valueOf(lifetime.name()));
    }

    public synchronized Map<Class<?>, Object> instances() {
        return new HashMap<>(instances);
    }
}
