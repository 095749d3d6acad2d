package com.amazon.device.iap.internal.command;

import com.amazon.device.iap.model.RequestId;

/**
 * A request of the app to the store. It runs its chain of commands from the head; when the chain
 * completes onSuccess runs, when it fails onFailure, and either sends the response to the app's
 * listener.
 */
public abstract class IapRequest {

    private final RequestId requestId;
    private final RequestContext context = new RequestContext();
    private ServiceCommand command;
    private ResponseListener listener;

    public IapRequest(RequestId requestId) {
        this.requestId = requestId;
    }

    /**
     * Runs the request; its response goes to the given listener.
     */
    public void execute(ResponseListener listener) {
        this.listener = listener;
        if (command.execute()) {
            onSuccess();
        } else {
            onFailure();
        }
    }

    public abstract void onSuccess();

    public abstract void onFailure();

    protected void setCommand(ServiceCommand command) {
        this.command = command;
    }

    public RequestContext getContext() {
        return context;
    }

    public RequestId getRequestId() {
        return requestId;
    }

    protected void sendResponse(Object response) {
        sendResponse(response, null);
    }

    /**
     * Sends the response to the app's listener, then runs the status command if there is one; its
     * outcome changes nothing for the request.
     */
    protected void sendResponse(Object response, ServiceCommand statusCommand) {
        listener.onResponse(response);
        if (statusCommand != null) {
            statusCommand.execute();
        }
    }
}
