/*
 * Builds a dynamic proxy for any interface. The proxy writes each interface call into a shared
 * list as its method name plus arguments, and answers every call with one fixed value.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

/** Test helper: an app listener of any interface that records its calls and answers with one value. */
final class Recorder {
    private Recorder() {
    }

    static <T> T of(Class<T> type, List<String> calls, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Methods from Object are answered here and not recorded: equals by identity, hashCode
            // by identity, and toString (the default case) with the interface's simple name, for
            // example "Ad".
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return type.getSimpleName();
                }
            }
            // args is null for methods without parameters, which gives entries such as
            // "getToken[]".
            calls.add(method.getName() + (args == null ? "[]" : Arrays.toString(args)));
            // A non-void method gets the answer as it is, so the answer must fit the return type:
            // a null answer for a primitive return type, or a value of the wrong type, makes the
            // proxy call throw.
            return method.getReturnType() == void.class ? null : answer;
        }));
    }
}
