/*
 * Backs the home screen by loading data from the repositories and publishing each result into its
 * own LiveData, which the screen observes. Several LiveData fields are read-only views of one
 * mutable field (invitedByInfo of invitedByName, invitationMessage of referralMessage,
 * selectedCategoryInfo and dismissBlockerCategory of selectedCategory), so writing the mutable
 * field updates every view of it. Fetches run in viewModelScope, so they end when the model is
 * cleared; the dashboard, gift box and vertical fetches ignore errors and leave the last published
 * value. Sahar and Iftar alarms are scheduled and cancelled through broadcast PendingIntents
 * matched by receiver class and request code. Larger steps are handed to action objects built
 * around this model.
 */
package app.home

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.basket.BasketErrorViewModel
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.CollectableType
import com.app.dravano.pelviren.data.model.common.DailyCollectable
import com.app.dravano.pelviren.data.model.response.CheetahTimerResponse
import com.app.dravano.pelviren.data.model.response.CollectableClaim
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.Promotion
import com.app.dravano.v2.models.ServiceVertical
import com.app.dravano.v2.models.User
import com.app.dravano.v2.models.refer.InvitedByResult
import com.app.dravano.v2.ui.ramadan.receiver.SaharIftarAlarmReceiver
import app.dravano.requests.AppResources
import app.dravano.requests.ContextHolder
import app.dravano.requests.FetchNotificationCount
import app.dravano.requests.FetchServiceVerticals
import app.dravano.requests.LocationHelper
import app.dravano.requests.SessionManager
import pelviren.api.PelvirenService
import app.ui.mapErrors as onError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * PartnerRepository and UserRepository defaults are created and stored as the shared instance when
 * none exists yet, while a missing LocationHelper or SessionManager makes construction throw
 * IllegalStateException.
 */
class HomeViewModel constructor(
    val resources: AppResources,
    val partnerRepository: PartnerRepository = PartnerRepository.instance
        ?: PartnerRepository().also { PartnerRepository.instance = it },
    locationRepository: LocationHelper = LocationHelper.instance
        ?: throw IllegalStateException("Location repository must be initialized on app start"),
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it },
    val currenciesRepository: CurrenciesRepository = CurrenciesRepository.defaultInstance,
    preferencesRepository: ContextHolder? = ContextHolder.instance,
    val pelvirenRepository: PelvirenService = PelviRenRepository.instance
) : BasketErrorViewModel() {

    val invitedByResult = MutableLiveData<InvitedByResult>()
    val invitedByName = MutableLiveData<String>()
    val loadingState = MutableLiveData<com.app.dravano.application.Constants.LoadingState>()
    // Read-only view of invitedByName, which InvitedByHandler fills for signed-in users.
    val invitedByInfo: LiveData<String> = invitedByName
    val referralMessage = MutableLiveData<String>()
    // Read-only view of referralMessage; it holds null whenever InvitedByHandler or
    // ReferralMessageResetter clear it.
    val invitationMessage: LiveData<String> = referralMessage

    // Only posted when the collectables include a daily gift box, so a response without one keeps
    // the previous box.
    val dailyGiftBox = MutableLiveData<DailyCollectable>()
    // Set to null when the fetch fails, so observers must accept a null value.
    val cheetahTimer = MutableLiveData<CheetahTimerResponse>()

    var isRefreshing: Boolean = false

    // Resolved on first use; in the code shown, only cancelAlarm reads it.
    private val alarmManager: AlarmManager by lazy(AlarmManagerInitializer(this))

    val serviceVerticals = MutableLiveData<List<ServiceVertical>>()

    val showLoader = MutableLiveData<Boolean>()
    val showLoaderInfo: LiveData<Boolean> = showLoader

    val collectableClaim = MutableLiveData<CollectableClaim>()
    val collectableClaimInfo: LiveData<CollectableClaim> = collectableClaim

    val promotion = MutableLiveData<Promotion>()
    /** The promotion above, as the promotions composable reads it. */
    val promotionBannersLiveData: LiveData<Promotion> = promotion
    /** Posted when Play services became available (the resolution dialog returned OK). */
    val isPlayServiceAvailable = MutableLiveData<Boolean?>()
    /** Error code of an open order that is delayed; while set, other in-app messages show as delay banners. */
    val openOrderUniversalErrorCode = MutableLiveData<String?>()
    // Written only through selectCategory in the code shown; selectedCategoryInfo and
    // dismissBlockerCategory are the same object.
    val selectedCategory = MutableLiveData<Category>()
    val selectedCategoryInfo: LiveData<Category> = selectedCategory

    // Starts at 0 and changes only after a successful fetchBasketTotal.
    val basketTotal = MutableLiveData(0f)

    /** The pantry basket whose products the cart's product list shows; null while none is selected. */
    var basket: com.app.dravano.v2.models.order.Basket? = null

    /** Set for a parcel deep link: DeepLinkHandler opens the parcel screen with the vertical available (isSocialLogin). */
    var pendingLanberixDeepLink: Boolean
        get() = sessionRepository.isSocialLogin
        set(value) { sessionRepository.isSocialLogin = value }

    val refreshLocation: LiveData<Boolean> = MutableLiveData()
    val showBackButton: LiveData<Boolean> = MutableLiveData()
    val deepLinkUrl: LiveData<String?> = MutableLiveData()

    /** The category page shown over the explore (Home) tab, which back dismisses first; NONE on Home itself. */
    val dismissBlockerCategory: LiveData<Category> = selectedCategory

    /** Count shown on the rewards tab badge. */
    val missionCount = MutableLiveData<Int>()

    val inviterName = MutableLiveData<String?>()

    // Each of these suspend functions builds an action object around this model and invokes it at
    // once, so it must be called from a coroutine.
    suspend fun syncUser(user: User) = UserSyncAction(this, user)()

    suspend fun clearUser() = UserClearAction(this)()

    /** Sends the saved inviter (PreferenceUtils) for a signed-in user; signed-out users skip it. */
    suspend fun applyInvitedBy() = InvitedByFetchAction(this)()

    /**
     * Reloads what the dashboard shows itself: the rewards badge count. Errors keep the last count.
     */
    fun loadDashboardData() {
        viewModelScope.launch {
            // The badge takes the count of the entry typed "pelviren": dots [{type "pelviren",
            // count 3}] post 3, and a list without that type posts 0.
            pelvirenRepository.fetchNotificationDots()
                .onError { _, _ -> }
                .collect { dots ->
                    missionCount.postValue(dots.find { it.type == "pelviren" }?.count ?: 0)
                }
        }
    }

    /**
     * Schedules a Sahar or Iftar reminder at the given time (epoch milliseconds); a time already
     * past schedules nothing. A morning time counts as Sahar.
     */
    fun scheduleRamadanNotification(requestCode: Int, timeInMillis: Long) {
        if (timeInMillis <= System.currentTimeMillis()) {
            return
        }
        val context = resources.getContext()
        // The hour is read in the device's default time zone: a reminder at 04:30 sends IS_SAHAR
        // true, one at 19:00 sends false.
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
        val intent = Intent(context, SaharIftarAlarmReceiver::class.java)
            .putExtra("IS_SAHAR", calendar.get(Calendar.HOUR_OF_DAY) < 12)
            .putExtra("CODE", requestCode)
            .putExtra("TIME", timeInMillis)
        // The request code tells alarms apart; scheduling again with the same code updates the
        // existing PendingIntent's extras, and cancelAlarm with that code matches it because
        // extras are not compared.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // AlarmManager.set is inexact from API 19 on, so the system may deliver the broadcast
        // somewhat after timeInMillis.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
    }


    fun cancelAlarm(requestCode: Int, endTimeMinutes: Long) {
        // Runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val currentTime = System.currentTimeMillis()
            // nothing is cancelled once the end time has passed
            if (currentTime > endTimeMinutes) {
                return@launch
            }
            val intent = Intent(resources.context, SaharIftarAlarmReceiver::class.java)
            val pendingIntent: PendingIntent
            // FLAG_IMMUTABLE exists only from API 23, so older versions build the intent with
            // FLAG_UPDATE_CURRENT alone.
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    resources.context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    resources.context,
                    requestCode,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            alarmManager.cancel(pendingIntent)
        }
    }

    // Returns the launched Job; a failed fetch posts nothing.
    fun fetchDailyGiftBox() = viewModelScope.launch {
        pelvirenRepository.fetchCollectables().onError { _, _ -> }.collect {
            val giftBox = it.find { it.type == CollectableType.DAILY_GIFT_BOX }
            if (giftBox != null) {
                dailyGiftBox.postValue(giftBox)
            }
        }
    }

    /** Claims the given collectable (the home screen's gift box tap) through DailyCollectableClaimer. */
    fun collect(type: CollectableType) = viewModelScope.launch { DailyCollectableClaimer(this@HomeViewModel, type)() }

    fun fetchCheetahTimer() = viewModelScope.launch {
        pelvirenRepository.fetchCheetahTimer()
            .onError { _, throwable ->
                cheetahTimer.value = null
            }
            .collect {
                // Assigned directly rather than posted, because viewModelScope runs on the main
                // thread.
                cheetahTimer.value = it
            }
    }

    fun fetchServiceVerticals() {
        viewModelScope.launch {
            val result = userRepository.responseToFlow { FetchServiceVerticals(userRepository)() }

            result.onError { _, _ -> }.collect {
                // Sorted ascending by priority; the sort is stable, so verticals with equal
                // priority keep their response order.
                val sortedList = it.sortedBy { it.priority }

                serviceVerticals.value = sortedList
                // The sorted list is also stored on the repository before the RxBus event fires.
                userRepository.serviceVerticals = sortedList

                // tell listeners that the category list has changed
                RxBus.onCategoryLaunchChanged()
            }
        }
    }

    fun hasPantryService(): Boolean {
        // Returns false while the verticals have not loaded yet.
        return serviceVerticals.value?.any { it.category == PartnerCategory.PANTRY } ?: false
    }

    fun hasPharmaService(): Boolean {
        return serviceVerticals.value?.any { it.category == PartnerCategory.PHARMA } ?: false
    }

    fun isUserLoggedIn(): Boolean {
        return sessionRepository.isLoggedIn()
    }

    suspend fun fetchPromotions() = PromotionFetchAction(this)()

    fun selectCategory(category: Category) {
        selectedCategory.value = category
    }


    // Does nothing for a signed-out session.
    fun fetchBasketTotal()  {
        if (isUserLoggedIn()) {
            viewModelScope.launch {
                // The request runs on the repository's dispatcher; the result is handled back on
                // the main thread.
                val updatedResponse = withContext(userRepository.dispatcher) { FetchNotificationCount(userRepository)() }
                val data = updatedResponse.data
                // A failed response keeps the old total; a successful one without data sets it to
                // 0, and one with a grand total of 12.5 sets 12.5 and updates the wallet balance.
                if(updatedResponse.success) {
                    if (data != null)
                        userRepository.updateWalletBalance(data)
                    basketTotal.value = data?.basketGrandTotalExclDisc ?: 0f
                }
            }
        }
    }
}
