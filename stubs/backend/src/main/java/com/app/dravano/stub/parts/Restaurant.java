// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part E Restaurant of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   GET /accounts/{user_id}/favourite/  toggleFavouritRestaurant [ApiService.kt]
 *   GET /v3/oscarapi/partner/{slug}/branches  getRestaurantBranchList [ApiService.kt]
 *   GET /v3/oscarapi/restaurants/{restaurant_name}  getRestaurantDetails [ApiService.kt]
 *   GET /v3/oscarapi/restaurants/{slug}  overwriteBranch [ApiService.kt]
 *   DELETE v3/group_order/  cancelGroupOrder [ApiService.kt] (NO CALLER in present code)
 *   POST v3/group_order/  generateGroupOrderToken [ApiService.kt] (NO CALLER in present code)
 *   GET v3/group_order/  getGroupOrderDetails [ApiService.kt] (NO CALLER in present code)
 */
public final class Restaurant implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
