package com.braletec.payments.sdk.util;

/**
 * A failed Chase Pay service call; the message names the kind of failure.
 */
public class ChasePayException extends Exception {
    public ChasePayException(String message) {
        super(message);
    }

    public ChasePayException(String message, Throwable cause) {
        super(message, cause);
    }
}
