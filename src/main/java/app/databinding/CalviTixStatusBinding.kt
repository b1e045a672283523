/*
 * Binds one PaymentHistoryModel into a row of four text views: an amount, a date, a description,
 * and a payment status label whose text, colors and visibility depend on the status code. setItem
 * or invalidateAll marks the binding dirty and requests a rebind. executeBindings later takes and
 * clears the dirty bits under a lock, reads the item once and writes every view in one pass. Bit 1
 * means the item changed and bit 2 means a full rebind, so the mask 3 gates every view update; the
 * higher bits only record which branch was chosen.
 */
package app.databinding

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import app.binding.view.BindingAdapters.setViewVisible
import app.callback.setLabelText
import app.payment.history.PaymentHistoryModel
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import com.app.dravano.utils.DataBindingUtils

class CalviTixStatusBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTextBinding(
    bindingComponent,
    root,
    0,
    bindings[3] as TextView,
    bindings[1] as TextView,
    bindings[2] as TextView,
    bindings[4] as TextView
) {

    /**
     * Starts with every bit set, but the invalidateAll call in init replaces it with 2 before any
     * binding runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Clears the tags mapBindings used to locate the views and registers this binding on the root
     * view so it can be looked up from that view.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        tvAmount.tag = null
        tvDate.tag = null
        tvDescription.tag = null
        tvPaymentStatus.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * mapBindings collects five views, with index 0 being the root layout; the indices line up
     * with the casts passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    override fun setItem(item: PaymentHistoryModel?) {
        mItem = item
        synchronized(this) {
            // Bit 1 marks only the item as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 46 is the same variable id that setVariable accepts, so observers of this binding see
        // the item change.
        notifyPropertyChanged(46)
        requestRebind()
    }

    override fun executeBindings() {
        var mDirtyFlags: Long
        synchronized(this) {
            // The flags are copied and zeroed together, so a change arriving during binding sets
            // fresh bits and leads to another pass.
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }

        val item = mItem
        var amountText: String? = null
        val itemFlags = mDirtyFlags and 3L
        val paymentStatus: Int?
        val totalAmount: Double?
        val description: String?
        val showStatus: Boolean
        val statusBgColor: Int
        val statusTextColor: Int
        val startedAt: String?
        val isAmountNull: Boolean

        if (itemFlags != 0L) {
            val statusCaptured = SubscriptionPaymentStatus.CAPTURED.value
            val statusForwardedToCapture = SubscriptionPaymentStatus.FORWARDED_TO_CAPTURE.value

            if (item != null) {
                paymentStatus = item.paymentStatus
                totalAmount = item.totalAmount
                startedAt = item.startedAt
                description = item.quantity
            } else {
                description = null
                paymentStatus = null
                totalAmount = null
                startedAt = null
            }

            // A null status unboxes to 0, which is then compared against the two status values
            // like any other code.
            val status = ViewDataBinding.safeUnbox(paymentStatus)
            isAmountNull = totalAmount == null

            if (itemFlags != 0L) {
                // Bit 16 is set only for a non-null amount, and it is what later allows the amount
                // to be formatted.
                mDirtyFlags = mDirtyFlags or (if (isAmountNull) 32L else 16L)
            }

            // The status label is hidden only for the forwarded-to-capture status; every other
            // code, including a null one, shows it.
            showStatus = status != statusForwardedToCapture
            val isCaptured = status == statusCaptured

            if (mDirtyFlags and 3L != 0L) {
                mDirtyFlags = if (isCaptured) {
                    mDirtyFlags or 8L or 128L
                } else {
                    mDirtyFlags or 4L or 64L
                }
            }

            // Captured payments get one background and text color pair and every other status gets
            // the other pair; both colors are resolved against the status view.
            statusBgColor = ViewDataBinding.getColorFromResource(
                tvPaymentStatus,
                if (isCaptured) 2131099772 else 2131099826
            )
            statusTextColor = ViewDataBinding.getColorFromResource(
                tvPaymentStatus,
                if (isCaptured) 2131100464 else 2131099825
            )
        } else {
            description = null
            startedAt = null
            paymentStatus = null
            totalAmount = null
            statusTextColor = 0
            showStatus = false
            isAmountNull = false
            statusBgColor = 0
        }

        // Example: a total of 250.0 becomes the text "250.0"; a null total leaves bit 16 clear, so
        // amountText stays null.
        val formattedAmount = if (mDirtyFlags and 0x10L != 0L) (totalAmount ?: 0.0).toString() else null
        val bindFlags = mDirtyFlags and 3L
        if (bindFlags != 0L && !isAmountNull) {
            amountText = formattedAmount
        }

        if (bindFlags != 0L) {
            setLabelText(tvAmount, amountText)
            TextViewBindingAdapter.setText(tvDate, startedAt)
            tvDescription.text = description
            // The status text is set only for a non-null status, so a null status leaves the text
            // the view already held.
            paymentStatus?.let { DataBindingUtils.setCalviTixStatus(tvPaymentStatus, it) }
            tvPaymentStatus.setTextColor(statusTextColor)
            setViewVisible(tvPaymentStatus, showStatus)
            // The tint is applied only on API 21 and later; on older builds the label keeps its
            // current background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                tvPaymentStatus.setBackgroundTintList(ColorStateList.valueOf(statusBgColor))
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Setting the flags to exactly 2 drops any pending item bit, which loses nothing because bit 2
     * alone passes the mask 3 and rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Only variable id 46 is accepted; any other id returns false so the caller knows this binding
     * did not take it.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            46 -> {
                setItem(variable as PaymentHistoryModel?)
                true
            }

            else -> false
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered here, so there is no field change to react to.
        return false
    }
}
