// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

/** One part of the app's API: registers its routes on the router. */
public interface Part {
    void register(Router router, State state);
}
