package com.app.dravano.core;

/**
 * This is a checked exception whose only constructor requires a message, so wrapping code must
 * supply one.
 */
public final class UnexpectedException extends Exception {
    /**
     * Constructs an exception with an explanatory message.
     *
     * @param  message the detail message to be saved for later retrieval by
     *                 the {@link #getMessage()} method.
     */
    public UnexpectedException(String message) {
        super(message);
    }
}
