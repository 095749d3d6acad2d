package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Reads the fields of an SDK's classes for the bridges. */
public class ReflectionHelper {
    /** The first declared field of the given type, or null. */
    public Field getFirstFieldOfType(Class<?> owner, Class<?> type) {
        for (Field field : owner.getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    /** The value of the named static String field. */
    public String getFirstString(Class<?> owner, String fieldName) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(fieldName);
        field.setAccessible(true);
        return (String) field.get(null);
    }

    public FieldDef.Builder createFieldDefBuilder() {
        return new FieldDef.Builder();
    }

    /** The declared fields that match the description, in declaration order. */
    public List<Field> getFields(Class<?> owner, FieldDef fieldDef) {
        List<Field> fields = new ArrayList<>();
        for (Field field : owner.getDeclaredFields()) {
            if (fieldDef.matches(field)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
