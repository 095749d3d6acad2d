/*
 * Collects an event name, settings object, Context and optional content, and turns them into an
 * AnalyticsEvent when build is called. The setters return the builder for chaining, and whichever
 * of setContent or setStackTrace runs last wins, since both write the same field.
 */
package com.fenlania.internal.analytics;

import android.content.Context;
import android.support.annotation.NonNull;

import com.safedk.android.internal.partials.TapResearchFilesBridge;
import com.fenlania.internal.SdkSettings;

import java.io.StringWriter;

public class EventBuilder {
    private final String eventName;
    private final SdkSettings listener;
    private final Context context;
    private String content;

    public EventBuilder(String eventName, SdkSettings listener, @NonNull Context context) {
        this.eventName = eventName;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Each call makes a new event; content is passed on only when non-empty, so otherwise the
     * event keeps null.
     */
    public AnalyticsEvent build() {
        AnalyticsEvent event = new AnalyticsEvent(eventName, listener, context);
        if (content != null && content.length() > 0) {
            event.setContent(content);
        }

        return event;
    }

    public EventBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores the full printed trace of e, causes included, as the content; e must not be null.
     */
    public EventBuilder setStackTrace(Throwable e) {
        StringWriter stackTrace = new StringWriter();
        e.printStackTrace(TapResearchFilesBridge.printWriterCtor(stackTrace));
        this.content = stackTrace.toString();

        return this;
    }
}
