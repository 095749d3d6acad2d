// Stand-in for the store app's command result (com.amazon.venezia, a billing service no registry serves):
// the data the store's command service answers a command with.
package com.amazon.venezia.command;

import java.util.Map;

public class SuccessResult {
    private final Map<String, Object> data;

    public SuccessResult(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SuccessResult" + data;
    }
}
