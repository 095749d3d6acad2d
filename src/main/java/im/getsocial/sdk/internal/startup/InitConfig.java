/*
 * Resolves and builds objects by type. get tries the instance map, then the per-scope map for
 * StartupComponent types, then the implementation map, and otherwise the requested class itself.
 * create builds new objects by calling get again for each constructor parameter, and get caches
 * the result. inject fills annotated fields from the same lookups or from the named map, and apply
 * swaps the per-scope objects. Every map access happens under this object's lock.
 */
package im.getsocial.sdk.internal.startup;

import im.getsocial.sdk.internal.core.inject.ScopeSet;
import im.getsocial.sdk.internal.core.injection.Named;
import im.getsocial.sdk.internal.core.injection.Nullable;
import im.getsocial.sdk.internal.core.startup.StartupComponent;
import im.getsocial.sdk.internal.log.GetSocialLogger;
import im.getsocial.sdk.internal.log.LoggerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The SDK's container. A type resolves to the instance bound for it, else to its bound
 * implementation, else (a concrete class) to itself; it is built once through its @Inject
 * constructor or its no-argument one and then kept. StartupComponents are kept per scope instead:
 * apply replaces those of the applied scopes with the instances of the scope set.
 */
public final class InitConfig {
    private static final GetSocialLogger logger = LoggerFactory.getLogger(InitConfig.class);

    /**
     * Keyed by the type asked for, not by the class built, so a type and its implementation class
     * that are asked for separately get two different objects.
     */
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private final Map<Class<?>, Class<?>> implementations = new HashMap<>();
    private final Map<String, Object> named = new HashMap<>();
    /**
     * StartupComponent objects live here, not in instances, so apply can drop and replace them by
     * lifetime.
     */
    private final Map<Class<?>, Object> scoped = new HashMap<>();

    public InitConfig() {
    }

    public synchronized <T> void bind(Class<T> type, T instance) {
        instances.put(type, instance);
    }

    public synchronized <T> void bind(Class<T> type, Class<? extends T> implementation) {
        implementations.put(type, implementation);
    }

    public synchronized void bindNamed(String name, Object instance) {
        named.put(name, instance);
    }

    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance != null) {
            return type.cast(instance);
        }
        // This check comes before implementations, so an implementation binding for a
        // StartupComponent type is never consulted; the type itself goes to create.
        if (StartupComponent.class.isAssignableFrom(type)) {
            instance = scoped.get(type);
            if (instance == null) {
                instance = create(type);
                scoped.put(type, instance);
            }
            return type.cast(instance);
        }
        Class<?> implementation = implementations.get(type);
        if (implementation == null) {
            if (type.isInterface() || Modifier.isAbstract(type.getModifiers()) || type.isPrimitive() || type.isEnum()) {
                // An unbound interface, abstract class, primitive or enum resolves to null; inject
                // then sets that null and logs it unless the field is @Nullable.
                return null;
            }
            implementation = type;
        }
        instance = create(implementation);
        // Cached under type, so after bind(NetworkState, ConnectivityChecker) every
        // get(NetworkState) returns the first ConnectivityChecker built.
        instances.put(type, instance);
        return type.cast(instance);
    }

    /**
     * Installs the scope set's instances as the live ones; the live instances of the scopes it
     * covers that it has no replacement for are dropped.
     */
    public synchronized void apply(ScopeSet scopes) {
        for (Iterator<Object> iterator = scoped.values().iterator(); iterator.hasNext(); ) {
            if (scopes.covers(((StartupComponent) iterator.next()).getLifetime())) {
                iterator.remove();
            }
        }
        scoped.putAll(scopes.instances());
    }

    /**
     * Fills every @Inject field of the object and its superclasses.
     */
    public void inject(Object target) {
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Inject.class) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Named name = field.getAnnotation(Named.class);
                Object value;
                synchronized (this) {
                    // A @Named field is looked up only in the named map, with no fallback to its
                    // type.
                    value = name != null ? named.get(name.value()) : get(field.getType());
                }
                if (value == null && !field.isAnnotationPresent(Nullable.class)) {
                    logger.debug("Nothing bound for %s.%s", type.getSimpleName(), field.getName());
                }
                try {
                    field.setAccessible(true);
                    // The field is set even when value is null, so an existing field value is
                    // overwritten.
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Can not inject " + field, e);
                }
            }
        }
    }

    private Object create(Class<?> type) {
        Constructor<?> chosen = null;
        // An @Inject constructor wins over a no-argument one whatever the order, because the
        // no-argument one is taken only while nothing is chosen yet. Among several @Inject
        // constructors, the last one listed is used.
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (constructor.isAnnotationPresent(Inject.class)) {
                chosen = constructor;
            } else if (chosen == null && constructor.getParameterCount() == 0) {
                chosen = constructor;
            }
        }
        if (chosen == null) {
            throw new IllegalStateException("No constructor to inject for " + type.getName());
        }
        Class<?>[] parameterTypes = chosen.getParameterTypes();
        Object[] arguments = new Object[parameterTypes.length];
        for (int i = 0; i < parameterTypes.length; i++) {
            // Each parameter resolves recursively through get, so a constructor cycle recurses
            // until the stack overflows. A parameter that nothing resolves for is passed as null.
            arguments[i] = get(parameterTypes[i]);
        }
        try {
            chosen.setAccessible(true);
            return chosen.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            // The cause is unwrapped so that an exception thrown inside the constructor appears
            // directly as the cause.
            throw new IllegalStateException("Can not create " + type.getName(), e.getCause() != null ? e.getCause() : e);
        }
    }
}
