// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

/** Thrown by a handler to answer with an error status and the app's envelope {status:false, message}. */
public final class HttpError extends RuntimeException {
    public final int code;

    public HttpError(int code, String message) {
        super(message);
        this.code = code;
    }
}
