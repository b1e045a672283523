/*
 * Binds an EditDeliveryViewModel to a delivery-editing card and to an included reviews section
 * binding. The view model's LiveData and observable fields are registered under local ids, so a
 * change reaches onFieldChange, which sets one bit in mDirtyFlags. setProductViewModel sets bit
 * 0x40 and invalidateAll sets bit 0x80. executeBindings then recomputes only the values whose mask
 * contains a set bit, writes them to the views, and finally rebinds the included section. Both
 * click handlers route back through onClick, which either toggles skipping or starts a delivery
 * fetch in the view model's scope.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import adapters.TextBindingAdapter
import app.binding.view.BindingAdapters.loadImageGlide
import app.binding.view.BindingAdapters.setViewVisible
import app.binding.view.BindingAdapters.setVisibleOrInvisible
import callback.ClickHandler
import app.dairy.skip.EditDeliveryViewModel
import app.dairy.skip.FetchDeliveryInfo
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch

class DairySubscriptionBinding private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>) : ProductDetailBinding(bindingComponent, root, 6, objects[12] as ConstraintLayout?, objects[0] as CardView?, objects[4] as TextView?, objects[6] as ImageView?, objects[10] as MaterialButton?, objects[11] as TextValueBinding?, objects[2] as AppCompatImageView?, objects[5] as TextView?, objects[8] as RecyclerView?, objects[9] as MaterialButton?, objects[7] as TextView?, objects[3] as TextView?), ClickHandler.ClickCallback {
    /**
     * Bits: 0x1 isLoading, 0x2 deliveries, 0x4 autoFetchNextDelivery, 0x8 dateText, 0x10
     * reviewsSection, 0x20 isSkipped, 0x40 view model, 0x80 full rebind. executeBindings adds
     * higher bits to its local copy only.
     */
    var mDirtyFlags: Long = -1
    /**
     * Index 1 is attached to the checkout button and index 2 to the add button; both call onClick
     * with that index.
     */
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener

    init {
        cardView.setTag(null)
        intervalTextView.setTag(null)
        dropDownButton.setTag(null)
        addButton.setTag(null)
        (objects[1] as ConstraintLayout).setTag(null)
        // Makes this binding the container of reviewsSection, so a rebind requested by the
        // included section is routed through this binding.
        setContainedBinding(reviewsSection)
        dropDownImage.setTag(null)
        quantityView.setTag(null)
        itemsList.setTag(null)
        checkoutButton.setTag(null)
        priceView.setTag(null)
        productNameView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback1 = ClickHandler(this, 1)
        mCallback2 = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Ids 0 to 3 and 5 match the registrations in executeBindings, and 4 is reviewsSection.
        // Returning true tells the library to schedule a rebind.
        when (localFieldId) {
            0 -> return onChangeProductViewModelIsLoading(fieldId)
            1 -> return onChangeProductViewModelDeliveries(fieldId)
            2 -> return onChangeProductViewModelAutoFetchNextDelivery(fieldId)
            3 -> return onChangeProductViewModelDateText(fieldId)
            4 -> return onChangeReviewsSection(fieldId)
            5 -> return onChangeProductViewModelIsSkipped(fieldId)
        }
        return false
    }

    // A field id of 0 means all properties changed
    private fun onChangeProductViewModelIsLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeProductViewModelDeliveries(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeProductViewModelAutoFetchNextDelivery(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeProductViewModelDateText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeReviewsSection(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeProductViewModelIsSkipped(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: EditDeliveryViewModel? = productViewModel
        var addButtonAlpha = 0f
        var productImageUrl: String? = null
        var timeDescription: String? = null
        var quantityDescription: String? = null
        var autoFetchNextDelivery = false
        var dateText: LiveData<*>? = null
        var dateTextValue: String? = null
        var skipButtonText: String? = null
        var itemsListAlpha = 0f
        // 0xef is every source bit except 0x10. A change in the reviews section alone therefore
        // skips all value reads, and only the included section is rebound at the end.
        if (dirtyFlags and 0xefL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val isLoading = viewModel?.isLoading
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model holds, or to none when the view model is null.
                updateLiveDataRegistration(0, isLoading)
                val loading = ViewDataBinding.safeUnbox(isLoading?.value)
                // Loading true gives the add button full alpha and false gives it 0.5. A null
                // value unboxes to false.
                dirtyFlags = dirtyFlags or (if (loading) 0x200L else 0x100L)
                addButtonAlpha = if (loading) 1.0f else 0.5f
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val deliveries = viewModel?.deliveries
                val quantityUnit = viewModel?.getQuantityUnit()
                updateLiveDataRegistration(1, deliveries)
                // Only the first product url is used. getFromList yields null for a short or empty
                // list, which leaves the image url null.
                val model = deliveries?.value
                val productUrl = model?.productUrl
                val deliveryInfo = model?.deliveryInfo
                productImageUrl = if (productUrl != null) ViewDataBinding.getFromList(productUrl, 0) else null
                val timeSlot = deliveryInfo?.timeSlot
                // A missing delivery info or quantity is formatted as quantity 0 with the view
                // model's unit.
                val quantity = deliveryInfo?.quantity ?: 0
                timeDescription = timeSlot?.timeDescription
                quantityDescription = viewModel?.formatQuantity(quantity, quantityUnit)
            }
            // 0xcc also includes the dateText bit, because the next-delivery text below chooses
            // between a fixed string and the date text using this flag. A date change alone
            // therefore re-reads the flag too.
            if (dirtyFlags and 0xccL != 0L) {
                val autoFetch = viewModel?.autoFetchNextDelivery
                updateRegistration(2, autoFetch)
                // A null view model counts as false, which selects bit 0x1000.
                autoFetchNextDelivery = autoFetch?.get() ?: false
                dirtyFlags = dirtyFlags or (if (autoFetchNextDelivery) 0x2000L else 0x1000L)
            }
            if (dirtyFlags and 0xc8L != 0L) {
                dateText = viewModel?.dateText
                updateLiveDataRegistration(3, dateText)
                dateTextValue = dateText?.value as String?
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val isSkipped = viewModel?.isSkipped
                updateLiveDataRegistration(5, isSkipped)
                val skipped = ViewDataBinding.safeUnbox(isSkipped?.value)
                dirtyFlags = if (skipped) {
                    dirtyFlags or 0x800L or 0x8000L
                } else {
                    dirtyFlags or 0x400L or 0x4000L
                }
                // Skipped sets the items list to half alpha and picks the first of the two string
                // resources for the checkout button. Not skipped gives full alpha and the second
                // resource.
                skipButtonText = if (skipped) checkoutButton.resources.getString(2131953339) else checkoutButton.resources.getString(2131953326)
                itemsListAlpha = if (skipped) 0.5f else 1.0f
            }
        }
        // The date text is also needed when auto fetching of the next delivery is off
        if (dirtyFlags and 0x1000L != 0L) {
            // Worked case: only 0x4 is set and auto fetch turns off. The 0xcc block sets 0x1000,
            // but the 0xc8 block does not run, so this read is what gives productNameView the date
            // text instead of null.
            if (viewModel != null) {
                dateText = viewModel.dateText
            }
            updateLiveDataRegistration(3, dateText)
            if (dateText != null) {
                dateTextValue = dateText.value as String?
            }
        }
        // The next-delivery text depends on the auto-fetch flag and the date text. It stays null
        // and is not written when neither changed and no full rebind or view model change is
        // pending.
        val autoFetchDirty = dirtyFlags and 0xccL
        val nextDeliveryText: String? = if (autoFetchDirty != 0L) {
            // With auto fetch on, a fixed string resource replaces the date; with it off, the
            // current date text is shown.
            if (autoFetchNextDelivery) productNameView.resources.getString(2131953319) else dateTextValue
        } else {
            null
        }
        if (dirtyFlags and 0xc8L != 0L) {
            TextBindingAdapter.setText(intervalTextView, dateTextValue)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            setViewVisible(intervalTextView, autoFetchNextDelivery)
            setVisibleOrInvisible(dropDownButton, autoFetchNextDelivery)
            setVisibleOrInvisible(dropDownImage, autoFetchNextDelivery)
            setViewVisible(quantityView, autoFetchNextDelivery)
            setVisibleOrInvisible(priceView, autoFetchNextDelivery)
        }
        if (dirtyFlags and 0xc1L != 0L && getBuildSdkInt() >= 11) {
            addButton.alpha = addButtonAlpha
        }
        // 0x80 is set only by invalidateAll, so listeners are attached once per full rebind rather
        // than on every data change.
        if (dirtyFlags and 0x80L != 0L) {
            addButton.setOnClickListener(mCallback2)
            checkoutButton.setOnClickListener(mCallback1)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            // The drop-down image, quantityView and priceView all take their values from the same
            // deliveries value: the first product url, the formatted quantity and the time slot
            // description.
            loadImageGlide(dropDownImage, productImageUrl)
            TextBindingAdapter.setText(quantityView, quantityDescription)
            TextBindingAdapter.setText(priceView, timeDescription)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            if (getBuildSdkInt() >= 11) {
                itemsList.alpha = itemsListAlpha
            }
            TextBindingAdapter.setText(checkoutButton, skipButtonText)
        }
        if (autoFetchDirty != 0L) {
            TextBindingAdapter.setText(productNameView, nextDeliveryText)
        }
        // Runs last so the included section binds after this binding's views, including on passes
        // where no local bit was set.
        executeBindingsOn(reviewsSection)
    }

    /**
     * Sets the productViewModel.
     *
     * @param productViewModel the productViewModel to set
     */
    override fun setProductViewModel(productViewModel: EditDeliveryViewModel?) {
        this.productViewModel = productViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    override fun onClick(index: Int, view: View?) {
        if (index != 1) {
            if (index == 2) {
                val viewModel: EditDeliveryViewModel? = productViewModel
                // A fetch starts only when the edited deliveries differ from the original and
                // isSkipped holds false. A null isSkipped value blocks it just as true does.
                if (viewModel != null && viewModel.originalDelivery.value != viewModel.deliveries.value
                    && viewModel.isSkipped.value == false
                ) {
                    // The fetch is launched in viewModelScope, so it runs asynchronously and is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch { FetchDeliveryInfo(viewModel)() }
                }
            }
        } else {
            val viewModel: EditDeliveryViewModel? = productViewModel
            if (viewModel != null) {
                // Index 1 comes from the checkout button, whose text reflects isSkipped.
                viewModel.toggleSkip()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included section also counts, so callers flush both bindings.
        if (reviewsSection.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites all other bits, since 0x80 is part of every value mask that
            // executeBindings checks.
            mDirtyFlags = 0x80L
        }
        // The included section is invalidated too, so a full rebind reaches it.
        reviewsSection.invalidateAll()
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included section needs the same owner for its LiveData observers to receive updates.
        reviewsSection.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        // 70 is the id of the view model variable
        if (70 == variableId) {
            setProductViewModel(variable as EditDeliveryViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    companion object {
        // Thirteen slots, matching mapBindings.
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(13)
        val sViewsWithIds: SparseIntArray

        init {
            // The layout included under the view at index 1 is bound into slot 11. The constructor
            // casts that slot to TextValueBinding and passes it as reviewsSection.
            sIncludes.setIncludes(1, arrayOf("view_dairy_no_delivery"), intArrayOf(11), intArrayOf(2131559233))
            sViewsWithIds = SparseIntArray()
            // This id's view has no binding expressions and is stored at slot 12, the
            // ConstraintLayout passed first to the base class.
            sViewsWithIds.put(2131362282, 12)
        }
    }
}
