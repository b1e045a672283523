// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
package com.app.dravano.stub;

import java.util.HashMap;
import java.util.Map;

/**
 * A client session, found by the "sessionid" cookie (the app keeps it as SESSION_V3 and sends it
 * back with "csrftoken" (XCSRF_V3), "basket_id" and the X-CSRFTOKEN header once signed in).
 */
public final class Session {
    public String id;
    public String csrf;
    /** The signed-in user, or null for a guest. */
    public Long userId;
    /** The session's basket, or null before one is made; sent to the app as the basket_id cookie. */
    public Long basketId;
    /** Free slots for the parts (delivery area chosen by a guest, cart state, ...). */
    public final Map<String, Object> values = new HashMap<>();

    Session(String id, String csrf) {
        this.id = id;
        this.csrf = csrf;
    }

    public boolean signedIn() {
        return userId != null;
    }
}
