package com.dralatec.traceback.ads;

/** The context a handler is called with; wrappers keep it and hand it back with each event they report. */
public class EventContext {
    private final String tag;

    public EventContext(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return tag;
    }
}
