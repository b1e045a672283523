/*
 * Binds an invoice screen to an InvoiceViewModel and drives four included layouts. setViewState
 * stores the view model and sets bit 128. executeBindings then registers observers on the model's
 * paymentStatus, invoiceLiveData and selectedPayment LiveData under local ids 2, 4 and 5, and
 * their changes come back through onFieldChange as bits 4, 16 and 32. Those bits choose which
 * branches rerun: invoice data feeds the included bindings and text views, payment status feeds
 * noteText, and the selected payment picks the button label. Two ClickHandler listeners route
 * clicks back into onClick, which forwards them to the view model, and the includes are
 * invalidated, checked and executed together with this binding.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import app.binding.view.BindingAdapters.setViewVisible
import app.callback.setFormattedDate
import app.cart.EventUtils
import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg
import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoice
import com.app.dravano.milkVertical.data.model.remote.invoice.response.InvoiceInfo
import com.app.dravano.milkVertical.data.model.remote.invoice.response.PartialWallet
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.enums.Payment
import invoice.InvoiceViewModel
import callback.ClickHandler

/**
 * Slots 7 to 10 hold the included bindings built from sIncludes and slot 11 holds the view from
 * sViewsWithIds. The 7 passed up is the number of local observation ids that onFieldChange
 * dispatches on.
 */
class DairyInvoiceBinding2(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CheckoutSummaryBinding3(
    bindingComponent, root, 7
    , bindings[6] as Button
    , bindings[8] as CodMsgBinding?
    , bindings[10] as InvoiceBinding?
    , bindings[7] as CardTextBinding5?
    , bindings[11] as ConstraintLayout
    , bindings[2] as TextView
    , bindings[5] as TextView
    , bindings[3] as TextView
    , bindings[4] as TextView
    , bindings[9] as WalletSwitchBinding?
), ClickHandler.ClickCallback {
    /**
     * Maps 12 slots, resolving the four includes and the one id-mapped view before the primary
     * constructor casts them.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    var mDirtyFlags: Long = -1
    /**
     * Both listeners are created once in init, with source ids 1 and 2, which is how onClick tells
     * them apart.
     */
    val navigateToPaymentListener: View.OnClickListener
    val paymentToggleListener: View.OnClickListener

    init {
        this.actionButton.setTag(null)
        // Registers each included binding as a child of this one, so the parent can invalidate,
        // query and execute it.
        setContainedBinding(this.priceView)
        setContainedBinding(this.couponView)
        (bindings[0] as ScrollView).setTag(null)
        (bindings[1] as RelativeLayout).setTag(null)
        setContainedBinding(this.shippingView)
        this.subtotalText.setTag(null)
        this.discountText.setTag(null)
        this.totalText.setTag(null)
        this.noteText.setTag(null)
        setContainedBinding(this.summaryView)
        root.setTag(R.id.dataBinding, this)
        navigateToPaymentListener = ClickHandler(this, 1)
        paymentToggleListener = ClickHandler(this, 2)
        // invalidateAll sets bit 256, so the first pass attaches the click listeners and runs
        // every branch.
        invalidateAll()
    }

    /**
     * Pending work in any included binding also counts, so waiting on this binding also waits for
     * the included layouts.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.shippingView.hasPendingBindings()) {
            return true
        }
        if (this.priceView.hasPendingBindings()) {
            return true
        }
        if (this.summaryView.hasPendingBindings()) {
            return true
        }
        if (this.couponView.hasPendingBindings()) {
            return true
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigning 256 discards older bits, which is enough because every mask tested in
            // executeBindings (388, 400, 416 and 436) contains 256.
            mDirtyFlags = 256
        }
        this.shippingView.invalidateAll()
        this.priceView.invalidateAll()
        this.summaryView.invalidateAll()
        this.couponView.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // Local ids 0, 1, 3 and 6 belong to the included bindings, and 2, 4 and 5 belong to the
        // LiveData registered in executeBindings; any other id returns false.
        when (localFieldId) {
            0 -> {
                return onChangeShippingView(obj as CardTextBinding5?, fieldId)
            }
            1 -> {
                return onChangeShippingView1(obj as CodMsgBinding?, fieldId)
            }
            2 -> {
                return onChangePriceViewPaymentStatus(obj as androidx.lifecycle.LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangePriceView(obj as InvoiceBinding?, fieldId)
            }
            4 -> {
                return onChangePriceViewInvoiceLiveData(obj as LiveData<DairyInvoice?>?, fieldId)
            }
            5 -> {
                return onChangePriceViewSelectedPayment(obj as LiveData<Payment?>?, fieldId)
            }
            6 -> {
                return onChangeSummaryView(obj as WalletSwitchBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangePriceViewPaymentStatus(
        viewModelPaymentStatus: androidx.lifecycle.LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, which a LiveData change is delivered with, sets bit 4; other field ids
        // return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangePriceView(priceView: InvoiceBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangePriceViewInvoiceLiveData(
        dairyInvoice: LiveData<DairyInvoice?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 16 lies inside masks 400 and 436, so an invoice update reruns the visibility
                // and invoice branches but not the button label or the status text.
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangePriceViewSelectedPayment(
        viewModelSelectedPayment: LiveData<Payment?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 32 lies inside 416 and 436 only, so a new payment choice just relabels the
                // action button.
                mDirtyFlags = mDirtyFlags or 32
            }
            return true
        }
        return false
    }

    private fun onChangeShippingView(shippingView: CardTextBinding5?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // The same pattern covers the included bindings: bits 1, 2, 8 and 64 each mark one
                // include as changed.
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeShippingView1(codMsg: CodMsgBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeSummaryView(walletSwitch: WalletSwitchBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64
            }
            return true
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
	        // Any other id returns false, so the caller knows this binding does not own the
	        // variable.
	        70 -> {
	            setViewState(variable as InvoiceViewModel?)
	            true
	        }
	        else -> false
	    }
    }

    /**
     * Bit 128 makes every view-model-derived branch run, since masks 388, 400, 416 and 436
     * all include it.
     */
    public override fun setViewState(viewState: InvoiceViewModel?) {
        this.viewState = viewState
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(70)
        requestRebind()
    }

    /**
     * Clicks that arrive while viewState is null are ignored for both sources.
     */
    public override fun onClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val viewModel = this.viewState
	            if (viewModel != null) {
	                // Source 1 posts a navigation event that carries the view model's
	                // navigationEvent.
	                EventUtils.postEvent("navigate_to_payment", null, viewModel.navigationEvent)
	            }
            }
            2 -> {
                val viewModel = this.viewState
	            if (viewModel != null) {
	                // Source 2 comes from the action button and calls processPayment with false.
	                viewModel.processPayment(false)
	            }
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var string: String? = null
        var shouldSetVisibility = false
        var shouldSetVisibility1 = false
        var codMsg: CodMsg? = null
        var partialWallet: PartialWallet? = null
        var deliveryDays: String? = null
        var subscriptionQty: String? = null
        var dateToCapture: String? = null
        var month: String? = null
        var invoiceInfo: InvoiceInfo? = null
        var status1: Int? = null
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val viewModel = this.viewState
        // 436 is the union of the three view-model masks, so this guard skips every view-model
        // read when only include bits (1, 2, 8 and 64) are set.
        if (dirtyFlags and 436 != 0L) {
            // Both visibilities are recomputed when viewState is replaced, on a full rebind, or
            // when the invoice LiveData changes.
            if (dirtyFlags and 400 != 0L && viewModel != null) {
                shouldSetVisibility = viewModel.isPaymentPendingOrFailed()
                val invoice = viewModel.invoiceLiveData.value
                // A null invoice counts as neither captured nor forwarded, so shouldSetVisibility1
                // becomes true. With a null view model, both flags stay false.
                val captured = invoice != null && invoice.paymentStatus == SubscriptionPaymentStatus.CAPTURED.value
                if (!captured) {
                    val invoice1 = viewModel.invoiceLiveData.value
                    val forwarded = invoice1 != null && invoice1.paymentStatus == SubscriptionPaymentStatus.FORWARDED_TO_CAPTURE.value
                    // hidden only while the payment is being forwarded to capture
                    shouldSetVisibility1 = !forwarded
                } else {
                    shouldSetVisibility1 = true
                }
            }
            if (dirtyFlags and 388 != 0L) {
                val paymentStatus = viewModel?.paymentStatus
                // Registering again under local id 2 moves the observer to the current LiveData
                // when viewState is replaced. A null paymentStatus drops the observation and
                // leaves status1 null.
                updateLiveDataRegistration(2, paymentStatus)
                status1 = paymentStatus?.value
            }
            if (dirtyFlags and 400 != 0L) {
                val invoiceLiveData = viewModel?.invoiceLiveData
                // Registered under local id 4, so invoice updates return as bit 16; a null invoice
                // leaves every invoice-derived local null.
                updateLiveDataRegistration(4, invoiceLiveData)
                val dairyInvoice = invoiceLiveData?.value
	            if (dairyInvoice != null) {
	                codMsg = dairyInvoice.codMsg
	                partialWallet = dairyInvoice.partialWallet
	                deliveryDays = dairyInvoice.deliveryDays
	                subscriptionQty = dairyInvoice.subscriptionQty
	                dateToCapture = dairyInvoice.dateToCapture
	                month = dairyInvoice.month
	                invoiceInfo = dairyInvoice.invoiceInfo
	            }
            }
            if (dirtyFlags and 416 != 0L) {
                val payment = viewModel?.selectedPayment
                updateLiveDataRegistration(5, payment)
                // A null selection or a null view model counts as not cash on delivery and picks
                // the second string resource.
                val selected = payment?.value == Payment.CASH_ON_DELIVERY
                if (dirtyFlags and 416 != 0L) {
                    dirtyFlags = if (selected) {
                        dirtyFlags or 1024
                    } else {
                        dirtyFlags or 512
                    }
                }
                string = this.actionButton.resources.getString(if (selected) 2131953309 else 2131953307)
            }
        }
        if (dirtyFlags and 416 != 0L) {
            TextBindingAdapter.setText(this.actionButton, string)
        }
        // The listeners never change, so they are attached only on full rebinds (bit 256).
        if (dirtyFlags and 256 != 0L) {
            this.actionButton.setOnClickListener(this.paymentToggleListener)
            this.shippingView.textView.setOnClickListener(this.navigateToPaymentListener)
        }
        if (dirtyFlags and 400 != 0L) {
            setViewVisible(this.actionButton, shouldSetVisibility)
            setViewVisible(this.shippingView.textView, shouldSetVisibility1)
        }
        // Values are pushed into the included bindings here and applied by their
        // executeBindingsOn calls at the end of this pass.
        if (dirtyFlags and 400 != 0L) {
            // A null invoice pushes nulls into the includes and into subtotalText.
            this.priceView.setCodMsg(codMsg)
            this.couponView.setInvoice(invoiceInfo)
            TextBindingAdapter.setText(this.subtotalText, month)
            setFormattedDate(this.discountText, dateToCapture, true, this.discountText.resources.getString(2131953315))
            // When deliveryDays is null, totalText is not written and keeps its previous text.
            // Otherwise it shows the quantity, a separator and the short day names from
            // DataBindingUtils.
            if (deliveryDays != null) {
                this.totalText.setText(subscriptionQty + "  •  " + DataBindingUtils.getShortDaysByKeys(deliveryDays))
            }
            this.summaryView.wallet = partialWallet
        }
        if (dirtyFlags and 388 != 0L) {
            // A null status skips the call, leaving noteText as it was last bound.
            if (status1 != null) {
                DataBindingUtils.setCalviTixStatus(this.noteText, status1)
            }
        }
        executeBindingsOn(this.shippingView)
        executeBindingsOn(this.priceView)
        executeBindingsOn(this.summaryView)
        executeBindingsOn(this.couponView)
    }

    public companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            // Twelve slots in all. The layout at index 1 receives four included layouts, placed
            // into slots 7 to 10 in the listed order with their layout resource ids.
            sIncludes = ViewDataBinding.IncludedLayouts(12)
            sIncludes.setIncludes(
	            1,
	            arrayOf(
	                "layout_payment_method_dairy", 
	                "layout_lanberix_cod_dairy", 
	                "layout_user_wallet_dairy", 
	                "layout_dairy_invoice_details"),
	            intArrayOf(
	                7, 
	                8, 
	                9, 
	                10),
	            intArrayOf(
	                2131559004, 
	                2131559024, 
	                2131559026,
	                2131558974))
            sViewsWithIds = SparseIntArray()
            // One id-mapped view goes to slot 11, the ConstraintLayout passed to the parent.
            sViewsWithIds.put(2131364039, 11)
        }
    }
}
