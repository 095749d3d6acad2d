/*
 * Builds do-nothing implementations of interfaces with a dynamic proxy. Every call goes to one
 * handler that answers Object methods itself and returns a zero-like value for the rest. The
 * two-argument get returns the given implementation unless it is null, and each get call builds a
 * new proxy.
 */
package im.getsocial.sdk.internal.support.di;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Listener instances that are never null: where no implementation is given, a do-nothing one of
 * the interface stands in, whose methods return false, 0 or null.
 */
public final class Services {
    private Services() {
    }

    public static <T> T get(Class<T> type) {
        // The type must be an interface, since Proxy.newProxyInstance rejects a class with
        // IllegalArgumentException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    return objectMethod(proxy, method, args);
                }
                return defaultValue(method.getReturnType());
            }
        }));
    }

    public static <T> T get(Class<T> type, T implementation) {
        return implementation != null ? implementation : get(type);
    }

    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                // Compares by identity, so two proxies from separate get calls are never equal.
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            // Proxy routes only equals, hashCode and toString from Object to the handler, so this
            // branch answers toString.
            default:
                return "no-op " + proxy.getClass().getInterfaces()[0].getName();
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return '\0';
        }
        if (type == byte.class) {
            return (byte) 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        // A null returned for a primitive return type would throw when the proxy unboxes it, hence
        // the table above; void and all reference types get null.
        return null;
    }
}
