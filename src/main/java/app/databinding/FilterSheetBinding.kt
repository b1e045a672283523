/*
 * Binds a scrolling filter sheet to a FilterViewModel. Six included sub-layouts each get one
 * filter object from the view model, a switch is two-way bound to the view model's switch
 * selection, and three clickable views reach onClick through ClickHandler ids. Setters and
 * onFieldChange handlers record changes as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, applies only what they cover, then runs the
 * included bindings. A reset click writes starting values back into the filters, and an apply
 * click checks a scheduled time against now, logs analytics events and publishes an AllFilters
 * value.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.library.R
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsTracker
import callback.ClickHandler
import dates.ServerTimeUtils
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.common.enums.FilterDeliverySchedule
import partner.category.AllFilters
import partner.category.DeliveryFeeFilter
import partner.category.DeliveryScheduleFilter
import partner.category.DeliveryTimeFilter
import partner.category.FilterViewModel
import partner.category.MaxDistanceFilter
import partner.category.MenuPriceFilter
import partner.category.RatingFilter
import java.util.Calendar
import java.util.Date

/**
 * The private constructor indexes the array built by mapBindings, whose slots are fixed by the
 * layout: 0-6 are tagged views, 7-12 are included bindings and 13-19 are views found by id. The 7
 * passed to the superclass is the number of observed local field slots, matching ids 0 to 6 in
 * onFieldChange.
 */
class FilterSheetBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ScrollSwitchBinding(bindingComponent, view, 7,
        os[12] as LinearContainerBinding?,
        os[10] as ViewModelBaseBinding?,
        os[11] as ViewModelBinding?,
        os[9] as LinearContainerBinding2?,
        os[8] as ItemLayoutBinding?,
        os[13] as ScrollView?,
        os[19] as TextView?,
        os[17] as TextView?,
        os[18] as TextView?,
        os[16] as TextView?,
        os[15] as TextView?,
        os[14] as TextView?,
        os[7] as OrderSummaryBinding4?,
        os[4] as SwitchCompat?),
    ClickHandler.ClickCallback {

    // Writes the switch state back into the view model (two-way binding)
    @JvmField
    var switchCheckListener: InverseBindingListener? = InverseBindingListener {
        // The ?. chain skips the write while there is no view model, switch filter or selection.
        // The write fires the selection's observer, which sets bit 0x1 and leads to a rebind that
        // puts the same value back on the switch.
        val checked = switchView.isChecked
        viewModel?.switchFilter?.selection?.set(checked)
    }
    // 0x1..0x40: observed fields, 0x80: view model, 0x100: full rebind
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val expandLabel: TextView
    @JvmField
    val resetLabel: TextView
    @JvmField
    val applyButton: Button
    /**
     * Each listener is a ClickHandler carrying the id that onClick switches on; they are created
     * once in init and attached only when executeBindings sees bit 0x100.
     */
    @JvmField
    val resetListener: View.OnClickListener
    @JvmField
    val applyListener: View.OnClickListener
    @JvmField
    val expandListener: View.OnClickListener

    /**
     * mapBindings walks the inflated view tree and fills a 20-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads that array by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds))

    /**
     * Every field and listener is assigned before the closing invalidateAll schedules the first
     * binding pass, which reads them.
     */
    init {
        // Each included binding is linked to this one as its containing binding.
        setContainedBinding(this.sectionA)
        setContainedBinding(this.sectionB)
        setContainedBinding(this.sectionC)
        (os[0] as LinearLayout).setTag(null)
        expandLabel = os[1] as TextView
        expandLabel.setTag(null)
        resetLabel = os[2] as TextView
        resetLabel.setTag(null)
        (os[3] as LinearLayout).setTag(null)
        (os[5] as RelativeLayout).setTag(null)
        applyButton = os[6] as Button
        applyButton.setTag(null)
        setContainedBinding(this.sectionD)
        setContainedBinding(this.sectionE)
        setContainedBinding(this.sectionF)
        this.switchView.setTag(null)
        // Storing this binding under the dataBinding tag lets it be looked up again from its root
        // view.
        view.setTag(R.id.dataBinding, this)
        resetListener = ClickHandler(this, 2)
        applyListener = ClickHandler(this, 3)
        expandListener = ClickHandler(this, 1)
        // Sets bit 0x100 so the first pass attaches the listeners and reads everything from the
        // view model.
        invalidateAll()
    }

    /**
     * This replaces the flags with 0x100 instead of ORing them in, which drops pending partial
     * bits. That does no harm, because 0x100 makes executeBindings redo all of its own work. Each
     * included binding is invalidated as well.
     */
    override fun invalidateAll() {
        kotlin.synchronized(this) {
                dirtyFlags=0x100L
        }
        sectionF.invalidateAll();
        sectionE.invalidateAll();
        sectionD.invalidateAll();
        sectionB.invalidateAll();
        sectionC.invalidateAll();
        sectionA.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true if this binding or any of the six included bindings still has work. Only this
     * binding's own flags are read under the lock.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags!=0L) {
                return true;
            }
        }
        if (sectionF.hasPendingBindings()) {
            return true;
        }
        if (sectionE.hasPendingBindings()) {
            return true;
        }
        if (sectionD.hasPendingBindings()) {
            return true;
        }
        if (sectionB.hasPendingBindings()) {
            return true;
        }
        if (sectionC.hasPendingBindings()) {
            return true;
        }
        if (sectionA.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 70, the view model, is accepted; any other id returns false so the caller
     * knows it does not apply here. A non-null value of another type makes the cast throw
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true;
        when (variableId) {
            70 ->
                        setViewModel(variable as FilterViewModel?)
            else ->
                variableSet = false
        }
        return variableSet;
    }

    /**
     * The view model itself is not observed; only its switch selection is, and that is registered
     * inside executeBindings. Bit 0x80 makes the next pass re-read every filter and re-register
     * the selection.
     */
    override fun setViewModel(viewModel: FilterViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }
    /**
     * The same owner is passed on to each included binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        sectionF.setLifecycleOwner(lifecycleOwner)
        sectionE.setLifecycleOwner(lifecycleOwner)
        sectionD.setLifecycleOwner(lifecycleOwner)
        sectionB.setLifecycleOwner(lifecycleOwner)
        sectionC.setLifecycleOwner(lifecycleOwner)
        sectionA.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Slot 0 is the switch selection registered in executeBindings; slots 1-6 belong to the
     * included bindings. Returning true asks for a rebind, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSwitchFilterSelection((`object` as ObservableBoolean?), fieldId)
            1 -> return onChangeSectionC((`object` as ViewModelBinding?), fieldId)
            2 -> return onChangeSectionE((`object` as ItemLayoutBinding?), fieldId)
            3 -> return onChangeSectionB((`object` as ViewModelBaseBinding?), fieldId)
            4 -> return onChangeSectionD((`object` as LinearContainerBinding2?), fieldId)
            5 -> return onChangeSectionF((`object` as OrderSummaryBinding4?), fieldId)
            6 -> return onChangeSectionA((`object` as LinearContainerBinding?), fieldId)
        }
        return false
    }
    // In the handlers below, field id 0 stands for any property of the source
    private fun onChangeSectionF(sectionFViewModel: OrderSummaryBinding4?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeSectionE(sectionEViewModel: ItemLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeSectionD(sectionDViewModel: LinearContainerBinding2?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeSectionB(sectionBViewModel: ViewModelBaseBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeSectionC(sectionCViewModel: ViewModelBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeSectionA(sectionAViewModel: LinearContainerBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    /**
     * Bit 0x1 on its own makes executeBindings re-read the selection and update the switch without
     * touching the six filters.
     */
    private fun onChangeViewModelSwitchFilterSelection(viewModelSwitchFilterSelection: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    /**
     * After setViewModel the flags are 0x80, so both the 0x181 and the 0x180 branches run: the
     * selection is re-registered and read, all six filters go to their sections, and the switch is
     * set. After a switch toggle only 0x1 is set, so only the switch is refreshed. After
     * invalidateAll, 0x100 also attaches the listeners.
     */
    override fun executeBindings() {
        var viewModelMenuPriceFilter: MenuPriceFilter? = null
        var viewModelDeliveryFeeFilter: DeliveryFeeFilter? = null
        var viewModelRatingFilter: RatingFilter? = null
        var viewModelDeliveryTimeFilter: DeliveryTimeFilter? = null
        var viewModelDeliveryScheduleFilter: DeliveryScheduleFilter? = null
        var viewModelMaxDistanceFilter: MaxDistanceFilter? = null
        var switchChecked = false

        // The flags are taken and cleared under one lock, so changes that arrive during the pass
        // set fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val viewModel = this.viewModel
        val dirtyFlags_0x181L = dirtyFlags and 0x181L

        if (dirtyFlags_0x181L != 0L) {
            val viewModelSwitchFilter = viewModel?.switchFilter
            val viewModelSwitchFilterSelection: ObservableBoolean? = viewModelSwitchFilter?.selection
            // Pointing slot 0 at the current selection stops observing any earlier selection
            // object. With a null view model the slot is cleared and the switch falls back to
            // unchecked.
            updateRegistration(0, viewModelSwitchFilterSelection)

            if (viewModelSwitchFilterSelection != null) {
                switchChecked = viewModelSwitchFilterSelection.get()
            }
            // The filters are read only when the view model changed or a full rebind is pending.
            // Without a view model they stay null and each section receives null.
            if ((dirtyFlags and 0x180L) != 0L && viewModel != null) {
                viewModelMenuPriceFilter = viewModel.menuPriceFilter
                viewModelRatingFilter = viewModel.ratingFilter
                viewModelDeliveryTimeFilter = viewModel.deliveryTimeFilter
                viewModelDeliveryFeeFilter = viewModel.deliveryFeeFilter
                viewModelDeliveryScheduleFilter = viewModel.deliveryScheduleFilter
                viewModelMaxDistanceFilter = viewModel.maxDistanceFilter
            }
        }
        if ((dirtyFlags and 0x180L) != 0L) {
            sectionA.setViewModel(viewModelMaxDistanceFilter)
            sectionB.setViewModel(viewModelDeliveryFeeFilter)
            sectionC.setViewModel(viewModelDeliveryTimeFilter)
            sectionD.setViewState(viewModelMenuPriceFilter)
            sectionE.setItem(viewModelRatingFilter)
            sectionF.bindOrder(viewModelDeliveryScheduleFilter)
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags and 0x100L) != 0L) {
            this.expandLabel.setOnClickListener(expandListener)
            this.resetLabel.setOnClickListener(resetListener)
            this.applyButton.setOnClickListener(applyListener)
            // The null argument means no extra check-change listener; the inverse listener carries
            // user toggles to the view model.
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchCheckListener)
        }
        if (dirtyFlags_0x181L != 0L) {
            // setChecked leaves the switch alone when it already matches, so the write-back from
            // switchCheckListener does not start a loop.
            CompoundButtonBindingAdapter.setChecked(this.switchView, switchChecked)
        }
        // The included bindings run on every pass, so their pending changes are flushed together
        // with this one.
        executeBindingsOn(sectionF)
        executeBindingsOn(sectionE)
        executeBindingsOn(sectionD)
        executeBindingsOn(sectionB)
        executeBindingsOn(sectionC)
        executeBindingsOn(sectionA)
    }
    // 1: close the sheet, 2: reset all filters, 3: apply the filters
    override fun onClick(clickId: Int, sourceView: View) {
        when (clickId) {
            1 -> {
                // Case 1 is reached from the expandLabel click and signals through dismissSignal.
                // Nothing happens without a view model.
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.dismissSignal.value = true
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // The schedule selection goes back to NONE with the current time; a null
                    // selection is skipped.
                    val scheduleSelection = viewModel.deliveryScheduleFilter.eventObject.get()
                    if (scheduleSelection != null) {
                        scheduleSelection.deliveryChoice.set(FilterDeliverySchedule.NONE)
                        scheduleSelection.scheduledTime.value = Date()
                    }
                    // The reset values are: switch off, rating 0, menu price and delivery fee -1,
                    // both delivery-time bounds -1, and distance -1.0f. Each value is set on an
                    // observable, so observers such as slot 0 for the switch get a rebind.
                    viewModel.switchFilter.selection.set(false)
                    viewModel.ratingFilter.eventObject.set(0)
                    viewModel.menuPriceFilter.eventObject.set(-1)
                    viewModel.deliveryFeeFilter.eventObject.set(-1)
                    val deliveryTimeRange = viewModel.deliveryTimeFilter.eventObject.get()
                    if (deliveryTimeRange != null) {
                        deliveryTimeRange.first.set(-1)
                        deliveryTimeRange.second.set(-1)
                    }
                    viewModel.maxDistanceFilter.eventObject.set(-1.0f)
                }
            }
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // For a SCHEDULE choice whose computed timestamp is earlier than now,
                    // isLoading becomes true and nothing is logged or published. In every other
                    // case isLoading is cleared and the filters are logged and published.
                    val scheduleFilter = viewModel.deliveryScheduleFilter
                    val calendar = Calendar.getInstance()
                    // A scheduled delivery must not lie in the past
                    val invalidTime: Boolean
                    if (scheduleFilter.getDeliverySchedule() == FilterDeliverySchedule.SCHEDULE) {
                        // For example, a scheduled timestamp one minute before ServerTimeUtils'
                        // timestamp for the current calendar gives invalidTime true.
                        if (scheduleFilter.computeScheduleTimestamp() < ServerTimeUtils.toTimestamp(calendar)) {
                            scheduleFilter.isLoading.setValue(true)
                            invalidTime = true
                        } else {
                            scheduleFilter.isLoading.setValue(false)
                            invalidTime = false
                        }
                    } else {
                        scheduleFilter.isLoading.setValue(false)
                        invalidTime = false
                    }
                    if (!invalidTime) {
                        viewModel.deliveryScheduleFilter.onEventParameter("")
                        val switchFilter = viewModel.switchFilter
                        val partnerCategory = viewModel.partnerCategory
                        // A null tracker throws IllegalStateException, which ends the apply after
                        // the schedule event but before the filters are published.
                        val tracker = AnalyticsTracker.instance
                            ?: throw IllegalStateException("EventsManager must be initialized on app start")
                        val switchState = switchFilter.selection.get().toString()
                        // Categories other than FOOD, PANTRY and PHARMA are logged with a null
                        // screen.
                        val screen = when (partnerCategory) {
                            PartnerCategory.FOOD -> "HomepageFood"
                            PartnerCategory.PANTRY -> "HomepagePantry"
                            PartnerCategory.PHARMA -> "HomepagePharma"
                            else -> null
                        }
                        tracker.logEvent("Xoom", switchState, screen)
                        viewModel.ratingFilter.onEventParameter("")
                        val menuPriceFilter = viewModel.menuPriceFilter
                        val menuPrice = menuPriceFilter.eventObject.get()
                        val deliveryFee = viewModel.deliveryFeeFilter.eventObject.get()
                        // For example, a menu price of 2 with a delivery fee of -1 is logged as
                        // "2/-1".
                        menuPriceFilter.onEventParameter("$menuPrice/$deliveryFee")
                        val deliveryTimeFilter = viewModel.deliveryTimeFilter
                        val first = deliveryTimeFilter.getDeliveryTime().first
                        val second = deliveryTimeFilter.getDeliveryTime().second
                        val maxDistance = viewModel.maxDistanceFilter.eventObject.get()
                        deliveryTimeFilter.onEventParameter("$first-$second/$maxDistance")
                        val appliedFilters = viewModel.appliedFilters
                        val scheduleValue = viewModel.deliveryScheduleFilter.getDeliverySchedule().value
                        // Assigning appliedFilters.value publishes the whole selection at once.
                        // The schedule timestamp is computed only when the schedule value string
                        // is non-empty; otherwise -1L is stored.
                        appliedFilters.value = AllFilters(
                            scheduleValue,
                            if (scheduleValue.length > 0) viewModel.deliveryScheduleFilter.computeScheduleTimestamp() else -1L,
                            viewModel.switchFilter.selection.get(),
                            viewModel.ratingFilter.getRating(),
                            viewModel.menuPriceFilter.eventObject.get(),
                            viewModel.deliveryFeeFilter.eventObject.get(),
                            viewModel.deliveryTimeFilter.getDeliveryTime(),
                            viewModel.maxDistanceFilter.eventObject.get()
                        )
                    }
                }
            }
        }
    }
    companion object {
        /**
         * sIncludes records where layouts are included. Slot 3 holds view_filter_delivery_type as
         * binding index 7, and slot 5 holds the five option layouts as indices 8-12, in the same
         * order the private constructor casts them.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(20)
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(3, arrayOf("view_filter_delivery_type"), intArrayOf(7),
                intArrayOf(com.app.dravano.R.layout.view_filter_delivery_type))
            sIncludes.setIncludes(5, arrayOf("view_filter_rating_options", "view_filter_menu_price_options", "view_filter_delivery_fee_options", "view_filter_delivery_time_options", "view_filter_delivery_distance_options"), intArrayOf(8, 9, 10, 11, 12),
                intArrayOf(com.app.dravano.R.layout.view_filter_rating_options, com.app.dravano.R.layout.view_filter_menu_price_options, com.app.dravano.R.layout.view_filter_delivery_fee_options, com.app.dravano.R.layout.view_filter_delivery_time_options, com.app.dravano.R.layout.view_filter_delivery_distance_options))
            // Views without binding tags are found by resource id and placed in slots 13-19, which
            // the constructor passes on as the scroll view and six text views.
            sViewsWithIds.put(com.app.dravano.R.id.scrollView, 13)
            sViewsWithIds.put(2131364181, 14)
            sViewsWithIds.put(2131364175, 15)
            sViewsWithIds.put(2131364173, 16)
            sViewsWithIds.put(2131364169, 17)
            sViewsWithIds.put(2131364170, 18)
            sViewsWithIds.put(2131364168, 19)
        }
    }
}
