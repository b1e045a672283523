// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part D Home/discovery/search of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   GET /loyalty/mini_loyalty_reward/  getJackpotAmount [ApiService.kt]
 *   GET /v1/inapp-messages/  getInAppMessages [ApiService.kt]
 *   POST /v3/oscarapi/customer-interests/  performNotifyLaunch [ApiService.kt]
 *   GET /v3/oscarapi/customer-interests/  getNotifyLaunch [ApiService.kt]
 *   GET /v3/oscarapi/customer/active-orders/  getActiveItems [ApiService.kt]
 *   GET /v3/oscarapi/suggestions/  getSearchSuggestions [ApiService.kt]
 *   GET /v4/oscarapi/notification-count/  getNotificationCount [ApiService.kt]
 *   GET /v5/oscarapi/promotion-homepage/  getPromotionsAndDeals [ApiService.kt]
 *   POST v3/oscarapi/customer/favourite-restaurants/  fetchFavouritesRestaurants [ApiService.kt]
 *   POST v3/oscarapi/food-tiles/  getFoodDashboardTiles [ApiService.kt]
 *   GET v3/oscarapi/mobile-banners/  getMobileBanners [ApiService.kt]
 *   POST v3/oscarapi/search/  searchRestaurants [ApiService.kt]
 *   POST v4/oscarapi/search/  getAllDeals [ApiService.kt] (NO CALLER in present code)
 *   GET v7/oscarapi/launched-categories/  getServiceVerticals [ApiService.kt]
 */
public final class Discovery implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
