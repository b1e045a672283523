/*
 * Loads the missions landing content and claims milestone rewards or bonuses through repository
 * flows, publishing the results to LiveData for the screen. A claim moves through claimMilestone:
 * it picks the reward or bonus endpoint, writes LOADING, FAILURE or SUCCESS into the shared
 * loadState, and on success stores the milestone, refetches the landing, logs analytics and may
 * complete a pending tour. fetchLandingData writes the same loadState, so a refetch can overwrite
 * a claim's state. isDaily should be set before a claim, since it picks which landing is
 * refetched. Every TourManager call is forwarded to the injected tourManager.
 */
package app.pelviren.missions2

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.basket.BasketErrorViewModel
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.viewmodel2.SingleEvent
import pelviren.api.PelvirenService
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.MissionsLanding
import com.app.dravano.pelviren.data.model.common.MissionsMilestone
import com.app.dravano.pelviren.data.model.request.RequestClaim
import com.app.dravano.pelviren.data.model.response.PelviRenTour
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.mapErrors as onError

/**
 * Both dependencies have defaults, so tests can pass their own repository and tour manager.
 */
class MissionsLandingViewModel(
    val repository: PelvirenService = PelviRenRepository.instance,
    val tourManager : TourManager = PelviRenTourManager
) : BasketErrorViewModel() , TourManager {

    /**
     * Chooses the landing key that claimMilestone refetches: "daily" when true, otherwise
     * "ramadan".
     */
    var isDaily = false
    var hasPendingTour = false
    var selectedIndex = 0
    /**
     * Set only after a claim succeeds, right after its landing refetch is launched.
     */
    var milestoneClaimed = false
    var isBusy = false
    /**
     * Holds the type of the last claim that succeeded; a failed claim leaves it unchanged.
     */
    var lastClaimType: String? = null
    /**
     * Set true in onStart and cleared in onCompletion, which runs whether the fetch ends normally,
     * with an error or by cancellation.
     */
    var isLandingLoading = false
    var shouldScrollToPage = false

    val progressLiveData = MutableLiveData(0)
    val landingLiveData = MutableLiveData<MissionsLanding>()
    val milestoneLiveData = MutableLiveData<MissionsMilestone>()
    val claimedLiveData = MutableLiveData<MissionsMilestone>()
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData(false)

    // Events
    val dismissEvent = MutableLiveData<SingleEvent<String>>()
    val toastEvent = MutableLiveData<SingleEvent<String>>()

    // Analytics
    val analytics by lazy { AnalyticsTracker() }

    /** Score of the last milestone whose claim was started from the missions screen. */
    var pendingClaimScore: Int? = null

    /** Claims a mission's reward; see [ClaimMissionLambda]. */
    fun claimMission(request: RequestClaim, missionId: Int, type: String, points: Int?) =
        scope.launch(Dispatchers.Main) { ClaimMissionLambda(this@MissionsLandingViewModel, request, missionId, type, points).invoke() }

    /** Claims a milestone; missionId only feeds the analytics event (see [ClaimMilestoneLambda]). */
    suspend fun claimMissionMilestone(claim: RequestClaim, missionId: Int) =
        ClaimMilestoneLambda(this, claim, missionId).invoke(scope)

    /** Records which missions tab the user opened. */
    fun logMonthlyTabClickEvent(currentTab: String) =
        analytics.logEvent("Missions_Tab_Clicked", bundleOf("Current_Tab" to currentTab))

    /**
     * Example: claimMilestone(7, 2, "weekly", true) calls claimMilestoneReward with id 7, logs the
     * shape "Saved_Treat" with index 2, and completes the MISSION tour if getTour returns one.
     * selectedIndex is set before the request starts, even if the claim later fails.
     */
    fun claimMilestone(milestoneId: Int, index: Int, type: String, isFoodReward: Boolean) {
        selectedIndex = index
        val claims = RequestClaim(
            id = milestoneId
        )

        scope.launch(Dispatchers.Main) { // sets LiveData values: on the main thread
            // isFoodReward picks the reward endpoint; otherwise the bonus endpoint is called.
            val flow = if (isFoodReward) repository.claimMilestoneReward(claims)
                       else repository.claimMilestoneBonus(claims)

            flow.onStart {
                    loadState.value =Constants.LoadingState.LOADING
                }
                .onError { _, _ ->
                     loadState.value =Constants.LoadingState.FAILURE
                }
                .collect { milestone ->
                     loadState.value =Constants.LoadingState.SUCCESS

                    milestoneLiveData.value = milestone
                    lastClaimType = type
                    // The same milestone goes to both LiveData so that each observer gets the
                    // claimed result.
                    claimedLiveData.value = milestone


                    val data = if (isDaily) "daily" else "ramadan"
                    // This starts its own coroutine, so the claim's collect does not wait for it.
                    // With showLoading true, it sets loadState to LOADING again and then to
                    // SUCCESS when the new landing arrives.
                    fetchLandingData(data, true)
                    milestoneClaimed = true

                    val shape = if (isFoodReward) "Saved_Treat" else "Progress_Bar"
                    analytics.trackMissionTreatsClaimed(type, index, shape)

                    // Complete the matching tour if one is pending for this claim type
                     val tourType = when (type) {
                                "daily"  -> PelviRenTourType.DAILY_WINS
                                "weekly" -> PelviRenTourType.MISSION
                                else     -> null
                            }
                        // Only "daily" and "weekly" map to a tour type. The getTour check means
                        // completeTour is called only when the manager returns a tour of that
                        // type.
                        if (tourType != null && tourManager.getTour(tourType) != null) {
                      completeTour(tourType)
                    }
                }
        }
    }

    /**
     * postValue lets this be called from any thread; the value is delivered on the main thread.
     */
    fun dismissTourDialog() = dismissEvent.postValue(SingleEvent("DISMISS_TOUR_DIALOG", null))


    /**
     * landing is passed to the repository as given, null included. The LOADING state is always set
     * on start, but SUCCESS is written only when showLoading is true.
     */
    fun fetchLandingData(
        landing: String? = null,
        showLoading: Boolean = false
    ) {
        scope.launch(Dispatchers.Main) { // sets LiveData values: on the main thread
            repository.fetchMissionsLanding(landing)
                .onStart {
                    isLandingLoading =true
                    loadState.value =Constants.LoadingState.LOADING
                }
                .onCompletion { isLandingLoading =false }
                .onError { _, _ ->
                    loadState.value =Constants.LoadingState.FAILURE
                }
                .collect { landingData ->
                    if (showLoading) loadState.value =Constants.LoadingState.SUCCESS
                    landingLiveData.value = landingData
                }
        }
    }

    /**
     * These overrides let the screen use the ViewModel as its TourManager; each call goes straight
     * to tourManager.
     */
    override fun markTourShown(tourType: PelviRenTourType) { tourManager.markTourShown(tourType) }
    override fun isTourShown(type: PelviRenTourType) = tourManager.isTourShown(type)
    override fun trackTourSource(source: String) {tourManager.trackTourSource(source)}
    override fun canShowTour( pelviRenTourType: PelviRenTourType): Boolean {return tourManager.canShowTour(pelviRenTourType)}
    override fun markTutorialShown(tutorialType: String) {tourManager.markTutorialShown(tutorialType)}
    override fun shouldShowTour(tourType: PelviRenTourType): Boolean {return tourManager.shouldShowTour(tourType)}
    override fun getTour( type: PelviRenTourType?): PelviRenTour?  = tourManager.getTour(type)
    override fun completeTour(tourType: PelviRenTourType) = tourManager.completeTour(tourType)

}
