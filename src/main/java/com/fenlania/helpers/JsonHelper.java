package com.fenlania.helpers;

import com.fenlania.internal.util.ErrorLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Writes an SDK object (placement, reward) as JSON for the game engine: one member per field,
 * named as the field; static and transient fields are left out.
 */
public class JsonHelper {

    public JSONObject toJson(Object object) {
        JSONObject json = new JSONObject();
        for (Field field : object.getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(object);
                json.put(field.getName(), value == null ? JSONObject.NULL : value);
            } catch (IllegalAccessException | JSONException e) {
                ErrorLog.e("cannot write " + field.getName() + ": " + e);
            }
        }
        return json;
    }
}
