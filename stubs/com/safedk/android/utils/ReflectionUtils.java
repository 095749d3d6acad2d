// Stand-in for the SafeDK runtime's reflection helper (outside code that no registry serves). A field
// that can't be read gives Boolean.FALSE, as the callers unbox the result at once.
package com.safedk.android.utils;

import java.lang.reflect.Field;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Object getFieldValue(Object target, String fieldName) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (ReflectiveOperationException | RuntimeException e) {
                return Boolean.FALSE;
            }
        }
        return Boolean.FALSE;
    }
}
