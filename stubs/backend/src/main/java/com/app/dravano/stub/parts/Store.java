// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part F Store/product of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   GET /v2/oscarapi/get-basket-recommendations/{basket_id}/  fetchBasketRecommendations [ApiService.kt]
 *   GET /v2/oscarapi/get-product-recommendations/{product_id}/  fetchRecommendedProducts [ApiService.kt]
 *   GET /v2/oscarapi/products/{query_value}  getCommonProductDetails [ApiService.kt]
 *   GET /v4/oscarapi/partners/{partner_id}/info  fetchPartnerInfo [ApiService.kt]
 *   GET /v5/oscarapi/topbrands/  getTopBrands [ApiService.kt]
 *   GET v2/oscarapi/get-recommendations/  getRecommendedProducts [ApiService.kt]
 *   POST v3/oscarapi/favourite_product/  toggleFavoriteProduct [ApiService.kt]
 *   POST v3/oscarapi/notify-stock/add/  setProductNotify [ApiService.kt]
 *   POST v3/oscarapi/notify-stock/remove/  removeProductNotify [ApiService.kt]
 *   GET v3/oscarapi/popular/partners/  getPopularBrands [ApiService.kt] (NO CALLER in present code)
 *   GET v3/oscarapi/user_favourites/  fetchUserFavourites [ApiService.kt]
 *   GET v3/oscarapi/{partnerCat}/{store_slug}  searchStoreTiles [ApiService.kt] (NO CALLER in present code)
 *   GET v5/oscarapi/partner/{partnerCat}/products/  fetchStoreProductListing [ApiService.kt]
 *   GET v5/oscarapi/promotions/  getPromotionProducts [ApiService.kt]
 *   GET v5/oscarapi/topbrandproducts/  getBrandProducts [ApiService.kt]
 *   POST v5/oscarapi/vendor-land-detail/  getStorePartnerDetail [ApiService.kt]
 *   GET v6/oscarapi/partners/{partner_id}/products/  searchProduct [ApiService.kt]
 */
public final class Store implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
