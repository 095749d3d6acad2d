// Stand-in for the Tapjoy SDK's action request (outside ad SDK that no registry serves).
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
