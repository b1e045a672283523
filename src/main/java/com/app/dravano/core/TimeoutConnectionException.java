package com.app.dravano.core;

/**
 * This is a checked exception with only a message; no constructor takes a cause.
 */
public final class TimeoutConnectionException extends Exception {
    /**
     * Constructs an exception with an explanatory message.
     *
     * @param  message the detail message to be saved for later retrieval by
     *                 the {@link #getMessage()} method.
     */
    public TimeoutConnectionException(String message) {
        super(message);
    }
}
