// Stand-in for the IAP SDK's public model type RequestId (outside code that no registry serves): a unique
// id for each request.
package com.amazon.device.iap.model;

import java.util.UUID;

public final class RequestId {
    private final String id = UUID.randomUUID().toString();

    @Override
    public String toString() {
        return id;
    }
}
