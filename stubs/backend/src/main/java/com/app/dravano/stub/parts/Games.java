// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Part O Games of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
 *   POST /loyalty/games/activities/  playGame [LoyaltyApi.java]
 *   PATCH /loyalty/games/activities/{activityId}/logs/  logGameSession [LoyaltyApi.java]
 *   PATCH /loyalty/games/activities/{sessionId}/score/  updateGameScore [LoyaltyApi.java]
 *   PATCH /loyalty/games/claims/{claimId}/  updateGameClaim [LoyaltyApi.java]
 *   GET /loyalty/games/{gameId}/leaderboard-history/  getGameLeaderboardHistory [LoyaltyApi.java]
 *   GET /loyalty/games/{gameId}/leaderboard/  getGameLeaderBoard [LoyaltyApi.java]
 *   GET loyalty/games/claims  getGamesClaims [LoyaltyApi.java]
 *   GET loyalty/games/game-stats  getGamesStats [LoyaltyApi.java]
 *   GET loyalty/games/{gameId}  getGameMainPage [LoyaltyApi.java]
 *   GET loyalty/get_all_games/  getAllGames [LoyaltyApi.java]
 *   POST loyalty/play_game/  playGameNow [LoyaltyApi.java]
 *   POST loyalty/reward_claim/  claimGameReward [LoyaltyApi.java]
 *   GET loyalty/v1/get_games/  getGamesListing [LoyaltyApi.java]
 */
public final class Games implements Part {

    @Override
    public void register(Router r, State state) {
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
