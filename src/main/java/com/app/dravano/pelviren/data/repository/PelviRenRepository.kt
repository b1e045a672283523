/*
 * Implements the service interface as one shared repository object. Most methods wrap a single
 * call on the lazily created REST client with the base class's responseToFlow helper and return
 * its Flow. fetchLanding is the exception: it runs three requests concurrently and emits one
 * combined Triple. Callers reach the object through the companion's instance field.
 */
package com.app.dravano.pelviren.data.repository

import com.app.dravano.pelviren.data.model.common.CurrencyBalances
import com.app.dravano.pelviren.data.model.common.ReferralContestDatesResponse
import com.app.dravano.pelviren.data.model.request.FeedJackpotRequest
import com.app.dravano.pelviren.data.model.request.RequestClaim
import com.app.dravano.pelviren.data.model.request.RequestDailyCollectable
import com.app.dravano.pelviren.data.model.request.RequestDonatePawPoints
import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints
import com.app.dravano.core.NullDataException
import com.app.dravano.core.ResponseErrorException
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.v2.models.ClaimReward

import app.dravano.requests.SessionManager
import app.loyalty.api.LoyaltyApi
import app.loyalty.api.RestClientHolder
import pelviren.api.PelvirenService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import java.util.HashMap

/**
 * The private constructor leaves the companion's instance as the only way to get an object, so
 * every caller shares it.
 */
class PelviRenRepository private constructor() : BaseRepository(), PelvirenService {
    /**
     * The client is fetched from RestClientHolder on first use and reused by every later call;
     * Kotlin's default lazy is synchronized, so concurrent first calls still get one client.
     */
    private val api: LoyaltyApi by lazy {
        RestClientHolder.getRestClient()
    }

    companion object {
        @JvmField
        val instance: PelvirenService = PelviRenRepository()
        @JvmField
        val nullInstance: PelviRenRepository? = null
    }


    // Loads landing, daily collectables and currency balances in parallel
    override fun fetchLanding() = flow {
        // The three requests run concurrently on the IO dispatcher, and withContext resumes only
        // after all of them finish. If any request throws, the sibling requests are cancelled and
        // the exception leaves the flow before anything is emitted.
        val res = withContext(Dispatchers.IO) {
            val landing = async { api.getPelvirenLanding() }
            val dailyCollectables = async { api.getDailyCollectables() }
            val currencyBalances = async { api.getCurrencyBalances() }

            // The awaits only fix the Triple's positions: landing first, then collectables, then
            // balances.
            Triple(landing.await(), dailyCollectables.await(), currencyBalances.await())
        }
        (SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")).isFirstLaunch = true
        // The first-launch flag is set before this check, so it is set even when the landing call
        // fails. Only the landing status decides the outcome. With status true but null landing
        // data, NullDataException is thrown with code 0. Missing collectables fall back to an
        // empty list, and missing balances to an empty CurrencyBalances.
        if (res.first.status) {
            emit(
                Triple(
                    res.first.data ?: throw NullDataException(res.first.message ?: "", res.first.status, 0),
                    res.second.data ?: listOf(),
                    res.third.data ?: CurrencyBalances(arrayListOf())
                )
            )
        }
        else
            throw ResponseErrorException(res.first.message ?: "")
    }

    override fun claimMission(request: RequestClaim) = responseToFlow {
        api.claimMission(request)
    }

    override fun fetchDonations() = responseToFlow {
        api.getMyDonations()
    }

    override fun fetchCheetahTimer() = responseToFlow {
        api.getFindACheetahTimer()
    }

    override fun fetchVouchers() = responseToFlow {
        // The listing is requested with the filter "active" and null for the second argument.
        api.getVouchersListing("active",null)
    }

    override fun fetchExchangeCenter() = responseToFlow {
        api.getCurrencyProducts()
    }

    override fun fetchAnnualContest(contestSlug: String) = responseToFlow {
        api.getAnnualReferralLeaderboard(contestSlug)
    }

    override fun fetchNotificationDots() = responseToFlow {
        api.getPelvirenNotificationDots()
    }

    /**
     * claimMilestone, claimMilestoneReward and claimMilestoneBonus all take a RequestClaim, but
     * each one posts it to a different endpoint.
     */
    override fun claimMilestone(request: RequestClaim) = responseToFlow {
        api.claimRamadanMilestone(request)
    }

    override fun claimReward(request: ClaimReward) = responseToFlow{
        api.claimCurrencyProducts(request)
    }

    override fun fetchTreat(type: String, limit: Int) = responseToFlow {
        api.getSavedTreats(type,limit)
    }

    override fun claimMilestoneReward(request: RequestClaim) = responseToFlow{
        api.claimSavedTreat(request)
    }

    override fun fetchCharities() = responseToFlow{
        api.getCharitiesList()
    }

    override fun claimMilestoneBonus(request: RequestClaim) = responseToFlow{
        api.claimMilestoneTreat(request)
    }

    override fun fetchMissions(type: String) = responseToFlow{
        api.getMissions(type)
    }

    override fun fetchVipLevels() = responseToFlow {
        api.getVipLevels()
    }

    override fun fetchBasket(
        body: HashMap<String, String>,
        storeId: Int?,
        maxCashback: Int?,
        voucherCode: String?,
        isDebug: Boolean,
        paymentMethod: String,
        removeVoucher: Boolean,
        isDelivery: Boolean
    ) = responseToFlow {
        // The arguments follow the endpoint's order, not this method's, and the body map goes
        // last.
        api.addVoucherToBasket(storeId, maxCashback, voucherCode,isDebug, paymentMethod, removeVoucher, isDelivery, body)
    }

    override fun fetchMissionsLanding(type: String?) = responseToFlow {
        api.getMissionLanding(type)
    }

    override fun fetchReferralCalculator() = responseToFlow {
        api.getMiniCalculator()
    }

    override fun donatePawPoints(request: RequestDonatePawPoints): Flow<ResponseDonatePawPoints> =
        responseToFlow {
            api.slideToDonate(request)
        }

    override fun feedJackpot(winning: FeedJackpotRequest) = responseToFlow {
        api.feedJackpotAmount(winning)
    }

    override fun fetchCompetitions(id: Int?) = responseToFlow {
        api.getReferralCompetitionHistory(id)
    }

    override fun fetchReferralCompetition() = responseToFlow {
        api.getReferralLeaderboard()
    }

    override fun fetchReferralContestDates(): Flow<ReferralContestDatesResponse> = responseToFlow {
        api.getReferralCompetitionDates()
    }

    /**
     * This is the same endpoint fetchLanding calls, exposed alone so collectables can be refreshed
     * without reloading the landing data.
     */
    override fun fetchCollectables() = responseToFlow {
        api.getDailyCollectables()
    }

    override fun claimCollectable(request: RequestDailyCollectable) = responseToFlow {
        api.claimDailyCollectable(request)
    }

    override fun fetchJackpot() = responseToFlow{
        api.getFeedJackpot()
    }
}
