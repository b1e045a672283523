// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part W Tiffin of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST /v3/oscarapi/basket/add-tiffin-product/  addTiffinToBasket [ApiService.kt]
 *   GET /v3/oscarapi/tiffin  getTiffinDetails [ApiService.kt]
 */
public final class Tiffin implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
