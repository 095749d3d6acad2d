package com.fenlania.internal;

import android.app.Application;

/**
 * Holds the host application for the SDK's internals (preferences, assets). TapResearch.configure
 * sets it before anything reads it.
 */
public final class ApiResponse {

    private static final ApiResponse instance = new ApiResponse();

    private Application application;

    private ApiResponse() { /* Singleton */ }

    public static ApiResponse getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
