// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part Q Dairy of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   GET dairy/calender/  fetchCalendarListing [DairyApiService.java]
 *   PATCH dairy/cancel-orders/{plan_key}/  cancelSubscription [DairyApiService.java]
 *   GET dairy/dairy-subscription-history/  fetchPaymentHistory [DairyApiService.java]
 *   GET dairy/history/  getDeliveryHistoryReports [DairyApiService.java]
 *   GET dairy/nutrients-report/  getDeliveryNutrientReports [DairyApiService.java]
 *   GET dairy/payment-methods/{payment_type}  getCalviTixMethods [DairyApiService.java]
 *   PATCH dairy/skip-order/{order_id}/  skipDelivery [DairyApiService.java]
 *   GET dairy/subscription/invoice/{plan_key}/  getDairyInvoice [DairyApiService.java]
 *   POST dairy/subscription/invoice/{plan_key}/pay_now/  payNowInvoice [DairyApiService.java]
 *   POST dairy/subscription/update/  modifySubscription [DairyApiService.java]
 *   PATCH dairy/update-order/{order_id}/  updateDailyDelivery [DairyApiService.java]
 *   POST dairy/v1/payment-discount/  getPaymentOptions [DairyApiService.java]
 *   GET dairy/v1/subscription/  getDairySubscription [DairyApiService.java]
 *   GET dairy/v1/time-slots/{partner_id}  getTimeSlotsForPartner [DairyApiService.java]
 *   POST dairy/v2/products/  fetchPartnerAndProducts [DairyApiService.java]
 *   POST v3/oscarapi/basket/add-dairy-product/  postDairySubscription [DairyApiService.java]
 */
public final class Dairy implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
