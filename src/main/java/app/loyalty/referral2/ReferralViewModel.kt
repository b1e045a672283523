/*
 * A view model for the referral and loyalty screens. It claims an order's scratch-card reward and
 * runs a countdown, loads referral details, milestones, streaks and calculator factors, computes
 * paw points, pages the user's referrals and sends analytics events. Load progress goes through
 * the inherited loadState, which dataState and screenState both return. Most results sit in a
 * private mutable LiveData with a public read-only twin, while milestones use a StateFlow.
 * setupMyReferralsPager must run before pagedReferrals is read, and claimReward supplies the order
 * number and response that logRewardEvent reports.
 */
package app.loyalty.referral2

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.LivePagedListBuilder
import app.analytics.AnalyticsTracker
import app.observers.BundleFactory
import app.analytics.EventLogger
import app.basket.BasketErrorViewModel
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.pelviren.tour3.CurrencyMetaInfo
import app.ui.mapErrors as onError
import app.livedata.SingleLiveEvent
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import pelviren.api.PelvirenService
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.ReferralCalculatorData
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.core.ClientConnectionException
import com.app.dravano.core.UnexpectedException
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.loyalty.model.GoodieBagType
import com.app.dravano.loyalty.model.LatestBalance
import com.app.dravano.loyalty.model.LoyaltyClaimBody
import com.app.dravano.loyalty.model.LoyaltyResponse
import com.app.dravano.loyalty.model.LoyaltyRewardResponse
import com.app.dravano.loyalty.model.MyReferralsApiResponse
import com.app.dravano.loyalty.model.Referral
import com.app.dravano.loyalty.model.ReferralDetailsResponse
import com.app.dravano.loyalty.model.ReferralMessage
import com.app.dravano.loyalty.model.ReferralMessageResponse
import com.app.dravano.loyalty.model.ReferralRewardsClaimResponse
import com.app.dravano.loyalty.model.ReferralStreaksInfoResponse
import com.app.dravano.loyalty.model.ReferralsRewardResponse
import com.app.dravano.loyalty.repository.LoyaltyRepository
import com.app.dravano.v2.enums.Category
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Every TourManager call is forwarded to the tourManager argument. The default sessionRepository
 * throws IllegalStateException at construction when SessionManager.instance is null.
 */
class ReferralViewModel(
    private val resourcesRepository: AppResources,
    private val repository: LoyaltyRepository = LoyaltyRepository.getInstance(),
    val pelviRenRepository: PelvirenService = PelviRenRepository.instance,
    private val sessionRepository: SessionManager = checkNotNull(SessionManager.instance) {
        "Session repository must be initialized on app start"
    },
    walletRepository: WalletRepository = WalletRepository.getInstance(),
    tourManager: TourManager = PelviRenTourManager,
) : BasketErrorViewModel(), TourManager by tourManager {

    /** The signed-in user: the session's copy, else the one stored in preferences. */
    val currentUser: com.app.dravano.v2.models.User?
        get() = sessionRepository.user ?: sessionRepository.getUser()

    /** The loyalty repository, under the name the referral actions read. */
    val loyaltyRepository: LoyaltyRepository get() = repository

    /** The shared load state, under the name the referral screens observe. */
    val dataState: MutableLiveData<Constants.LoadingState> get() = loadState

    /** The same load state, under the name the screens hand to ScreenInfo. */
    val screenState: MutableLiveData<Constants.LoadingState> get() = loadState

    /** Network errors for the screens to show once each; errorLive is the same stream. */
    val networkError = MutableLiveData<SingleEvent<NetworkErrorResponse>>()
    val errorLive: LiveData<SingleEvent<NetworkErrorResponse>> get() = networkError

    // Built only by setupMyReferralsPager; as a lateinit it throws if read before that call.
    private lateinit var myReferralsDataFactory: ReferralDataSourceFactory
    // Set with the factory in setupMyReferralsPager, so observing it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var pagedReferrals: LiveData<PagedList<Referral>>
    // At most one timer runs at a time: claimReward cancels the old one before starting a new one,
    // and onCleared cancels the last.
    var countDownTimer: CountDownTimer? = null
    // logRewardEvent reads this only once rewardResponse holds a value, and only claimReward posts
    // that value, after it has set this field.
    lateinit var orderNumber: String
    // Mapped through Category.getType into the category id and name that logRewardEvent reports.
    var partnerCategory: PartnerCategory? = null

    var loadingEvents = SingleLiveEvent<Boolean>()

    var failureEvents = SingleLiveEvent<Boolean>()


    // Filled only by claimReward; logRewardEvent sends nothing while it is empty.
    private val rewardResponse = MutableLiveData<LoyaltyRewardResponse>()
    val rewardResponseLive: LiveData<LoyaltyRewardResponse> = rewardResponse


    private val rewardDescription = MutableLiveData<String>()
    val rewardDescriptionLive: LiveData<String> = rewardDescription

    val loyaltyResponse = MutableLiveData<LoyaltyResponse>()
    val loyaltyResponseLive: LiveData<LoyaltyResponse> = loyaltyResponse

    private val referralDetails = MutableLiveData<ReferralDetailsResponse>()
    val referralDetailsLive: LiveData<ReferralDetailsResponse> = referralDetails

    val latestBalance = MutableLiveData<LatestBalance>()
    val latestBalanceLive: LiveData<LatestBalance> = latestBalance

    private val myReferralsResponse = MutableLiveData<MyReferralsApiResponse>()
    val myReferralsResponseLive: LiveData<MyReferralsApiResponse> = myReferralsResponse

    // Reset to 0.0 at the start of every calculation, so a failed calculation shows zero rather
    // than the previous total.
    private val calculatedPawPoints = MutableLiveData<Double>()
    val calculatedPawPointsLive: LiveData<Double> = calculatedPawPoints

    // Milliseconds left on the claim countdown, updated once a second by the timer's onTick.
    private val countdownValue = MutableLiveData<Long>()
    val countdownValueLive: LiveData<Long> = countdownValue
    var selectedMessage: ReferralMessage? = null
    val streakCount = MutableLiveData<Int>()
    val streaksInfo = MutableLiveData<ReferralStreaksInfoResponse>()
    val streaksInfoLive: LiveData<ReferralStreaksInfoResponse> = streaksInfo

    val referralMessageResponse = MutableLiveData<ReferralMessageResponse>()
    val referralMessageResponseLive: LiveData<ReferralMessageResponse> = referralMessageResponse
    val calculatorData = MutableLiveData<ReferralCalculatorData>()
    // Resolved on first use. If AnalyticsTracker.getInstance() returns null, that access throws,
    // and because Kotlin's lazy does not cache a thrown exception, the next access tries again.
    val analytics: Lazy<AnalyticsTracker> = lazy {
        AnalyticsTracker.getInstance() ?: throw IllegalStateException("EventsManager must be initialized on app start")
    }

    var firstCount: Int? = null
    var secondCount: Int? = null

    // StateFlow to expose the milestones
    private val milestonesState = MutableStateFlow<ReferralsRewardResponse?>(null)
    // Id of the first incomplete milestone, or -1 before milestones load or when all are complete.
    var nextMilestoneId: Int = -1

    val rewardClaimResult = MutableLiveData<SingleEvent<ReferralRewardsClaimResponse>>()
    val rewardClaimResultLive: LiveData<SingleEvent<ReferralRewardsClaimResponse>> = rewardClaimResult

    // Only showClaimSuccess writes it, always with true.
    private val rewardStatus = MutableLiveData<SingleEvent<Boolean>>()
    val rewardStatusLive: LiveData<SingleEvent<Boolean>> = rewardStatus

    // Posts the server's message, or a readable fallback when there is no error body
    fun handleError(response: NetworkErrorResponse?, throwable: Throwable) {
        // With an error body, only its message is carried into the new NetworkErrorResponse.
        if (response != null) {
            networkError.postValue(SingleEvent(NetworkErrorResponse(response.message), null))
        } else {
            // Any other throwable shows its own message. ClientConnectionException and
            // UnexpectedException show a fixed string resource instead.
            val message = if (throwable !is ClientConnectionException && throwable !is UnexpectedException) {
                throwable.message.toString()
            } else {
                resourcesRepository.getString(2131951977)
            }
            networkError.postValue(SingleEvent(NetworkErrorResponse(message), null))
        }
    }

    // Cancelling here stops ticks from writing countdownValue after the view model is gone.
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /** Claims a milestone objective's reward; see [referralMilestoneClaimAction]. */
    fun claimMilestone(objectiveId: Int, milestoneId: Int, winnings: String, progress: Float) =
        viewModelScope.launch { referralMilestoneClaimAction(this@ReferralViewModel, objectiveId, milestoneId, winnings, progress) }

    /** Claims the order's scratch card reward; see [loyaltyClaimAction]. */
    suspend fun claimLoyaltyReward(body: LoyaltyClaimBody) = loyaltyClaimAction(this, body)

    /** Loads the streak counts into streaksInfo; see [referralStreaksLoadAction]. */
    suspend fun fetchStreaksInfo() = referralStreaksLoadAction(this)

    /** Loads the calculator factors into calculatorData; see [calculatorLoadAction]. */
    suspend fun loadCalculatorData() = calculatorLoadAction(this)

    // Paw Points Calculator
    fun calculatePawPoints(invitedFriends: Int, orderValue: Int) {
        // Each factor adds friends raised to its tier, times order value, times its getPercentage.
        // Example: tiers 1 at 0.1 and 2 at 0.05, with 3 friends and a value of 100, give
        // 3*100*0.1=30 plus 9*100*0.05=45, for 75. Tiers other than 1 to 3 add nothing.
        var totalPawPoints = 0.0
        calculatedPawPoints.value = 0.0
        // Before calculatorData loads, the total stays 0.0 and no analytics event is sent.
        val factors = calculatorData.value?.factors ?: return

        factors.forEach { factor ->
            val contribution = when (factor.tier) {
                1 -> invitedFriends * orderValue * factor.getPercentage
                2 -> invitedFriends.toDouble().pow(2) * orderValue * factor.getPercentage
                3 -> invitedFriends.toDouble().pow(3) * orderValue * factor.getPercentage
                else -> 0.0
            }
            totalPawPoints += contribution
        }

        // The event carries the inputs together with the result so they can be compared.
        calculatedPawPoints.value = totalPawPoints
        val bundle = Bundle()
        bundle.putInt("Friends_Count", invitedFriends)
        bundle.putInt("Order_Value", orderValue)
        bundle.putDouble("Paw_Points", totalPawPoints)
        analytics.value.sendEvent("Referral_Calculator_Results", bundle)
    }

    fun showClaimSuccess() {
        rewardStatus.value = SingleEvent(true, null)
    }

    // Loading, failure and success are all reported through loadState. The reward, its description
    // and a fresh countdown follow on success.
    fun claimReward(orderNumber: String) {
        this.orderNumber = orderNumber
        val claimRequest = LoyaltyClaimBody(orderNumber)
        viewModelScope.launch {
            repository.claimReward(claimRequest)
                .onStart { loadState.value = Constants.LoadingState.LOADING }
                .onError { _, _ -> loadState.value = Constants.LoadingState.FAILURE }
                .collect { response: LoyaltyRewardResponse ->
                    loadState.value = Constants.LoadingState.SUCCESS
                    rewardResponse.postValue(response)
                    rewardDescription.postValue(response.rewardDescription)
                    // A zero or negative server time falls back to 300 seconds, so the timer runs
                    // 300000 ms and ticks every 1000 ms.
                    val countDownTime = if (response.countDownTime > 0) response.countDownTime else 300L
                    val timeInMillis = TimeUnit.SECONDS.toMillis(countDownTime)
                    // Cancelling first stops a second claim from leaving two timers writing
                    // countdownValue.
                    countDownTimer?.cancel()
                    countDownTimer = object : CountDownTimer(timeInMillis, TimeUnit.SECONDS.toMillis(1)) {
                        override fun onTick(millisUntilFinished: Long) {
                            countdownValue.value = millisUntilFinished
                        }
                        // Nothing happens at the end, so countdownValue keeps whatever the last
                        // tick wrote.
                        override fun onFinish() {}
                    }.start()
                }
        }
    }

    fun mapCategory(categoryName: String?): String? {
        return CurrencyMetaInfo.getImageValue(categoryName)
    }

    fun getCurrencyTitle(str: String?): String? {
        return CurrencyMetaInfo.findCurrencyInfo(str)?.title
    }

    fun getAnalytics(): AnalyticsTracker = analytics.value

    fun getGoodieBagImage(rewardType: String?, isClaimed: Boolean): String? {
        // A reward without a bag type has no bag image.
        if (rewardType == null) return null
        // A claimed reward maps to GoodieBagType's closed image and an unclaimed one to the open
        // image.
        return if (isClaimed) {
            GoodieBagType.getImgClosed(rewardType)
        } else {
            GoodieBagType.getImgOpen(rewardType)
        }
    }

    // loadState and myReferralsResponse go to the factory so paging can report into them. Each
    // call replaces pagedReferrals, and observers of the old LiveData must observe the new one.
    fun setupMyReferralsPager() {
        myReferralsDataFactory = ReferralDataSourceFactory(loadState, myReferralsResponse)
        pagedReferrals = LivePagedListBuilder(myReferralsDataFactory, Constants.paginationConfig.build()).build()
    }

    // On start the state is set to NONE and never to SUCCESS here; a failure sets FAILURE. The
    // returned Job lets a caller wait for or cancel the load.
    fun fetchReferralDetails(): Job = viewModelScope.launch {
        repository.fetchReferralDetails()
            .onStart { loadState.value = Constants.LoadingState.NONE }
            .onError { _, _ -> loadState.value = Constants.LoadingState.FAILURE }
            .collect { response ->
                referralDetails.value = response
            }
    }

    // No LOADING state is set on start; success sets SUCCESS and failure FAILURE.
    fun fetchMilestones() {
        viewModelScope.launch {
            repository.checkStatus()
                .onError { _, _ -> loadState.value = Constants.LoadingState.FAILURE }
                .collect { response ->
                    loadState.value = Constants.LoadingState.SUCCESS
                    milestonesState.value = response
                    // The next milestone is the first incomplete one in list order. For milestones
                    // 1 (complete), 2 and 3 (incomplete), nextMilestoneId becomes 2.
                    val next = response.milestones.firstOrNull { !it.isComplete }
                    nextMilestoneId = next?.id ?: -1
                }
        }
    }

    // A read-only view that stays null until fetchMilestones succeeds.
    val milestonesFlow: StateFlow<ReferralsRewardResponse?>
        get() = milestonesState.asStateFlow()

    // Nothing is logged until claimReward has delivered a reward. The Claimed key is added only
    // when isClaimed is passed, so a null leaves it out rather than sending false.
    fun logRewardEvent(eventName: String, isClaimed: Boolean? = null) {
        rewardResponse.value?.let { response ->
            val bundle = Bundle()
            bundle.putString("Game", "Scratch")
            bundle.putString("Order_Number", orderNumber)
            bundle.putString("Reward", response.reward)
            bundle.putString("Category_ID", Category.getId(Category.Companion.getType(partnerCategory)))
            bundle.putString("Category_Name", Category.getName(Category.Companion.getType(partnerCategory)))
            if (isClaimed != null) {
                bundle.putBoolean("Claimed", isClaimed)
            }
            getAnalytics().sendEvent(eventName, bundle)
        }
    }



    // Analytics
    fun logReferralLinkShared(userAction: String) {
        // The user's action is sent under the User_Action key of the event.
        analytics.value.sendEvent("Referral_Link_Shared",
            BundleFactory.of("User_Action", userAction)
        )
    }

    /** The share tracking name the referral screen's click handler uses. */
    fun trackReferralShare(userAction: String) = logReferralLinkShared(userAction)

    // Navigation Events
    fun navigateToCalculator() {
        // postValue hands the event to the main thread later, so the analytics call below runs
        // first or alongside it.
        navigationEvent.postValue(SingleEvent("REFERRAL_NAVIGATE_TO_CALCULATOR", null))
        EventLogger.logEvent(analytics.value, "Referral_Calculator_Tapped")
    }
}
