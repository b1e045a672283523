package com.app.dravano.core;

/**
 * This is a checked exception, so callers must catch or declare it, and it always takes a message.
 */
public final class ClientConnectionException extends Exception {
    /**
     * Constructs an exception with an explanatory message.
     *
     * @param  message the detail message to be saved for later retrieval by
     *                 the {@link #getMessage()} method.
     */
    public ClientConnectionException(String message) {
        super(message);
    }
}
