// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Parts M Loyalty/referral, N Pelviren hub of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.HttpError;
import com.app.dravano.stub.Json;
import com.app.dravano.stub.Part;
import com.app.dravano.stub.Reply;
import com.app.dravano.stub.Request;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Filled so far: the hub's guided tours, which the start chain reads once signed in
 * (PelviRenTourManager.refreshTours): GET /loyalty/pelviren_onboarding_tour getPelvirenOnboardingTour,
 * POST /loyalty/save_user_pelviren_tour/ saveUserPelvirenTour (seed pelviren_tours.json, the app's
 * PelviRenTour; tutorial_type is the constant name of the app's PelviRenTourType). Completing a tour
 * credits its tutorial_reward winnings to the user's balances ({@link #balances}).
 * GET /loyalty/meta-info/ getPelvirenMetaInfo is served by AppShell (the start chain reads it).
 *
 * Not filled yet (verb, path, Retrofit method [interface]):
 *   GET loyalty/mini_calculator/  getMiniCalculator [LoyaltyApi.java]
 *   POST /loyalty/get_order_referral_rewards/  getOrderReferralData [ApiService.kt]
 *   POST /loyalty/set_referral/  setInvitedBy [ApiService.kt]
 *   GET /loyalty/v1/rewards_bazar_money_products  fetchRedeemPointsListing [ApiService.kt]
 *   GET /loyalty/v1/rewards_bazar_products  getBazaarListing [ApiService.kt]
 *   POST @Url: /loyalty/v1/claim_reward/ | /loyalty/v1/claim_money_reward/  commonClaimRewardAndRedeemPoints [ApiService.kt]
 *   GET /loyalty/competition-dates  getCompetitionDates [LoyaltyApi.java]
 *   GET /loyalty/daily_loot  getLandaTro [LoyaltyApi.java]
 *   GET /loyalty/feed_jackpot/  getFeedJackpot [LoyaltyApi.java]
 *   POST /loyalty/feed_jackpot_amount/  feedJackpotAmount [LoyaltyApi.java]
 *   POST /loyalty/get_charities_list  getCharitiesList [LoyaltyApi.java]
 *   GET /loyalty/leaderboard-history  getLeaderboardHistory [LoyaltyApi.java]
 *   GET /loyalty/paw_point_leaderboard  getPawPointLeaderboard [LoyaltyApi.java]
 *   GET /loyalty/referral-competition-dates  getReferralCompetitionDates [LoyaltyApi.java]
 *   GET /loyalty/referral-competition-history  getReferralCompetitionHistory [LoyaltyApi.java] (NO CALLER in present code)
 *   GET /loyalty/referral_leaderboard  getReferralLeaderboard [LoyaltyApi.java]
 *   POST /loyalty/slide_to_donate/  slideToDonate [LoyaltyApi.java]
 *   GET /loyalty/v1/referral_leaderboard/  getAnnualReferralLeaderboard [LoyaltyApi.java]
 *   GET /promotions/find-a-cheetah/  getFindACheetahTimer [LoyaltyApi.java]
 *   POST /v3/oscarapi/basket/add-voucher/  addVoucherToBasket [LoyaltyApi.java]
 *   POST loyalty/claim_chest/  claimChest [LoyaltyApi.java]
 *   POST loyalty/claim_currency_products/  claimCurrencyProducts [LoyaltyApi.java]
 *   POST loyalty/claim_daily_collectables/  claimDailyCollectable [LoyaltyApi.java]
 *   POST loyalty/claim_milestone_treat/  claimMilestoneTreat [LoyaltyApi.java]
 *   POST loyalty/claim_mission/  claimMission [LoyaltyApi.java]
 *   POST loyalty/claim_ramadan_milestone/  claimRamadanMilestone [LoyaltyApi.java]
 *   POST loyalty/claim_saved_treat/  claimSavedTreat [LoyaltyApi.java]
 *   GET loyalty/get_all_chests/  getAllChests [LoyaltyApi.java]
 *   GET loyalty/get_all_vip_levels/  getVipLevels [LoyaltyApi.java]
 *   GET loyalty/get_daily_collectables/  getDailyCollectables [LoyaltyApi.java]
 *   GET loyalty/get_saved_treats/  getSavedTreats [LoyaltyApi.java]
 *   POST loyalty/my_donations  getMyDonations [LoyaltyApi.java]
 *   GET loyalty/pelviren-notification-count/  getPelvirenNotificationDots [LoyaltyApi.java]
 *   GET loyalty/v1/balances/  getCurrencyBalances [LoyaltyApi.java]
 *   GET loyalty/v1/currency_products/  getCurrencyProducts [LoyaltyApi.java]
 *   GET loyalty/v1/get_missions/  getMissions [LoyaltyApi.java]
 *   GET loyalty/v1/mission_landing/  getMissionLanding [LoyaltyApi.java]
 *   GET loyalty/v2/get_pelviren_landing/  getPelvirenLanding [LoyaltyApi.java]
 *   GET v3/oscarapi/vouchers-listing/  getVouchersListing [LoyaltyApi.java]
 *   GET /loyalty/transaction_history/  getPawPointsTransactionHistory [ApiService.kt]
 *   POST /promotions/claim-find-a-cheetah/  claimCheetah [ApiService.kt]
 *   GET loyalty/v1/balances/  getCurrencyBalances [ApiService.kt]
 *   ? ?  claimLoyalty [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  getBalance [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  getStatus [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  sendReferralMessage [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  claimAmount [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  claimLoyaltyBody [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  claimReferral [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  claimReferralFallback [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  fetchLoyalty [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  pagedCursor [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 *   ? ?  rewardReferral [.service (MISSING)] (missing: known only from app/loyalty/requests/* and app/loyalty/referral2/*)
 */
public final class LoyaltyAndRewardsHub implements Part {

    @Override
    public void register(Router r, State state) {
        r.get("/loyalty/pelviren_onboarding_tour", req -> Reply.ok(tours(req.state(), req.state().currentUser(req))));
        r.post("/loyalty/save_user_pelviren_tour/", this::completeTour);
    }

    /** The user's balance per currency code (PAW, GEM, ...); other parts credit and debit it. */
    public static Map<String, Long> balances(State s, long userId) {
        Map<Long, Map<String, Long>> all = s.table("balances", HashMap::new);
        return all.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private static Set<String> completed(State s, long userId) {
        Map<Long, Set<String>> all = s.table("tours_done", HashMap::new);
        return all.computeIfAbsent(userId, k -> new HashSet<>());
    }

    /** The tours in order, each with is_completed for this user. */
    private static JsonArray tours(State s, JsonObject user) {
        Set<String> done = completed(s, user.get("id").getAsLong());
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seedArray("pelviren_tours")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("is_completed", done.contains(Json.str(t, "tutorial_type")));
            out.add(t);
        }
        return out;
    }

    /** Body {tutorial_type}: marks the tour done and, the first time, credits its reward. */
    private Reply completeTour(Request req) {
        State s = req.state();
        JsonObject user = s.currentUser(req);
        String type = req.require("tutorial_type", "tutorial_type is required.");
        JsonObject tour = null;
        for (JsonElement e : s.seedArray("pelviren_tours")) {
            if (type.equals(Json.str(e.getAsJsonObject(), "tutorial_type"))) tour = e.getAsJsonObject();
        }
        if (tour == null) throw new HttpError(400, "Unknown tour: " + type);
        long userId = user.get("id").getAsLong();
        if (completed(s, userId).add(type) && tour.has("tutorial_reward") && tour.get("tutorial_reward").isJsonObject()) {
            JsonArray winnings = tour.getAsJsonObject("tutorial_reward").getAsJsonArray("winnings");
            if (winnings != null) {
                for (JsonElement w : winnings) {
                    JsonObject win = w.getAsJsonObject();
                    balances(s, userId).merge(Json.str(win, "currency_code"), Json.num(win, "amount", 0), Long::sum);
                }
            }
        }
        return Reply.ok(tours(s, user));
    }
}
