// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part P Fantasy of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   ? ?  fetchBracketPrediction [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  lockPrediction [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getOnBoardingSteps [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getLeaderboard [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  applyBoost [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getPredictionQuestion [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  referFriend [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getTournamentInfo [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  predictMatch [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getMatches [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getMatchInfo [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  getMatchPrediction [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 *   ? ?  fetchTeams [api.BracketPredictionApi (MISSING; AppComponent provides via RESTClientProvider)] (missing interface: known only from call sites in com/app/dravano/fantasy/data/repositories/*)
 */
public final class Fantasy implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
