/*
 * Backs a dairy partner screen with two flows from the repository. loadData fetches partner
 * details and products for the user's saved address, then either publishes storePartners and
 * partnerDetails or posts a launching-soon navigation event. subscribe turns a chosen product into
 * a one-time subscription request, stores the returned basket in basketLiveData, tracks an
 * add-to-cart event and posts a cart navigation event. Both flows report progress through
 * addEvent: LOADING when collection starts, then SUCCESS or FAILURE. Because loadData runs during
 * construction, the repository and session defaults must be resolvable before the view model is
 * created.
 */
package app.dairy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.cart.EventUtils
import app.checkout2.BasketHelper
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.dairy.details.DairyViewModel.SelectedDairyProduct
import app.ui.mapErrors
import app.partner.PartnerViewModel
import yb.CycleType
import com.app.dravano.application.Constants
import com.app.dravano.core.NullDataException
import com.app.dravano.core.ResponseErrorException
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.milkVertical.data.model.remote.dairyCreateSubscription.CreateSubscriptionRequest
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request.DairyPartnerDetailsRequest
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.store.StorePartner
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.partner.LoadPartnerInfoJob
import com.app.dravano.v2.utils.DeepLinkHandler

/**
 * The default sessionRepository argument throws IllegalStateException at construction when
 * SessionManager.instance is null.
 */
class DairyViewModel @JvmOverloads constructor(
    partnerCategory: PartnerCategory,
    resources: AppResources,
    private val dairyRepository: IDairyRepository = DairyRepository.getInstance(),
    private val sessionRepository: SessionManager = SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
) : PartnerViewModel(
    partnerCategory = partnerCategory,
    resourceProvider = resources
) {

    /**
     * Set synchronously in subscribe before the coroutine starts, so the request is built from the
     * most recently chosen product.
     */
    var selectedItem2: SelectedDairyProduct? = null

    val storePartners = MutableLiveData<StorePartner>()
    val partnerDetails = MutableLiveData<DairyPartnerDetailsResponse>()

    /**
     * Data loads on construction; each later loadData call starts fresh coroutines. It comes after the live data it sets,
     * which an answer that is already there reaches before the constructor ends.
     */
    init {
        loadData()
    }

    fun subscribe(
        item: SelectedDairyProduct,
        isPaymentPending: Boolean
    ) {
        selectedItem2 = item
        viewModelScope.launch {
            // The request is null only if selectedItem2 is cleared before this block runs; every
            // later step is then skipped by the safe calls and no load state changes.
            val request = selectedItem2?.let { selected ->
                CreateSubscriptionRequest(
                    frequencyId = CycleType.OneTime.id,
                    quantity = selected.quantity,
                    url = selected.product.url,
                    isSample = selected.product.isSample
                )
            }
            // On any error, addEvent becomes FAILURE and handleError receives the throwable, so
            // basketLiveData keeps its previous value.
            request?.let { dairyRepository.setupSubscription(it, isPaymentPending) }
                ?.onStart { addEvent.value = Constants.LoadState.LOADING }
                ?.mapErrors { _, throwable ->
                    addEvent.value = Constants.LoadState.FAILURE
                    handleError(throwable)
                }
                ?.collect {
                    basketLiveData.value = it

                    // If the tracker is missing, the throw comes after basketLiveData is already
                    // updated, so addEvent never reaches SUCCESS and no cart navigation is posted.
                    val tracker = AnalyticsTracker.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    // Product fields come from the item parameter rather than selectedItem2, so a
                    // later subscribe call cannot change what this collection reports; numbers are
                    // sent as strings.
                    tracker.trackProductAddedToCart(
                        BasketHelper.getCategory(it),
                        it.partner.name,
                        Category.DAIRY,
                        item.product.id.toString(),
                        item.product.productName,
                        item.product.price.toString(),
                        item.quantity.toString()
                    )

                    addEvent.value = Constants.LoadState.SUCCESS
                    EventUtils.postEvent("navigateToCart", null, navigationEvent)
                }
        }
    }

    /** After a subscription is added, the basket deep link is raised so the dashboard shows the cart. */
    fun navigateToCart() {
        DeepLinkHandler.openBasket()
    }

    fun loadData() {
        viewModelScope.launch {
            // With no saved address, the request falls back to area 0L and coordinates 0.0, 0.0.
            dairyRepository.fetchDairyPartnerWithProducts(
                DairyPartnerDetailsRequest((userRepository.addressLiveData.value?.areaId ?: 0).toLong(),PartnerCategory.PANTRY.category,userRepository.addressLiveData.value?.latitude?:0.0,userRepository.addressLiveData.value?.longitude?:0.0)
            ).onStart {
                addEvent.value = Constants.LoadState.LOADING
            }.mapErrors { _, throwable ->
                if (throwable is NullDataException) {
                    addEvent.value = Constants.LoadState.SUCCESS
                    EventUtils.postEvent("DAIRY_NAVIGATE_TO_LAUNCHING_SOON_SCREEN", null, navigationEvent)
                } else {
                    addEvent.value = Constants.LoadState.FAILURE
                }
            }.collect {
                addEvent.value = Constants.LoadState.SUCCESS
                // A null or empty product list leaves storePartners and partnerDetails unchanged
                // and only posts the launching-soon event.
                if (it.products.isNullOrEmpty()) {
                    EventUtils.postEvent(
                        "DAIRY_NAVIGATE_TO_LAUNCHING_SOON_SCREEN",
                        null,
                        navigationEvent
                    )
                } else {
                    // Both live data values are set before navigateToDairyProduct is posted, so
                    // the destination screen can read them. For example, active = false maps to
                    // PartnerOpenStatus.CLOSED.value.
                    storePartners.value = StorePartner(
                        category = PartnerCategory.DAIRY.category,
                        name = it.partnerName,
                        averageRating = it.ratingCount,
                        restaurantOpenStatus = if (it.active) PartnerOpenStatus.OPEN.value else PartnerOpenStatus.CLOSED.value,
                        logoMobileAbsolute = it.coverImage
                    )
                    partnerDetails.value = it
                    EventUtils.postEvent("navigateToDairyProduct", null, navigationEvent)
                }
            }
        }
        // This runs in its own coroutine, so the partner info load is not held back while the
        // partner-details flow above is collected.
        viewModelScope.launch {
            LoadPartnerInfoJob(this@DairyViewModel).run()
        }
    }

}
