/*
 * Binds the dairy subscription screen to a DairyDetailViewModel. It observes the view model's
 * LiveData values, derives visibility, price text and the checkout button's enabled state, and
 * hands the view model to five included layouts. setViewModel and the onChange handlers OR bits
 * into dirtyFlags: 0x1 to 0x1000 for the thirteen observed slots and 0x2000 for the view model.
 * invalidateAll sets 0x4000 alone. executeBindings reads and clears these bits, re-registers each
 * LiveData it reads and updates only the views whose masks match; along the way it sets bits
 * 0x8000 to 0x40000 itself to pick branches. Pending-work checks, invalidation and the lifecycle
 * owner are all passed on to the included bindings, which each run their own pass at the end.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.binding.view.BindingAdapters
import app.callback.setLabelText
import com.app.dravano.R
import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption
import com.app.dravano.milkVertical.data.model.remote.common.TimeSlot
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyProduct
import com.app.dravano.v2.widget.ScreenInfo
import dravora.DairyDetailViewModel

class DairySubscriptionBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : ScreenButtonsBinding(
    bindingComponent,
    view,
    13,
    os[3] as Button,
    os[7] as ChipFilterBinding3,
    os[9] as PlanSelectionBinding,
    os[6] as ChipGroupBinding5,
    os[10] as RadioGroupBinding,
    os[11] as ScreenInfo,
    os[8] as ChipGroupBinding2,
    os[2] as TextView
) {

    /**
     * Every read and write goes through synchronized(this). The initial -1 is replaced by 0x4000
     * when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1
    val originalPriceText: TextView
    val discountedPriceText: TextView

    /**
     * mapBindings fills a 12-slot array. Slots 0 and 1 hold the ConstraintLayouts, 2 to 5 the
     * button and text views, 6 to 10 the included layouts listed in sIncludes, and 11 the
     * screen-info view found by id.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            12,
            sIncludes,
            sViewsWithIds
        )
    )

    init {
        actionButton.setTag(null)
        // Each include is registered as a contained binding of this one. By sIncludes order and
        // array slot: totalInclude is the quantity picker, daysLayout the days picker,
        // loadingInclude the delivery slots, detailsInclude the payment methods and footerInclude
        // the renew-subscription layout.
        val daysPickerBinding: ViewDataBinding? = daysLayout
        if (daysPickerBinding != null) {
            setContainedBinding(daysPickerBinding)
        }
        (os[0] as ConstraintLayout).setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        originalPriceText = os[4] as TextView
        originalPriceText.setTag(null)
        discountedPriceText = os[5] as TextView
        discountedPriceText.setTag(null)
        val paymentMethodsBinding: ViewDataBinding? = detailsInclude
        if (paymentMethodsBinding != null) {
            setContainedBinding(paymentMethodsBinding)
        }
        val quantityPickerBinding: ViewDataBinding? = totalInclude
        if (quantityPickerBinding != null) {
            setContainedBinding(quantityPickerBinding)
        }
        val renewSubscriptionBinding: ViewDataBinding? = footerInclude
        if (renewSubscriptionBinding != null) {
            setContainedBinding(renewSubscriptionBinding)
        }
        val deliveryTimeSlotsBinding: ViewDataBinding? = loadingInclude
        if (deliveryTimeSlotsBinding != null) {
            setContainedBinding(deliveryTimeSlotsBinding)
        }
        messageText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Marks everything dirty, so the first pass fills this layout and every include.
        invalidateAll()
    }

    /**
     * Returns true if this binding has dirty bits or if any of the five includes still has pending
     * work. The lock is released before the includes are asked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (totalInclude.hasPendingBindings()) {
            return true
        }
        if (daysLayout.hasPendingBindings()) {
            return true
        }
        if (loadingInclude.hasPendingBindings()) {
            return true
        }
        if (detailsInclude.hasPendingBindings()) {
            return true
        }
        if (footerInclude.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Resets the flags to the full-refresh bit and invalidates each include before requesting a
     * single rebind. The next pass then redraws this layout and all five children.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000L
        }
        totalInclude.invalidateAll()
        daysLayout.invalidateAll()
        loadingInclude.invalidateAll()
        detailsInclude.invalidateAll()
        footerInclude.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the slot that executeBindings passes to updateLiveDataRegistration, and each
     * handler sets that slot's bit. For example, a change to the product LiveData in slot 5 sets
     * 0x20. Slots 0 and 9 are both given viewModel.quantity, so one quantity change reaches two
     * observers and sets 0x1 and 0x200.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelQuantity(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelSecondPaymentOption(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeContentRenewSubscription(`object` as RadioGroupBinding?, fieldId)
            3 -> return onChangeContentPaymentMethods(`object` as PlanSelectionBinding?, fieldId)
            4 -> return onChangeViewModelIsCheckoutEnabled(
                `object` as androidx.lifecycle.LiveData<*>?,
                fieldId
            )
            5 -> return onChangeViewModelProduct(`object` as LiveData<*>?, fieldId)
            6 -> return onChangeContentDeliveryTimeSlots(`object` as ChipGroupBinding2?, fieldId)
            7 -> return onChangeViewModelSelectedTimeSlot(`object` as LiveData<*>?, fieldId)
            8 -> return onChangeViewModelFirstPaymentOption(`object` as LiveData<*>?, fieldId)
            9 -> return onChangeViewModelProductQuantity(`object` as LiveData<*>?, fieldId)
            10 -> return onChangeContentDaysPicker(`object` as ChipFilterBinding3?, fieldId)
            11 -> return onChangeViewModelSubscriptionError(`object` as LiveData<*>?, fieldId)
            12 -> return onChangeContentQuantityPicker(`object` as ChipGroupBinding5?, fieldId)
        }
        return false
    }

    /**
     * In this handler and in each one below, only fieldId 0 sets a bit and returns true, which
     * lets the base class request a rebind. Any other id returns false and schedules nothing.
     */
    private fun onChangeViewModelQuantity(
        viewModelQuantity: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSecondPaymentOption(
        viewModelSecondPaymentOption: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeContentRenewSubscription(
        footerInclude: RadioGroupBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeContentPaymentMethods(
        detailsInclude: PlanSelectionBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsCheckoutEnabled(
        viewModelIsCheckoutEnabled: androidx.lifecycle.LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProduct(
        viewModelProduct: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeContentDeliveryTimeSlots(
        loadingInclude: ChipGroupBinding2?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedTimeSlot(
        viewModelSelectedTimeSlot: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFirstPaymentOption(
        viewModelFirstPaymentOption: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProductQuantity(
        viewModelProductQuantity: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeContentDaysPicker(
        daysLayout: ChipFilterBinding3?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSubscriptionError(
        viewModelSubscriptionError: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeContentQuantityPicker(
        totalInclude: ChipGroupBinding5?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Gives the owner to every include as well, so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        totalInclude.setLifecycleOwner(lifecycleOwner)
        daysLayout.setLifecycleOwner(lifecycleOwner)
        loadingInclude.setLifecycleOwner(lifecycleOwner)
        detailsInclude.setLifecycleOwner(lifecycleOwner)
        footerInclude.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only variable id 70, the view model, is handled here; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (70 == variableId) {
            setViewModel(variable as DairyDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x2000 is in every 0x6xxx mask in executeBindings. Replacing the view model therefore
     * recomputes each derived value and re-registers each LiveData slot.
     */
    override fun setViewModel(viewModel: DairyDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass keeps
     * its bit for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = mViewModel
        // These defaults stand whenever the view model or a LiveData is null.
        var viewModelSecondPaymentOption: LiveData<*>? = null
        var viewModelFirstPaymentOption: LiveData<*>? = null
        var viewModelSubscriptionError: LiveData<*>? = null
        var viewModelSecondPaymentOptionGetValue: SubscriptionPaymentOption? = null
        var viewModelFirstPaymentOptionGetValue: SubscriptionPaymentOption? = null
        var viewModelProductGetValue: DairyProduct? = null
        var viewModelSubscriptionErrorGetValue: Int? = null
        var viewModelQuantityValue = 0
        var viewModelProductQuantityValue = 0
        var quantityVisible = false
        var paymentMethodsVisible = false
        var productTotalVisible = false
        var notOneTimePurchase = false
        var subscriptionErrorIsOne = false
        var originalPriceVisible = false
        var renewSubscriptionVisible = false
        // 0x6bb3 is the union of the view-model masks tested below. When only include bits (0x4,
        // 0x8, 0x40, 0x400, 0x1000) are dirty, all LiveData reads are skipped.
        if (dirtyFlags and 0x6bb3L != 0L) {
            if (dirtyFlags and 0x6001L != 0L) {
                val viewModelQuantity = viewModel?.quantity
                // Moves the observer in slot 0 to the current LiveData, or drops it when null, so
                // later value changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelQuantity)
                val viewModelQuantityGetValue = viewModelQuantity?.value as Int?
                viewModelQuantityValue = ViewDataBinding.safeUnbox(viewModelQuantityGetValue)
                // The message shows only for a non-null quantity above 0. For example, 2 shows it,
                // while 0 or null hides it, because safeUnbox turns null into 0.
                quantityVisible = (viewModelQuantityGetValue != null) and (viewModelQuantityValue > 0)
            }
            if (dirtyFlags and 0x6102L != 0L) {
                if (viewModel != null) {
                    viewModelSecondPaymentOption = viewModel.secondPaymentOption
                    viewModelFirstPaymentOption = viewModel.firstPaymentOption
                }
                updateLiveDataRegistration(1, viewModelSecondPaymentOption)
                updateLiveDataRegistration(8, viewModelFirstPaymentOption)
                viewModelSecondPaymentOptionGetValue =
                    viewModelSecondPaymentOption?.value as SubscriptionPaymentOption?
                viewModelFirstPaymentOptionGetValue =
                    viewModelFirstPaymentOption?.value as SubscriptionPaymentOption?
                paymentMethodsVisible =
                    (viewModelFirstPaymentOptionGetValue != null) and (viewModelSecondPaymentOptionGetValue != null)
            }
            // 0x6ab0 covers every input of the checkout state: product, product quantity,
            // isCheckoutEnabled, selected time slot, subscription error, the view model and full
            // refresh.
            if (dirtyFlags and 0x6ab0L != 0L) {
                val viewModelProduct = viewModel?.product
                val viewModelProductQuantity = viewModel?.quantity
                updateLiveDataRegistration(5, viewModelProduct)
                updateLiveDataRegistration(9, viewModelProductQuantity)
                viewModelProductGetValue = viewModelProduct?.value as DairyProduct?
                val viewModelProductQuantityGetValue = viewModelProductQuantity?.value as Int?
                val productOneTimePurchase = viewModelProductGetValue?.isOneTimePurchase ?: false
                viewModelProductQuantityValue = ViewDataBinding.safeUnbox(viewModelProductQuantityGetValue)
                // True only for a one-time-purchase product with a quantity above 0, and a null
                // product counts as not one-time. For example, one-time with quantity 2 gives
                // true, and quantity 0 gives false.
                productTotalVisible = productOneTimePurchase and (viewModelProductQuantityValue > 0)
                if (dirtyFlags and 0x6ab0L != 0L) {
                    // Records the result as a branch bit: 0x10000 when true and 0x8000 when false.
                    // Only 0x8000 is tested later, to compute checkout from the view model's
                    // LiveData.
                    dirtyFlags = if (productTotalVisible) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                if (dirtyFlags and 0x6820L != 0L) {
                    // A null product also yields true here, since the missing flag defaults to
                    // false before the negation.
                    notOneTimePurchase = !(viewModelProductGetValue?.isOneTimePurchase ?: false)
                }
            }
            if (dirtyFlags and 0x6922L != 0L) {
                if (viewModel != null) {
                    viewModelSubscriptionError = viewModel.subscriptionError
                }
                updateLiveDataRegistration(11, viewModelSubscriptionError)
                viewModelSubscriptionErrorGetValue = viewModelSubscriptionError?.value as Int?
                if (dirtyFlags and 0x6902L != 0L) {
                    val viewModelSubscriptionErrorValue =
                        ViewDataBinding.safeUnbox(viewModelSubscriptionErrorGetValue)
                    // Shows the original price only for an error value above 0. A null error
                    // unboxes to 0 and hides it.
                    originalPriceVisible = if (dirtyFlags and 0x6800L != 0L) {
                        viewModelSubscriptionErrorValue > 0
                    } else {
                        false
                    }
                    // An error of exactly 1 selects 0x40000, which uses the first option's
                    // discounted price. Any other value, including null as 0, selects 0x20000,
                    // which uses the second option's original price.
                    subscriptionErrorIsOne = viewModelSubscriptionErrorValue == 1
                    if (dirtyFlags and 0x6902L != 0L) {
                        dirtyFlags = if (subscriptionErrorIsOne) {
                            dirtyFlags or 0x40000L
                        } else {
                            dirtyFlags or 0x20000L
                        }
                    }
                }
                // The renew footer is shown when the subscription error has any value, 0 included,
                // and the product is not a one-time purchase.
                renewSubscriptionVisible = if (dirtyFlags and 0x6820L != 0L) {
                    (viewModelSubscriptionErrorGetValue != null) and notOneTimePurchase
                } else {
                    false
                }
            }
        }
        var viewModelSecondPaymentOptionOriginalPrice: String? = null
        // Runs only when the error value was not 1. It re-registers slot 1 and takes the second
        // option's originalPrice as the label text.
        if (dirtyFlags and 0x20000L != 0L) {
            if (viewModel != null) {
                viewModelSecondPaymentOption = viewModel.secondPaymentOption
            }
            updateLiveDataRegistration(1, viewModelSecondPaymentOption)
            if (viewModelSecondPaymentOption != null) {
                viewModelSecondPaymentOptionGetValue =
                    viewModelSecondPaymentOption.value as SubscriptionPaymentOption?
            }
            viewModelSecondPaymentOptionOriginalPrice = viewModelSecondPaymentOptionGetValue?.originalPrice
        }
        var checkoutEnabled = false
        // Runs only when productTotalVisible is false. Checkout then needs isCheckoutEnabled true
        // (null unboxes to false), a non-null selected time slot and a non-null error value. For
        // example, true, a chosen slot and error 0 enable it, while a null error disables it.
        if (dirtyFlags and 0x8000L != 0L) {
            var viewModelIsCheckoutEnabled: LiveData<*>? = null
            var viewModelSelectedTimeSlot: LiveData<*>? = null
            if (viewModel != null) {
                viewModelIsCheckoutEnabled = viewModel.isCheckoutEnabled
                viewModelSelectedTimeSlot = viewModel.selectedTimeSlot
                viewModelSubscriptionError = viewModel.subscriptionError
            }
            updateLiveDataRegistration(4, viewModelIsCheckoutEnabled)
            updateLiveDataRegistration(7, viewModelSelectedTimeSlot)
            updateLiveDataRegistration(11, viewModelSubscriptionError)
            val viewModelIsCheckoutEnabledGetValue = viewModelIsCheckoutEnabled?.value as Boolean?
            val viewModelSelectedTimeSlotGetValue = viewModelSelectedTimeSlot?.value as TimeSlot?
            val viewModelSubscriptionErrorValue = if (viewModelSubscriptionError != null) {
                viewModelSubscriptionError.value as Int?
            } else {
                viewModelSubscriptionErrorGetValue
            }
            checkoutEnabled = ViewDataBinding.safeUnbox(viewModelIsCheckoutEnabledGetValue) and
                ((viewModelSelectedTimeSlotGetValue != null) and (viewModelSubscriptionErrorValue != null))
        }
        var viewModelFirstPaymentOptionDiscounted: String? = null
        // Runs only when the error value was exactly 1, and supplies the first option's discounted
        // text.
        if (dirtyFlags and 0x40000L != 0L) {
            if (viewModel != null) {
                viewModelFirstPaymentOption = viewModel.firstPaymentOption
            }
            updateLiveDataRegistration(8, viewModelFirstPaymentOption)
            if (viewModelFirstPaymentOption != null) {
                viewModelFirstPaymentOptionGetValue =
                    viewModelFirstPaymentOption.value as SubscriptionPaymentOption?
            }
            viewModelFirstPaymentOptionDiscounted = viewModelFirstPaymentOptionGetValue?.discounted
        }
        // A one-time purchase with a quantity enables checkout on its own
        if (dirtyFlags and 0x6ab0L != 0L) {
            if (productTotalVisible) {
                checkoutEnabled = true
            }
        } else {
            checkoutEnabled = false
        }
        // Picks the label from the branch chosen above. It stays null when none of the 0x6902
        // inputs changed, and in that case the label is not touched.
        val priceText = if (dirtyFlags and 0x6902L != 0L) {
            if (subscriptionErrorIsOne) viewModelFirstPaymentOptionDiscounted else viewModelSecondPaymentOptionOriginalPrice
        } else {
            null
        }
        if (dirtyFlags and 0x6ab0L != 0L) {
            // The button is updated under the same mask that computed checkoutEnabled.
            actionButton.setEnabled(checkoutEnabled)
        }
        if (dirtyFlags and 0x6020L != 0L) {
            // The days picker and the delivery slots are shown for any product that is not a
            // one-time purchase, including a null product.
            BindingAdapters.setViewVisible(daysLayout.root, notOneTimePurchase)
            BindingAdapters.setViewVisible(loadingInclude.root, notOneTimePurchase)
        }
        if (dirtyFlags and 0x6800L != 0L) {
            BindingAdapters.setViewVisible(originalPriceText, originalPriceVisible)
        }
        if (dirtyFlags and 0x6902L != 0L) {
            setLabelText(originalPriceText, priceText)
        }
        if (dirtyFlags and 0x6220L != 0L) {
            BindingAdapters.setViewVisible(discountedPriceText, productTotalVisible)
            // The label is the unit discountedPrice times the quantity, so a price of 25 and a
            // quantity of 3 give 75 as text. A null product passes null.
            setLabelText(
                discountedPriceText,
                viewModelProductGetValue?.let { (it.price.discountedPrice * viewModelProductQuantityValue).toString() }
            )
        }
        if (dirtyFlags and 0x6102L != 0L) {
            BindingAdapters.setViewVisible(detailsInclude.root, paymentMethodsVisible)
        }
        if (dirtyFlags and 0x6000L != 0L) {
            // The payment-method and quantity-picker includes receive the view model only when it
            // is replaced or on a full refresh.
            detailsInclude.setSelection(viewModel)
            totalInclude.setItem(viewModel)
        }
        if (dirtyFlags and 0x6820L != 0L) {
            BindingAdapters.setViewVisible(footerInclude.root, renewSubscriptionVisible)
        }
        if (dirtyFlags and 0x6001L != 0L) {
            // The quantity is passed as the format argument of the string resource.
            messageText.setText(messageText.getContext().getString(2131953330, viewModelQuantityValue))
            BindingAdapters.setViewVisible(messageText, quantityVisible)
        }
        // The includes run after this binding has pushed visibility and the view model into them,
        // so they bind against current values in the same pass.
        executeBindingsOn(totalInclude)
        executeBindingsOn(daysLayout)
        executeBindingsOn(loadingInclude)
        executeBindingsOn(detailsInclude)
        executeBindingsOn(footerInclude)
    }

    companion object {
        /**
         * Slot 1, the inner ConstraintLayout, contains the five included layouts in slots 6 to 10
         * in the listed order. sViewsWithIds gives slot 11 to the screen-info view, which is found
         * by id.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(12)
        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                1, arrayOf(
                    "layout_dairy_quantity_picker",
                    "layout_dairy_days_picker",
                    "layout_dairy_delivery_slots",
                    "layout_dairy_payment_methods",
                    "layout_dairy_renew_subscription"
                ), intArrayOf(6, 7, 8, 9, 10),
                intArrayOf(
                    R.layout.layout_dairy_quantity_picker,
                    R.layout.layout_dairy_days_picker,
                    R.layout.layout_dairy_delivery_slots,
                    R.layout.layout_dairy_payment_methods,
                    R.layout.layout_dairy_renew_subscription
                )
            )
            sViewsWithIds.put(R.id.subscriptionStateContentsInfoLayout, 11)
        }
    }
}
