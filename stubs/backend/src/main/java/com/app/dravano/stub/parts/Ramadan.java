// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part U Ramadan of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST ramadan/add_custom_box/  addCustomBox [RamadanApiService.java]
 *   POST ramadan/get_calendar_pdf  fetchRamadanCalendarPdf [RamadanApiService.java]
 *   POST ramadan/get_charities/  fetchCharitiesList [RamadanApiService.java]
 *   POST ramadan/get_full_calendar  fetchSaharIftarTimings [RamadanApiService.java]
 *   POST ramadan/get_products/  fetchRamadanBundles [RamadanApiService.java]
 *   POST ramadan/home/  fetchRamadanCategoriesList [RamadanApiService.java]
 */
public final class Ramadan implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
