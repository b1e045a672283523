// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part H Cart/checkout of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST /loyalty/get_basket_missions/  getBasketMissions [ApiService.kt]
 *   GET /rider-tips/  getRiderTips [ApiService.kt]
 *   GET /v3/oscarapi/basket/?version=4.0  getActiveCartDetails [ApiService.kt]
 *   GET /v3/oscarapi/basket/get-delivery-discounts/  getPawPointsDeliveryDiscounts [ApiService.kt]
 *   GET /v3/oscarapi/basket/get-delivery-instructions/  getDeliveryInstructions [ApiService.kt]
 *   GET /v3/oscarapi/basket/grocery-validation/  checkBasketValidation [ApiService.kt]
 *   DELETE /v3/oscarapi/basket/line/{line_id}/  deleteProductFromCart [ApiService.kt]
 *   PATCH /v3/oscarapi/basket/line/{line_id}/?version=4.0  updateProductDetails [ApiService.kt]
 *   POST /v3/oscarapi/basket/remove-voucher/  removePromoCode [ApiService.kt]
 *   GET /v3/oscarapi/basket/saved/  getSavedCartsDetails [ApiService.kt]
 *   DELETE /v3/oscarapi/basket/update-delivery-discount/  removePawPointsDeliveryDiscount [ApiService.kt]
 *   POST /v3/oscarapi/basket/update-delivery-discount/  selectPawPointsDeliveryDiscount [ApiService.kt]
 *   POST /v3/oscarapi/basket/update-delivery-discount/  updateDeliveryDiscount [ApiService.kt] (NO CALLER in present code)
 *   DELETE /v3/oscarapi/basket/{basket_id}/  deleteSavedCart [ApiService.kt]
 *   PATCH /v3/oscarapi/basket/{basket_id}/  toggleCartStatus [ApiService.kt]
 *   PUT /v3/oscarapi/basket/{basket_id}/clear/  clearCart [ApiService.kt]
 *   POST /v3/oscarapi/order_status  checkOrderStatus [ApiService.kt]
 *   POST /v4/oscarapi/basket/add-product/?version=4.0  addProductToBasket [ApiService.kt]
 *   POST /v8/oscarapi/checkout/  performV3Checkout [ApiService.kt]
 *   GET basket/update-delivery-time/{basket_id}  updateBasketDeliveryTime [ApiService.kt]
 *   GET v3/oscarapi/basket/get-goodiebag-details  getGoodieBags [ApiService.kt]
 *   GET v3/oscarapi/basket/{basket_id}/promised-time/  getBasketPromiseTime [ApiService.kt] (NO CALLER in present code)
 *   GET v3/oscarapi/vouchers-listing/  getVouchers [ApiService.kt]
 *   POST networkApi.endpoint (unknown)  sendLogs (CheckoutLogger/SendLogsContinuation) [ network.LoggingNetworkApi (MISSING)] (raw OkHttp, not Retrofit)
 */
public final class CartAndCheckout implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
