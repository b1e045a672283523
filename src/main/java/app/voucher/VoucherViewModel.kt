package app.voucher

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.basket.BasketErrorViewModel
import app.pelviren.tour2.PelviRenTourManager
import app.pelviren.tour2.TourManager
import app.ui.mapErrors as onError
import app.viewmodel2.SingleEvent
import app.dravano.requests.AppResources
import com.app.dravano.application.Constants
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import com.app.dravano.v2.models.homeScreen.VouchersData
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import pelviren.api.PelvirenService

/**
 * The discount centre's state, shared by DiscountCenterActivity and its fragments (voucher list,
 * manual code input, tour): the voucher listing, applying a voucher to the basket, and the
 * discount centre tour.
 */
class VoucherViewModel(
    private val resources: AppResources,
    private val repository: PelvirenService = PelviRenRepository.instance,
    tourManager: TourManager = PelviRenTourManager
) : BasketErrorViewModel(), TourManager by tourManager {

    val analyticsTracker: AnalyticsTracker
        get() = AnalyticsTracker.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")

    val vouchers = MutableLiveData<VouchersData>()

    /** Messages of failed voucher requests. */
    val errors = MutableLiveData<String>()

    /** Events of the voucher list towards the tour dialog (any event closes it). */
    val navigationEvent2 = MutableLiveData<SingleEvent<String>>()

    /** Which discount centre screen the activity shows. */
    val actionEvent = MutableLiveData<SingleEvent<String>>()

    /** The basket after a voucher was applied; the activity returns it to its caller. */
    val basket = MutableLiveData<Basket>()

    val screenState get() = loadState

    /** Where the applied voucher was picked ("DiscountCenterList", "DiscountCenterManual"). */
    var source: String? = null

    /** Opened to add a voucher by code rather than to browse the discount centre. */
    var fromAddVoucher: Boolean = false

    /** The basket is paid partly from the wallet. */
    var useCredit: Boolean = false

    fun fetchVouchers() {
        scope.launch {
            repository.fetchVouchers()
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { _, _ -> loadState.postValue(Constants.LoadingState.FAILURE) }
                .collect { data ->
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    onVouchersFetched(data)
                }
        }
    }

    fun onVouchersFetched(data: VouchersData) {
        vouchers.postValue(data)
        actionEvent.postValue(
            SingleEvent(if (fromAddVoucher) "NAVIGATE_TO_ADD_VOUCHER" else "NAVIGATE_TO_DISCOUNT_CENTER", null)
        )
    }

    /** A code typed by the user is applied like a picked voucher. */
    fun applyCode(code: String, source: String) = applyVoucher(code, source)

    fun applyVoucher(code: String, source: String) {
        this.source = source
        val userRepository = UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
        val address = userRepository.addressLiveData.value
        val params = HashMap<String, String>().apply { put("code", code) }
        scope.launch {
            repository.fetchBasket(
                params,
                address?.areaId,
                address?.id,
                userRepository.cardId,
                false,
                userRepository.paymentKey,
                true,
                useCredit
            )
                .onStart { loadState.postValue(Constants.LoadingState.LOADING) }
                .onError { response, throwable ->
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    errors.postValue(response?.message ?: throwable.message)
                }
                .collect { result ->
                    loadState.postValue(Constants.LoadingState.SUCCESS)
                    basket.postValue(result)
                }
        }
    }

    /** Marks the tour named [tourName] (a PelviRenTourType name) as visited. */
    fun saveTourShown(tourName: String) = markTourShown(PelviRenTourType.valueOf(tourName))

    /** The discount centre tour is a single dialog, so showing it completes it. */
    fun updateTourStatus(tourType: PelviRenTourType) = completeTour(tourType)

    fun logTourShown(tourType: PelviRenTourType) = markTutorialShown(tourType.name)
}
