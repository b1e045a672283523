// Part of the backend stand-in (stubs/backend): a test server that plays the app's REST backend.
// Parts M Loyalty/referral, N Pelviren hub of shared/endpoints.tsv.
package com.app.dravano.stub.parts;

import com.app.dravano.stub.Part;
import com.app.dravano.stub.Router;
import com.app.dravano.stub.State;

/**
 * Not filled yet. Endpoints that belong here (verb, path, Retrofit method [interface]):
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
 *   GET /loyalty/pelviren_onboarding_tour  getPelvirenOnboardingTour [LoyaltyApi.java]
 *   GET /loyalty/referral-competition-dates  getReferralCompetitionDates [LoyaltyApi.java]
 *   GET /loyalty/referral-competition-history  getReferralCompetitionHistory [LoyaltyApi.java] (NO CALLER in present code)
 *   GET /loyalty/referral_leaderboard  getReferralLeaderboard [LoyaltyApi.java]
 *   POST /loyalty/save_user_pelviren_tour/  saveUserPelvirenTour [LoyaltyApi.java]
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
        // Routes of this part go here, e.g. r.get("path/{id}/", req -> Reply.ok(...)).
    }
}
