/*
 * Loads tiffin plans from the network, sorts them into three lists (weekly, daily,
 * build-your-own), serves a list adapter for the active plan type, checks the user's picks and
 * sends them to the basket. fetchTiffin runs FetchTiffinDetails on the IO dispatcher and then
 * refills weeklyPlans, dailyPlanOptions and customPlanOptions in place. getAdapter passes these
 * same list objects to the adapters it builds. planType decides which list getAdapter returns and
 * which branch submitSelection checks. submitSelection builds a product list for submitPlan, which
 * runs AddTiffinToBasketSuspend off the main thread and passes its result to
 * TiffinBasketResultHandler; results reach the UI through the MutableLiveData fields.
 */
package app.tiffin

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tiffin.callbacks.ProductCallback
import app.cart2.TiffinProductAdapter
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.v2.models.restaurant.Image
import com.app.dravano.v2.models.tiffin.DayProducts
import com.app.dravano.v2.models.tiffin.TiffinProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adapters receive this view model as their ProductCallback, so a plan tapped in a list ends up in
 * selectedProduct and a submit tap ends up in canSubmit.
 */
class TiffinPlanViewModel : ViewModel() , ProductCallback {
    /**
     * The weekly plan picked through onProductSelected; when it is null on a weekly submit,
     * submitSelection posts validation error 4 instead of submitting.
     */
    override var selectedProduct: TiffinProduct? = null
    /**
     * Taken from the last successful fetch and used to append an optional Saturday entry to each
     * weekly plan's sub-products.
     */
    var saturdayProduct: TiffinProduct? = null

    var weeklyAdapter: TiffinProductAdapter? = null
    var dailyAdapter: TiffinProductAdapter? = null
    var byopAdapter: TiffinProductAdapter? = null
    /**
     * The owner the cached adapters were built with; getAdapter compares it by identity to decide
     * whether to rebuild them.
     */
    private var adapterOwner: LifecycleOwner? = null

    val networkManager = NetworkManager.getInstance()
    /**
     * Applied to the weekly plan and its optional picks in submitSelection, while customQuantity
     * is applied to every build-your-own pick.
     */
    var selectedQuantity = 1
    var customQuantity = 1
    var dailyQuantity = 1

    // Separate lists for each type
    var dailyPlanOptions = ArrayList<TiffinProduct>()
    var weeklyPlans = ArrayList<TiffinProduct>()
    var customPlanOptions = ArrayList<TiffinProduct>()

    /**
     * Maps an image's display_order to a weekday name for the weekly sub-products; any order
     * outside 0 to 5 gets an empty description.
     */
    val dayNames = hashMapOf(
        0 to "Monday",
        1 to "Tuesday",
        2 to "Wednesday",
        3 to "Thursday",
        4 to "Friday",
        5 to "Saturday"
    )

    // 1 = weekly, 2 = daily, 3 = build your own plan
    var planType: Int = 1

    /**
     * submitSelection posts 4 when no weekly plan is selected and 6 when the daily or
     * build-your-own picks fail their checks.
     */
    var validationError = MutableLiveData<Int>()

    var loadingState = MutableLiveData<Constants.LoadingState>()

    /**
     * requestSubmit posts true here, which is how an adapter's onPlanSubmit reaches observers.
     */
    var canSubmit = MutableLiveData<Boolean>()
    var dataLoaded = MutableLiveData<Boolean>()
    var submitState = MutableLiveData<Constants.LoadingState>()
    var toastMessage = MutableLiveData<String>()

    var refreshRequired = MutableLiveData<Boolean>()
    var messageLiveData = MutableLiveData<String>()
    val errorResponseLiveData = MutableLiveData<SingleEvent<NetworkErrorResponse>>()
    var selectedDayIndex: Int = -1

    override fun onProductSelected(product: TiffinProduct) {
        selectedProduct = product
        // dataLoaded serves both as the signal for a new selection and as the signal that a fetch
        // finished.
        dataLoaded.postValue(true)
    }

    override fun onPlanSubmit() {
        requestSubmit()
    }

    fun requestSubmit() {
        canSubmit.postValue(true)
    }

    /**
     * planType is turned into the plan string sent to the basket; any value other than 1, 2 or 3
     * sends an empty string.
     */
    fun submitPlan(products: ArrayList<TiffinProduct>, isSaturdaySelected: Boolean) {
        val plan = if (planType == 1) "weekly"
        else if (planType == 2) "daily"
        else if (planType == 3) "byop"
        else ""

        submitState.postValue(Constants.LoadingState.LOADING)

        viewModelScope.launch {
            // The basket request runs on the IO dispatcher, and the coroutine comes back to the
            // main dispatcher when withContext returns.
            val basketResult = withContext(Dispatchers.IO) {
                AddTiffinToBasketSuspend(this@TiffinPlanViewModel, products, plan, isSaturdaySelected).execute()
            }
            // The handler writes some results with value, so it runs back on the main dispatcher.
            TiffinBasketResultHandler(basketResult, this@TiffinPlanViewModel, products).execute()
        }
    }

    /**
     * Empties all three lists and notifies whichever adapters exist, so stale plans disappear when
     * a fetch returns only a message or fails.
     */
    fun clearAndNotify() {
        weeklyPlans.clear()
        dailyPlanOptions.clear()
        customPlanOptions.clear()
        weeklyAdapter?.notifyDataSetChanged()
        dailyAdapter?.notifyDataSetChanged()
        byopAdapter?.notifyDataSetChanged()
    }

    /**
     * A fetch ends in one of three ways: plan data fills the lists, a success with only a message
     * shows that message, or anything else posts FAILURE.
     */
    fun fetchTiffin(){
        loadingState.postValue(Constants.LoadingState.LOADING)

        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                FetchTiffinDetails(this@TiffinPlanViewModel).execute()
            }

            if (result.success && result.data?.data != null) {
                // Written with value rather than postValue because the coroutine is back on the
                // main dispatcher after withContext.
                messageLiveData.value = ""
                val tiffinData = result.data.data
                loadingState.postValue(Constants.LoadingState.SUCCESS)

                saturdayProduct = tiffinData.weekly.saturdayPlan
                // dailyStartTime lives in the companion object, so this write is seen by every
                // instance.
                dailyStartTime = tiffinData.dailyStartTime
                tiffinData.weeklyStartTime

                // The lists are cleared before refilling so that repeated fetches do not duplicate
                // entries.
                weeklyPlans.clear()
                dailyPlanOptions.clear()
                customPlanOptions.clear()

                weeklyPlans.addAll(tiffinData.weekly.plans)
                // Each weekly plan gets one required sub-product per image, labelled with the
                // weekday from its display_order and titled with its caption, and may also get an
                // optional Saturday entry.
                weeklyPlans.forEach { product ->
                    val time = tiffinData.weekly.deliveryTime
                    val productList = ArrayList<TiffinProduct>()

                    if (product?.images != null) {
                        product.images.forEach { image ->
                            val imageList = ArrayList<Image>()
                            imageList.add(image)

                            val caption = image.caption
                            val dayName = dayNames[image.display_order] ?: ""
                            productList.add(
                                TiffinProduct(
                                    description = dayName,
                                    images = imageList,
                                    title = caption,
                                    required = true
                                )
                            )
                        }
                    }

                    saturdayProduct?.images?.let { images ->
                        if (images.isNotEmpty()) {
                            val size = product?.images?.size ?: 0
                            // Example: a plan with five images (display orders 0 to 4, Monday to
                            // Friday) gets a sixth, optional Saturday entry, while a plan with six
                            // images does not.
                            if (size <= 5) {
                                // A new Saturday object is built for each weekly plan, so each
                                // copy can hold its own orderTime and selection; it is optional
                                // and flagged with isSaturdayPlan.
                                val satProduct = saturdayProduct?.let { saturday ->
                                    TiffinProduct(
                                        description = saturdayProduct?.description ?: "",
                                        id = saturday.id,
                                        images = saturdayProduct?.images,
                                        stockrecord = saturdayProduct?.stockrecord,
                                        title = saturdayProduct?.title ?: "",
                                        required = false,
                                        isSaturdayPlan = true,
                                        url = saturdayProduct?.url ?: "",
                                    )
                                }
                                if (satProduct != null) {
                                    satProduct.orderTime = time
                                    productList.add(satProduct)
                                }
                            }
                        }
                    }

                    // The plan itself and its Saturday copy both take the weekly delivery time as
                    // orderTime.
                    product?.orderTime = time
                    product?.subProducts = productList
                }

                // Separate daily plans
                addDayPlans(tiffinData.daily.plans, dailyPlanOptions, tiffinData.daily.minQuantity)

                // Separate BYOP plans
                addDayPlans(tiffinData.byop.plans, customPlanOptions, tiffinData.daily.minQuantity)

                // Posted only after all three lists are filled, so observers see complete data.
                dataLoaded.postValue(true)

            } else if (result.success && !result.data?.message.isNullOrEmpty()) {
                // This path empties the lists but leaves loadingState untouched.
                messageLiveData.value = result.data?.message
                clearAndNotify()
            } else {
                // A failed request, or a success with neither data nor message, posts FAILURE and
                // empties the lists.
                loadingState.postValue(Constants.LoadingState.FAILURE)
                clearAndNotify()
            }
        }
    }

    /**
     * Each adapter is created once per plan type and lifecycle owner and reused; a new lifecycle
     * owner drops the cached adapters so they are rebuilt with its context. The last argument is
     * planType minus one.
     */
    fun getAdapter(lifecycleOwner: LifecycleOwner, context: Context?): TiffinProductAdapter? {
        if (adapterOwner !== lifecycleOwner) {
            weeklyAdapter = null
            dailyAdapter = null
            byopAdapter = null
            adapterOwner = lifecycleOwner
        }
        // A planType other than 1 or 2, including an invalid value, returns the build-your-own
        // adapter.
        return when (planType) {
            1 -> {
                if (weeklyAdapter == null) {
                    weeklyAdapter = TiffinProductAdapter(weeklyPlans, this, lifecycleOwner, context, 0)
                }
                weeklyAdapter
            }
            2 -> {
                if (dailyAdapter == null) {
                    dailyAdapter = TiffinProductAdapter(dailyPlanOptions, this, lifecycleOwner, context, 1)
                }
                dailyAdapter
            }
            else -> {
                if (byopAdapter == null) {
                    byopAdapter = TiffinProductAdapter(customPlanOptions, this, lifecycleOwner, context, 2)
                }
                byopAdapter
            }
        }
    }

    /**
     * Adds weekday-specific plans to the provided product list.
     *
     * @param days Object containing weekday-specific plan details.
     * @param options The list of plans to which the weekday plans will be added.
     * @param minQuantity The quantity set on each added weekday plan.
     */
    fun addDayPlans(days: DayProducts?, options: ArrayList<TiffinProduct>, minQuantity: Int) {
        // Days are added Monday to Saturday, so options follow that order; a day with no products
        // adds nothing.
        addDayPlan(Constants.Weekday.Monday, options, days, minQuantity)
        addDayPlan(Constants.Weekday.Tuesday, options, days, minQuantity)
        addDayPlan(Constants.Weekday.Wednesday, options, days, minQuantity)
        addDayPlan(Constants.Weekday.Thursday, options, days, minQuantity)
        addDayPlan(Constants.Weekday.Friday, options, days, minQuantity)
        addDayPlan(Constants.Weekday.Saturday, options, days, minQuantity)
    }

    /**
     * Wraps one day's products in a parent product titled with the day name and tags each child
     * with that name; a null days object or a missing day adds no entry.
     */
    fun addDayPlan(day: Constants.Weekday, options: ArrayList<TiffinProduct>, days: DayProducts?, minQuantity: Int) {
        var required = false
        var products = ArrayList<TiffinProduct>()
        // The safe calls make this null when the day entry is missing; the 0L default survives
        // only for Sunday, which adds no entry anyway.
        var deliveryTime : Long? = 0L
        when(day){
            Constants.Weekday.Monday -> {
                products.addAll(days?.monday?.products ?: ArrayList())
                required = days?.monday?.required == true
                deliveryTime = days?.monday?.deliveryTime
            }
            Constants.Weekday.Tuesday -> {
                products.addAll(days?.tuesday?.products ?: ArrayList())
                required = days?.tuesday?.required == true
                deliveryTime = days?.tuesday?.deliveryTime
            }
            Constants.Weekday.Wednesday -> {
                products.addAll(days?.wednesday?.products ?: ArrayList())
                required = days?.wednesday?.required == true
                deliveryTime = days?.wednesday?.deliveryTime
            }
            Constants.Weekday.Thursday -> {
                products.addAll(days?.thursday?.products ?: ArrayList())
                required = days?.thursday?.required == true
                deliveryTime = days?.thursday?.deliveryTime
            }
            Constants.Weekday.Friday -> {
                products.addAll(days?.friday?.products ?: ArrayList())
                required = days?.friday?.required == true
                deliveryTime = days?.friday?.deliveryTime
            }
            Constants.Weekday.Saturday -> {
                products.addAll(days?.saturday?.products ?: ArrayList())
                required = days?.saturday?.required == true
                deliveryTime = days?.saturday?.deliveryTime
            }
            // There are no Sunday deliveries.
            Constants.Weekday.Sunday -> {}
        }
        products.forEach {
            it.day = day.name
        }
        // Example: a Tuesday with three products becomes one parent titled "Tuesday" with three
        // sub-products, selectedQuantity set to minQuantity and orderTime set to Tuesday's
        // delivery time.
        if (products.isNotEmpty()) {
            val product = TiffinProduct(title = day.name, subProducts = products, required = required, selectedQuantity = minQuantity, orderTime = deliveryTime)
            options.add(product)
        }
    }

    /**
     * Submit the plan with selected items
     */
    fun submitSelection(isSaturdaySelected : Boolean) {
        // The weekly list starts with the plan itself, followed by only the optional sub-products
        // the user selected; the required per-day image entries are left out.
        if (planType == 1) {
            val selectedOption = selectedProduct ?: run {
                validationError.postValue(4)
                return
            }

            selectedOption.selectedQuantity = selectedQuantity
            val selectedProductList = ArrayList<TiffinProduct>()
            selectedProductList.add(selectedOption)

            if (selectedOption.subProducts.size > 0){
               for (product in (selectedOption.subProducts ?: ArrayList())) {
                    if (product.isSelected && !product.required) {
                        product.selectedQuantity = selectedQuantity
                        // Optional picks take the plan's suggestedOrderTime, or an empty string
                        // when it is null.
                        product.suggestedOrderTime = selectedOption.suggestedOrderTime.orEmpty()
                        selectedProductList.add(product)
                    }
                }
            }
            submitPlan(selectedProductList,isSaturdaySelected)
        }
        else if (planType == 2) {
            // Validate daily plan requirements
            val selectedProductList = ArrayList<TiffinProduct>()
            var hasValidSelection = false

            // Check if requirements are met
            for (product in dailyPlanOptions) {
                // Example: if Monday's requirement is met but Tuesday's is not and Tuesday's
                // quantity is 1, the loop breaks with error 6 even though Monday was valid. A day
                // that is not met and has quantity 0 is skipped, and if no day is met the result
                // is also error 6.
                if (product.isRequirementMet) {
                    hasValidSelection = true
                    for (subProduct in product.subProducts) {
                        if (subProduct.isSelected) {
                            selectedProductList.add(subProduct)
                            subProduct.orderTime = product.orderTime
                        }
                    }
                }else if (product.selectedQuantity > 0) {
                    hasValidSelection = false
                    break
                }
            }

            if (!hasValidSelection) {
                validationError.postValue(6)
                return
            }
            submitPlan(selectedProductList, isSaturdaySelected)
        }
        else if (planType == 3) {
            // BYOP plan requires all required days to have selections
            val selectedProductList = ArrayList<TiffinProduct>()
            var isValid = true

            // Every selected product takes its day's orderTime and customQuantity. The first
            // required day with no selection posts error 6 and stops, and picks already changed on
            // earlier days keep those changes; optional days may stay empty.
            for (dayOption in customPlanOptions) {
                var hasSelectionForDay = false

                for (product in dayOption.subProducts) {
                    if (product.isSelected) {
                        product.orderTime = dayOption.orderTime
                        product.selectedQuantity = customQuantity
                        hasSelectionForDay = true
                        selectedProductList.add(product)
                    }
                }

                // If day is required but nothing selected, validation fails
                if (dayOption.required && !hasSelectionForDay) {
                    isValid = false
                    validationError.postValue(6)
                    break
                }
            }

            if (isValid) {
                submitPlan(selectedProductList, isSaturdaySelected)
            }
        }
    }


    companion object{
        /**
         * Shared by every instance and overwritten by each successful fetch; it is 0 until the
         * first one.
         */
        var dailyStartTime: Long? = 0
    }
}
