/*
 * Describes fields by an exact type and a set of required modifiers. The Builder collects both,
 * and ReflectionHelper.getFields keeps each declared field that passes matches.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** A description of the fields to look for: their type and modifiers. */
public final class FieldDef {
    private final Class<?> type;
    private final int modifiers;

    private FieldDef(Class<?> type, int modifiers) {
        this.type = type;
        this.modifiers = modifiers;
    }

    boolean matches(Field field) {
        // A null type accepts any type, and a subtype does not match. The field must have every
        // requested modifier but may have more, so isStatic alone also matches a private static
        // field.
        return (type == null || field.getType() == type) && (field.getModifiers() & modifiers) == modifiers;
    }

    public static final class Builder {
        private Class<?> type;
        private int modifiers;

        public Builder ofType(Class<?> fieldType) {
            type = fieldType;
            return this;
        }

        public Builder isPublic() {
            // Flags are combined with OR, so calling the same setter twice changes nothing.
            modifiers |= Modifier.PUBLIC;
            return this;
        }

        public Builder isStatic() {
            modifiers |= Modifier.STATIC;
            return this;
        }

        public FieldDef build() {
            return new FieldDef(type, modifiers);
        }
    }
}
