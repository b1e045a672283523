/*
 * Loads Ramadan categories, ration bundles, charities, a calendar PDF and sahar/iftar timings from
 * RamadanRepository into LiveData, and turns the timings into exact alarms. Most fetches turn a
 * repository call into a flow and set addEvent to loading, failure or success around writing the
 * result. A category load clears bundles and charities, and its partner id feeds the bundle
 * request. The selected category and charity shape that request, the basket match check and the
 * basket item body. Timings come from preferences at construction or from the network, and
 * scheduleSaharIftarAlarms turns each date into two alarms.
 */
package app.ramadan

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.dravano.v2.models.ramadan.request.CustomBoxRequest
import androidx.lifecycle.viewModelScope
import app.store.ui.BasketUpdateCallback
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.ramadan.request.CalendarPdfRequest
import com.app.dravano.v2.models.ramadan.request.RamadanCategoryListing
import com.app.dravano.v2.models.ramadan.request.RationBundleRequest
import com.app.dravano.v2.models.ramadan.response.CalendarPdfResponse
import com.app.dravano.v2.models.ramadan.response.Charity
import com.app.dravano.v2.models.ramadan.response.CharityListingResponse
import com.app.dravano.v2.models.ramadan.response.CustomBoxResponse
import com.app.dravano.v2.models.ramadan.response.FastTimings
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.models.ramadan.response.RamadanCategoriesResponse
import com.app.dravano.v2.models.ramadan.response.RamadanCategory
import com.app.dravano.v2.models.ramadan.response.RationBundle
import com.app.dravano.v2.models.ramadan.response.SaharIftarTimings
import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository
import com.app.dravano.v2.ui.ramadan.receiver.SaharIftarAlarmReceiver
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Locale
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.collect
import listeners.ItemClickHandler
import app.ui.mapErrors
import app.partner.PartnerViewModel
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import ramadan.requests.FetchCharitiesListLambda
import ramadan.requests.FetchRamadanCategoriesListLambda
import ramadan.requests.FetchRamadanCalendarPdfLambda
import ramadan.requests.FetchSaharIftarTimingsLambda

/**
 * The default sessionRepository throws IllegalStateException during construction when
 * SessionManager.instance is null, so the view model cannot be built before the session exists.
 */
class RamadanCategoriesViewModel(
    resourcesRepository: AppResources,
    partnerCategory: PartnerCategory = PartnerCategory.RAMADAN,
    val ramadanRepository: RamadanRepository = RamadanRepository.DEFAULT,
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start")
) : PartnerViewModel(partnerCategory, resourcesRepository) {

    var page = 1

    var selectedCategory: RamadanCategory? = null
    var selectedRationBundle: RationBundle? = null
    var selectedCharity: Charity? = null
    var lastSlug: String? = null

    /**
     * Has no backing field, so every read goes back to PreferencesManager; a city chosen elsewhere
     * is seen on the next fetch without any refresh here.
     */
    val selectedCity: City?
        get() = PreferencesManager.getModel(City::class.java, "selected_city")

    var tag: String = "RamadanCategoriesFragment"

    val basketState = MutableLiveData<Boolean?>(null)

    // ─────────────────────────────────────────
    // Raw API responses
    // ─────────────────────────────────────────

    val categoriesResponse = MutableLiveData<RamadanCategoriesResponse?>()
    /**
     * Read-only view of categoriesResponse; fetchRamadanCategories checks it to skip reloading.
     */
    val categories: LiveData<RamadanCategoriesResponse?> = categoriesResponse

    var fiqa = MutableLiveData<Fiqa?>()

    /**
     * Both start as true and are overwritten from preferences in init.
     */
    var ramadanNotificationOn = MutableLiveData(true)
    var azanSoundOn = MutableLiveData(true)

    val rationBundles = MutableLiveData<List<RationBundle>?>()
    /** The bundle whose detail screen is open; cleared when that screen goes. */
    val rationBundleDetail = MutableLiveData<RationBundle?>()
    val rationBundlesLive: LiveData<List<RationBundle>?> = rationBundles

    val charityListing = MutableLiveData<CharityListingResponse?>()
    val charityListingLive: LiveData<CharityListingResponse?> = charityListing

    val calendarPdf = MutableLiveData<CalendarPdfResponse?>()
    val calendarPdfLive: LiveData<CalendarPdfResponse?> = calendarPdf

    val saharIftarTimings = MutableLiveData<List<SaharIftarTimings>?>()
    val saharIftarTimingsLive: LiveData<List<SaharIftarTimings>?> = saharIftarTimings

    /**
     * The four labels are fixed; nothing in this view model changes them.
     */
    var cities = MutableLiveData<List<City>?>()

    var customBox = MutableLiveData<CustomBoxResponse?>()

    var timingLabels = arrayListOf(
        "Morning (9 AM to 12 PM)",
        "Afternoon (12 PM to 5 PM)",
        "Evening (5 PM to 9 PM)",
        "Anytime"
    )

    /**
     * These listeners get this view model while it is still being built, because property
     * initializers run before the init block below.
     */
    val categoryClickListener: ItemClickHandler<RamadanCategory> = CategoryClickListener(this)
    val charityClickListener: ItemClickHandler<Charity> = CharityClickListener(this)
    val rationBundleListener: RationBundleActionListener = RationBundleListener(this)

    // ─────────────────────────────────────────
    // Init
    // ─────────────────────────────────────────

    init {
        fiqa.value = PreferenceUtils.getFiqa()

        ramadanNotificationOn.value = PreferenceUtils.isRamadanNotificationOn()
        azanSoundOn.value = PreferenceUtils.isAzanSoundOn()

        val storedTimings = PreferenceUtils.getSaharIftarTimings()
        // An empty or missing stored list leaves saharIftarTimings null, and
        // scheduleSaharIftarAlarms returns early until a fetch fills it.
        if (!storedTimings.isNullOrEmpty()) {
            saharIftarTimings.value = storedTimings
        }
    }

    // ─────────────────────────────────────────
    // Basket helpers
    // ─────────────────────────────────────────

    fun isBasketMatchingSelection(): Boolean {
        // True only when the basket's Ramadan part has the selected category's slug. For
        // "donation_boxes" the charity slug must also match. With no category selected the
        // non-null type never equals null, so the result is false.
        val basket = basketLiveData.value ?: return false
        val rb = basket.ramadan ?: return false

        val type = rb.ramadanCategoryType ?: return false
        if (type != selectedCategory?.slug) return false

        return when (type) {
            "donation_boxes" -> {
                // Both null also counts as a match, for example a donation basket without a
                // charity slug while no charity is selected.
                rb.charitySlug == selectedCharity?.slug
            }
            else -> true
        }
    }

    // ─────────────────────────────────────────
    // Fetch operations
    // ─────────────────────────────────────────

    fun fetchRationBundles(force: Boolean) {
        // Without force, a list already loaded is kept; fetchRamadanCategories sets it back to
        // null so the next call reloads.
        if (rationBundles.value != null && !force) return
        viewModelScope.launch {
            viewModelScope.async(CoroutineName("ramadanPackage")) {
                // The basket is updated first, so the bundles are shown against a current basket.
                handleSession()
                // Missing values fall back to 0 for the partner and area ids and to "ration_boxes"
                // for the category; the charity slug may stay null.
                val request = RationBundleRequest(
                    categories.value?.partner?.id ?: 0,
                    selectedCategory?.slug ?: "ration_boxes",
                    selectedCharity?.slug,
                    userRepository.addressLiveData.value?.areaId ?: 0
                )

                // This launch runs in viewModelScope, not as a child of the async block, so the
                // await returns once the loader has been started, not when it finishes.
                viewModelScope.launch { RationBundleLoader(this@RamadanCategoriesViewModel, request).load() }
            }.await()
        }
    }

    fun fetchSaharIftarTimings(saveToPrefs: Boolean) {
        // With no stored city the request is made for city id 0.
        val cityId = selectedCity?.id ?: 0

        viewModelScope.launch {
            ramadanRepository.responseToFlow(
                FetchSaharIftarTimingsLambda(ramadanRepository, cityId)::invoke
            ).mapErrors { _, _ ->
            }.collect {
                // The result is persisted as a set of JSON strings each time, whatever saveToPrefs
                // is; two identical entries become one string.
                saharIftarTimings.value = it
                val list = it.map { Gson().toJson(it) }.toSet()
                PreferenceUtils.persistSaharIftarTimings(list)
                // The flag only decides whether alarms are rescheduled from the new timings.
                if(saveToPrefs)
                scheduleSaharIftarAlarms()
            }
        }
    }

    fun fetchCharityListing(force: Boolean) {
        // Without force, the current listing is kept, as with the other cached fetches.
        if (charityListing.value != null && !force) return

        viewModelScope.launch() {
            ramadanRepository.responseToFlow(
                FetchCharitiesListLambda(ramadanRepository)::invoke
            ).onStart {
               addEvent.value = Constants.LoadingState.LOADING
            }.mapErrors { _, _ ->
                addEvent.value = Constants.LoadingState.FAILURE
            }.collect {
               addEvent.value = Constants.LoadingState.SUCCESS
                charityListing.value = it
            }
        }
    }


    /** Sends the custom box request; the answer arrives in customBox. */
    /** Opens the custom box builder, where the user puts a box together. */
    fun openCustomBox() {
        // The event carries only the screen key; no data is passed along.
        navigationEvent.value = SingleEvent("NAVIGATE_TO_CUSTOM_BOX_SCREEN", null)
    }

    fun customBox(request: CustomBoxRequest) {
        // The loader is given this view model; the answer is written to customBox.
        viewModelScope.launch { CustomBoxLoader(this@RamadanCategoriesViewModel, request).load() }
    }

    fun fetchCalendarPdf(selectedFiqa: Fiqa) {
        val cityId = selectedCity?.id ?: 0
        // Converts the chosen fiqa through Fiqa.getFiqaValue before it goes into the request; city
        // id falls back to 0 as in the other fetches.
        val fiqa = Fiqa.getFiqaValue(selectedFiqa)
        val request = CalendarPdfRequest(cityId, fiqa)

        viewModelScope.launch {
            ramadanRepository.responseToFlow(
                FetchRamadanCalendarPdfLambda(ramadanRepository, request)::invoke
            ).onStart {
               addEvent.value = Constants.LoadingState.LOADING
            }.mapErrors { _, _ ->
                addEvent.value = Constants.LoadingState.FAILURE
            }.collect {
               addEvent.value = Constants.LoadingState.SUCCESS
                calendarPdf.value = it
            }
        }
    }

    fun fetchRamadanCategories(force: Boolean) {
        if (categories.value != null && !force) return
        val cityId = selectedCity?.id ?: 0
        // Returns without fetching or any loading event when no address area is known, so the
        // screen shows nothing new until an address exists.
        val areaId = userRepository.addressLiveData.value?.areaId ?: return

        val listing = RamadanCategoryListing(areaId, cityId)

        viewModelScope.launch {
            ramadanRepository.responseToFlow(
                FetchRamadanCategoriesListLambda(ramadanRepository, listing)::invoke
            ).onStart {
               addEvent.value = Constants.LoadingState.LOADING
            }.mapErrors { _, _ ->
                addEvent.value = Constants.LoadingState.FAILURE
            }.collect {
               addEvent.value = Constants.LoadingState.SUCCESS
                // Update UI states and reset dependent results
                categoriesResponse.value = it
                // Bundles and charities depend on the category response, so they are set back to
                // null, which lets their next non-forced fetch run again.
                rationBundles.value = null
                charityListing.value = null // Reset dependent data
            }
        }
    }


    // ─────────────────────────────────────────
    // Alarm scheduling
    // ─────────────────────────────────────────

    fun scheduleAlarm(code: Int, time: Long, isSehri: Boolean) = viewModelScope.launch(Dispatchers.Default) {
        // Past times are skipped. This includes the 0L that scheduleSaharIftarAlarms passes when a
        // time fails to parse.
        if (System.currentTimeMillis() > time) return@launch

        val context = resourceProvider.getContext()

        // The extras tell SaharIftarAlarmReceiver which kind of alarm fired, its code and its
        // planned time.
        val intent = Intent(context, SaharIftarAlarmReceiver::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("IS_SAHAR", isSehri)
            putExtra("CODE", code)
            putExtra("TIME", time)
        }

        // Note: Use specific flags to ensure the PendingIntent is unique/updatable
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The request code is the alarm code, so scheduling the same code again updates the same
        // PendingIntent instead of adding a second one.
        val pendingIntent = PendingIntent.getBroadcast(context, code, intent, flag)
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Clears any earlier alarm for this code before setting the new time, so a rescheduled
        // date does not fire twice.
        alarmMgr.cancel(pendingIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the alarm may fire while the device is idle in Doze; older versions use
            // setExact.
            alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        } else {
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent)
        }
    }

    fun scheduleSaharIftarAlarms() {
        // Nothing is scheduled until timings are loaded. Without a stored fiqa, Hanafi times are
        // used, and any other fiqa uses the jafri timings.
        val timingsList = saharIftarTimings.value ?: return
        val fiqa = this.fiqa.value ?: Fiqa.HANAFI
        try {
            // Keyed by the pair of alarm codes, so two entries with the same date leave only the
            // last one's timings.
            val alarmsMap = mutableMapOf<Pair<Int, Int>, FastTimings>()
            // "kk" is the hour in the day from 1 to 24, parsed with an English locale whatever the
            // device language is.
            val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.ENGLISH)

            for (item in timingsList) {
                val dateCode = item.date.replace("-", "")
                // The sahar code is the date's digits with the dashes removed, read as an Int. The
                // iftar code appends "1", so it is the sahar code times ten plus one. A date that
                // is not all digits throws here and ends the whole loop in the outer catch.
                val key = dateCode.toInt() to (dateCode + "1").toInt()
                alarmsMap[key] = if (fiqa == Fiqa.HANAFI)
                    item.timings.hanfi
                else
                    item.timings.jafri
            }

            // Each date gives two calls to scheduleAlarm, each launching its own coroutine. The
            // preferences below are written without waiting for those coroutines.
            for ((keys, timing) in alarmsMap) {
                scheduleAlarm(
                    keys.first,
                    try { apiFormat.parse(timing.sahar)?.time ?: 0L } catch (e: Exception) { e.printStackTrace(); 0L },
                    true
                )
                scheduleAlarm(
                    keys.second,
                    try { apiFormat.parse(timing.iftar)?.time ?: 0L } catch (e: Exception) { e.printStackTrace(); 0L },
                    false
                )
            }

            // The city name is stored only when an address is known. The scheduled marker is
            // written in every run that gets this far.
            val citySlug = userRepository.addressLiveData.value?.cityName
            if (citySlug != null) {
                PreferenceUtils.persistCityNameRamadanNotification(citySlug)
            }
            PreferenceUtils.persistNewRamadanNotificationsScheduled()

        } catch (e: Exception) {
            // An exception here leaves any alarms already scheduled in place and skips the
            // preference writes below.
            e.printStackTrace()
        }
    }


    // ─────────────────────────────────────────
    // Session / Basket
    // ─────────────────────────────────────────
    override suspend fun handleSession(mergeCall: Boolean) {
         // The basket is refreshed for the current address area and id, either of which may be
         // null.
         val addressLive = userRepository.addressLiveData.value
        val areaId = addressLive?.areaId
        val addressId = addressLive?.id
       val useSession = false
        // The boolean flags are passed as false.
        val  basketResponse = cartRepository.updateBasket(areaId, addressId, null, false, false)
        // The basket is posted only when the call succeeds, its status is true and data is
        // present. Failure is posted when the call fails or data is null. A successful call with a
        // false status posts nothing. postValue lets this run off the main thread.
        if(basketResponse.isSuccessful){
           if(basketResponse.status){
               if(basketResponse.data != null){
                 (basketLiveData as MutableLiveData<Basket?>).postValue(basketResponse.data)
               }else{
                   updateEvent.postValue(Constants.LoadingState.FAILURE)
               }
           }
        }else{
            updateEvent.postValue(Constants.LoadingState.FAILURE)
        }
    }

    /**
     * Builds the body for adding a bundle to the basket. The category slug comes from the caller,
     * while the charity slug is read from selectedCharity at call time.
     */
    fun buildBasketItemMap(
        item: RationBundle,
        quantity: Int,
        selectedCategorySlug: String
    ): HashMap<String, Any> {
        val body = HashMap<String, Any>()
        body["url"] = item.productUrl
        body["quantity"] = quantity
        body["instructions"] = ""
        body["stockrecord"] = item.stockRecordId
        body["ramadan_category_type"] = selectedCategorySlug
        // An empty string is sent when no charity is selected, so the key is always present.
        body["charity_slug"] = selectedCharity?.slug.orEmpty()

        return body
    }


    /**
     * Callbacks for the bundle list rows and the bundle detail screen; the view model's own
     * instance is RationBundleListener.
     */
    interface RationBundleActionListener {

           fun onItemClick(item: RationBundle, listener: BasketUpdateCallback, position: Int, quantity: Int)

        fun onStoreItemSelected(item: RationBundle, position: Int)

        fun onQuantityChanged(
            item: RationBundle,
            quantity: Int,
            listener: BasketUpdateCallback,
            position: Int
        )

        fun onNotifyMeClick(
            item: RationBundle,
            listener: BasketUpdateCallback,
            position: Int
        )

        /**
         * Looks up the quantity for a stock record id, so a row can show what is already held for
         * that record.
         */
        fun getProductQuantityForRecord(recordId: Int): Int

        /** The detail screen's add button: the same add as a list row's, with the picker's quantity. */
        fun onAddRationBundle(item: RationBundle, listener: BasketUpdateCallback, position: Int, quantity: Int) =
            onItemClick(item, listener, position, quantity)

        /** The detail screen's picker moved to [quantity]. */
        fun onBundleQuantityChanged(item: RationBundle, quantity: Int)

    }
}
