/*
 * Most calls take no argument. The others take string sizes, numeric ids, a map of parameters or
 * request objects, and the services return lists, single objects or a combined triple.
 */
package pelviren.api;

import com.app.dravano.pelviren.data.model.common.CharitiesList;
import com.app.dravano.pelviren.data.model.common.ClaimMission;
import com.app.dravano.pelviren.data.model.common.PelvirenLanding;
import com.app.dravano.pelviren.data.model.common.PelvirenNotificationDots;
import com.app.dravano.pelviren.data.model.common.CurrencyBalances;
import com.app.dravano.pelviren.data.model.common.DailyCollectable;
import com.app.dravano.pelviren.data.model.common.ExchangeCenterListing;
import com.app.dravano.pelviren.data.model.common.Missions;
import com.app.dravano.pelviren.data.model.common.MissionsLanding;
import com.app.dravano.pelviren.data.model.common.MissionsMilestone;
import com.app.dravano.pelviren.data.model.common.MyDonations;
import com.app.dravano.pelviren.data.model.common.ReferralCalculatorData;
import com.app.dravano.pelviren.data.model.common.ReferralContestDatesResponse;
import com.app.dravano.pelviren.data.model.common.VipLevelsData;
import com.app.dravano.pelviren.data.model.request.FeedJackpotRequest;
import com.app.dravano.pelviren.data.model.request.RequestClaim;
import com.app.dravano.pelviren.data.model.request.RequestDailyCollectable;
import com.app.dravano.pelviren.data.model.request.RequestDonatePawPoints;
import com.app.dravano.pelviren.data.model.response.AnnualContestResponse;
import com.app.dravano.pelviren.data.model.response.CheetahTimerResponse;
import com.app.dravano.pelviren.data.model.response.CollectableClaim;
import com.app.dravano.pelviren.data.model.response.CompetitionListing;
import com.app.dravano.pelviren.data.model.response.JackpotDataResponse;
import com.app.dravano.pelviren.data.model.response.MissionTreat;
import com.app.dravano.pelviren.data.model.response.ReferralCompetitionResponse;
import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints;
import com.app.dravano.loyalty.model.Jackpot;
import com.app.dravano.v2.models.ClaimReward;
import com.app.dravano.v2.models.ClaimRewardResponse;
import com.app.dravano.v2.models.homeScreen.VouchersData;
import com.app.dravano.v2.models.order.Basket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.Triple;

/**
 * Declares the Pelviren calls: fetches that take no argument or a size or id, and claim, donate and
 * feed calls that take a request object. Every result comes as a Flow.
 */
public interface PelvirenService {

    /**
     * One emission carries three results together: the landing data, the daily collectables and
     * the currency balances.
     */
    Flow<Triple<PelvirenLanding,List<DailyCollectable>,CurrencyBalances>> fetchLanding();
    /**
     * Takes the same request type as the milestone claims but answers with a ClaimMission rather
     * than a MissionsMilestone.
     */
    Flow<ClaimMission> claimMission(RequestClaim requestClaim);
    Flow<MyDonations> fetchDonations();
    Flow<CheetahTimerResponse> fetchCheetahTimer();
    Flow<VouchersData> fetchVouchers();
    Flow<ExchangeCenterListing> fetchExchangeCenter();
    Flow<AnnualContestResponse> fetchAnnualContest(String contestId);
    Flow<ArrayList<PelvirenNotificationDots>> fetchNotificationDots();
    /**
     * claimMilestone, claimMilestoneReward and claimMilestoneBonus share both the RequestClaim
     * argument and the MissionsMilestone result type, so only the called method tells them apart.
     */
    Flow<MissionsMilestone> claimMilestone(RequestClaim requestClaim);
    Flow<ClaimRewardResponse> claimReward(ClaimReward claimReward);
    /**
     * Takes the same kind of string size as fetchMissions and fetchMissionsLanding, plus an int
     * id.
     */
    Flow<MissionTreat> fetchTreat(String size, int id);
    Flow<MissionsMilestone> claimMilestoneReward(RequestClaim requestClaim);
    Flow<CharitiesList> fetchCharities();
    Flow<MissionsMilestone> claimMilestoneBonus(RequestClaim requestClaim);
    Flow<ArrayList<Missions>> fetchMissions(String size);
    Flow<VipLevelsData> fetchVipLevels();
    /**
     * Takes the most arguments in the interface. gameRoundId and gameId are boxed Integers and so
     * can be null, while flexi, itemsGroup and accountOwner are primitive booleans that always
     * carry a value.
     */
    Flow<Basket> fetchBasket(HashMap<String, String> params, Integer gameRoundId, Integer gameId, String pelvirenType, boolean flexi, String partnerId, boolean itemsGroup, boolean accountOwner);
    Flow<MissionsLanding> fetchMissionsLanding(String size);
    Flow<ReferralCalculatorData> fetchReferralCalculator();
    Flow<ResponseDonatePawPoints> donatePawPoints(RequestDonatePawPoints requestDonatePawPoints);
    Flow<Jackpot> feedJackpot(FeedJackpotRequest feedJackpotRequest);
    /**
     * The category id is a boxed Integer, so callers may pass null here.
     */
    Flow<ArrayList<CompetitionListing>> fetchCompetitions(Integer categoryIdLoadCompetitionList);
    Flow<ReferralCompetitionResponse> fetchReferralCompetition();
    Flow<ReferralContestDatesResponse> fetchReferralContestDates();
    /**
     * Returns the same list type as the middle element of the fetchLanding triple, so collectables
     * can be read without the rest of the landing data.
     */
    Flow<List<DailyCollectable>> fetchCollectables();
    /**
     * Takes its own request type rather than RequestClaim and returns a CollectableClaim.
     */
    Flow<CollectableClaim> claimCollectable(RequestDailyCollectable requestDailyCollectable);
    Flow<JackpotDataResponse> fetchJackpot();
}
