// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part G Pharmacy of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   PATCH /v3/oscarapi/basket/{basket_id}/  togglePrescriptionPreference [ApiService.kt]
 *   DELETE /v3/oscarapi/submitted-prescriptions/{prescription_id}/cancel/  cancelPrescription [ApiService.kt] (NO CALLER in present code)
 *   GET v3/oscarapi/basket/prescriptions/  getBasketPrescriptions [ApiService.kt]
 *   POST v3/oscarapi/basket/prescriptions/  addPrescriptionToBasket [ApiService.kt]
 *   GET v3/oscarapi/customer/submitted-prescriptions/  getSubmittedPrescriptions [ApiService.kt] (NO CALLER in present code)
 *   GET v3/oscarapi/prescription/  getSavedPrescriptions [ApiService.kt]
 *   POST v3/oscarapi/prescription/  uploadPrescription [ApiService.kt]
 *   DELETE v3/oscarapi/prescription/{id}/  deletePrescription [ApiService.kt]
 *   PATCH v3/oscarapi/prescription/{id}/  editPrescription [ApiService.kt]
 *   POST v3/oscarapi/submitted-prescriptions/  placePrescriptionOrder [ApiService.kt]
 */
public final class Prescriptions implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
