/*
 * Backs the home screen. On construction it loads in-app messages and the jackpot in the
 * background, and it hands notification actions from RxBus to an ActionDispatcher. Results are
 * posted to private MutableLiveData and exposed only as read-only LiveData, while the address
 * comes straight from the user repository. Active orders are polled only after a logged-in caller
 * invokes startOrdersPolling. Both Rx subscriptions are disposed in onCleared. Repository
 * parameters default to shared singletons, creating and storing one when absent, except the
 * session manager, which must already exist.
 */
package app.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch2.ActionDispatcher
import app.orders.tracking.OrdersViewModel
import app.dravano.requests.SessionManager
import com.app.dravano.application.RxBus
import com.app.dravano.communication.models.Address
import com.app.dravano.data.bo.ActiveOrdersResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.SearchRestaurantRequest
import com.app.dravano.data.repositories.PartnerRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.data.repositories.WalletRepository
import com.app.dravano.loyalty.model.Jackpot
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.ui.dashBoard.homeScreen.model.InAppMessagesResponse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class HomeViewModel(
    networkManager: NetworkManager = NetworkManager.getInstance(),
    userRepository: UserRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it },
    sessionRepository: SessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start"),
    walletRepository: WalletRepository = WalletRepository.instance ?: WalletRepository().also { WalletRepository.instance = it },
    partnerRepository: PartnerRepository = PartnerRepository.instance ?: PartnerRepository().also { PartnerRepository.instance = it },
    orderRepository: OrdersViewModel = OrdersViewModel.instance
) : ViewModel() {

    private val networkManager = networkManager
    private val userRepository = userRepository
    var sessionRepository = sessionRepository
    var walletRepository = walletRepository
    private val orderRepository = orderRepository

    // Kept so that a repeated startOrdersPolling and onCleared can dispose the running poll.
    private var ordersPollingDisposable: Disposable? = null
    private var notificationDisposable: Disposable? = null

    /** The service vertical last tapped on the home screen. */
    val verticalSelected = MutableLiveData<Category>()
    private val jackpotLiveData = MutableLiveData<Jackpot>()

    val jackpot: LiveData<Jackpot> = jackpotLiveData
    val address: LiveData<Address> = userRepository.addressLiveData
    private val activeOrdersData = MutableLiveData<List<ActiveOrdersResponse>>()
    private val inAppMessagesData = MutableLiveData<List<InAppMessagesResponse>>()
    val activeOrders: LiveData<List<ActiveOrdersResponse>> = activeOrdersData
    val inAppMessages: LiveData<List<InAppMessagesResponse>> = inAppMessagesData

    // Resolved on first read through EventsManagerProvider, so reading it before
    // AnalyticsTracker.instance is set throws.
    val eventsManager by lazy(EventsManagerProvider)

    init {
        MutableLiveData<Any>()
        MutableLiveData<List<Category>>()
        MutableLiveData<Any>()
        MutableLiveData<Any>()
        MutableLiveData<Int?>()
        fetchInAppMessages()
        fetchJackpot()
        // Actions are handled on the IO scheduler and empty ones are dropped. Only the first
        // action in each 5-second window passes, so three taps at 0 s, 2 s and 6 s cause two
        // dispatches.
        notificationDisposable = RxBus.notificationActionObservable.observeOn(Schedulers.io())
            .filter { action -> action.isNotEmpty() }
            .throttleFirst(5L, TimeUnit.SECONDS)
            .subscribe(ActionDispatcher(this))
    }

    // Without these disposals the notification subscription and the endless interval would outlive
    // the ViewModel.
    override fun onCleared() {
        notificationDisposable?.dispose()
        ordersPollingDisposable?.dispose()
    }

    val giftBoxClaimTime: Long
        get() = PreferenceUtils.getGiftBoxClaimTime()

    private fun fetchInAppMessages() {
        this.viewModelScope.launch(Dispatchers.IO) {
            // The address is read once, when the coroutine runs. If none is loaded yet, the area
            // and city ids are sent as null and the coordinates as 0.0.
            val addr = address.value
            val executed = networkManager.execute(networkManager.getInAppMessages(addr?.areaId, addr?.cityId, addr?.latitude ?: 0.0, addr?.longitude ?: 0.0))
            // A null body leaves the earlier messages in place. postValue is required because this
            // runs off the main thread.
            executed.body()?.let { body ->
                inAppMessagesData.postValue(body)
            }
        }
    }

    private fun fetchJackpot() {
        // Skips the request when a jackpot value is already held.
        if (jackpot.value == null) {
            this.viewModelScope.launch(Dispatchers.IO) {
                val response = networkManager.execute(networkManager.getJackpot())
                // Only a successful response with non-null data changes the LiveData.
                if (response.isSuccessful()) {
                    response.body()?.data?.let { jd ->
                        jackpotLiveData.postValue(jd)
                    }
                }
            }
        }
    }

    fun isLoggedIn(): Boolean = sessionRepository.isLoggedIn()

    // Does nothing for a logged-out session. For a logged-in one, it replaces any earlier poll
    // instead of stacking a second one.
    fun startOrdersPolling() {
        if (isLoggedIn()) {
            ordersPollingDisposable?.dispose()
            // The initial delay of 0 makes the first tick immediate, with later ticks at 60 s, 120
            // s and so on, all on the IO scheduler.
            val polling = Observable.interval(0L, 60L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
            ordersPollingDisposable = polling
                .doOnNext {
                    // Goes through the orders repository's network manager rather than this
                    // model's own.
                    val manager = orderRepository.networkManager
                    // This is a blocking call inside each tick. A null body or missing
                    // activeOrders posts nothing, so the last list stays shown.
                    val data = manager.execute(manager.getActiveItems()).body()?.data
                    data?.activeOrders?.let { activeOrders ->
                        activeOrdersData.postValue(activeOrders)
                    }
                }
                .subscribe()
        }
    }
}
