// Stand-in for the store framework's KiwiException (outside code that no registry serves): the error the
// store's command service gives when it can't serve a command.
package com.amazon.android.framework.exception;

public class KiwiException extends Exception {
    public KiwiException(String message) {
        super(message);
    }
}
