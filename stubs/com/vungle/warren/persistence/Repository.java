// Stand-in for the Vungle warren SDK's Repository (outside code that no registry serves): the store of its
// models, kept in memory by class and id.
package com.vungle.warren.persistence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Repository {
    private final Map<String, Object> items = new ConcurrentHashMap<>();

    public void save(String id, Object item) {
        items.put(item.getClass().getName() + "/" + id, item);
    }

    public FutureResult load(String id, Class type) {
        return new FutureResult(items.get(type.getName() + "/" + id));
    }

    public static class FutureResult {
        private final Object value;

        FutureResult(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
