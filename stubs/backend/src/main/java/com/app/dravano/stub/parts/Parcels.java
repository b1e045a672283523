// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part R Parcels of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   ? ?  getParcelPage [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  getReasonsByCn [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  verifySecureParcel [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  getCancelReasons [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  getReturnReasons [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  securePackage [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  returnParcel [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  getParcel [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  cancelParcel [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  updateParcelStatus [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  requestParcelOtp [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  submitRiderRating [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 *   ? ?  claimParcelReward [api.ParcelApi (MISSING; AppComponent id 18 provides via RESTClientProvider)] (missing interface: known only from ParcelRepositoryImp)
 */
public final class Parcels implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
