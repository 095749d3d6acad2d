package com.amazon.device.iap.internal.command;

/**
 * The app's listener: it gets the response of each request it runs.
 */
public interface ResponseListener {

    void onResponse(Object response);
}
