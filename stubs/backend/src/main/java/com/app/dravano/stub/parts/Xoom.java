// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part V Xoom of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST /v3/oscarapi/express-checkout/  performExpressCheckout [ApiService.kt]
 *   GET v3/oscarapi/xoom/plans/  getXoomPlans [ApiService.kt]
 *   GET v3/oscarapi/xoom/subscription/  getXoomPlanDetail [ApiService.kt]
 *   GET v3/oscarapi/xoom/subscription/cancel  cancelXoomPlan [ApiService.kt]
 */
public final class Xoom implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
