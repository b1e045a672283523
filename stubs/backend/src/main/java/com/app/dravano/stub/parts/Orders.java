// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part J Orders/reviews of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   GET /accounts/track/  getOrderTracking [ApiService.kt]
 *   POST /v3/oscarapi/covid_sop_feedback/  performSopSubmission [ApiService.kt]
 *   GET /v3/oscarapi/customer-orders/  getUserOrders [ApiService.kt]
 *   GET /v3/oscarapi/customer-orders/  getOrderDetails [ApiService.kt]
 *   GET /v3/oscarapi/order/{order_number}/reorder/  reorder [ApiService.kt]
 *   PUT /v5/oscarapi/order/review-detail/{review_id}  editUserReview [ApiService.kt]
 *   POST /v5/oscarapi/order/review-list/  addUserReview [ApiService.kt]
 *   GET /v5/oscarapi/order/review-list/  getUserReviews [ApiService.kt]
 *   GET /v5/oscarapi/order/review/  getToReviewOrderByNumber [ApiService.kt]
 *   GET /v5/oscarapi/order/{order_number}/review/  getOrderReview [ApiService.kt]
 */
public final class Orders implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
