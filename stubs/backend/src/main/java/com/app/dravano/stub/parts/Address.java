// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part C Address of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST /v2/address/{id}/delete/  deleteAddress [ApiService.kt]
 *   PUT /v3/oscarapi/address/update/{id}  updateAddress [ApiService.kt]
 *   GET /v3/oscarapi/delivery-areas/  getDeliveryAreas [ApiService.kt]
 *   GET /v4/oscarapi/areas/search/  fetchCityDeliveryAreas [ApiService.kt]
 *   GET /v4/oscarapi/cities/  fetchCitiesList [ApiService.kt]
 *   GET v2/address/user-addresses/  getMyAddresses [ApiService.kt]
 *   POST v3/oscarapi/address/add/  addAddress [ApiService.kt]
 */
public final class Address implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
