// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part S Gift of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   GET /v3/oscarapi/restaurants/{restaurant_name}  getGiftVerticalDetails [ApiService.kt]
 *   GET gift/delivery-time-slots/{partner_id}/  getGiftDeliveryTimeSlots [ApiService.kt]
 *   POST gift/partners/  getGiftPartners [ApiService.kt]
 */
public final class Gifts implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
