/*
 * Binds one payment option row. setPayment stores a Payment and sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings shows the payment's image and label resources when either bit is set.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.app.dravano.R
import com.app.dravano.v2.enums.Payment
import com.google.android.material.card.MaterialCardView

class PaymentMethodBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : PaymentMethodBinding2(
    bindingComponent,
    view,
    0,
    os[1] as ImageView,
    os[5] as RadioGroup,
    os[0] as MaterialCardView,
    os[4] as TextView,
    os[2] as TextView,
    os[3] as TextView
) {

    /**
     * Every access is synchronized, and the initial -1 becomes 0x2 when init calls invalidateAll.
     */
    private var dirtyFlags: Long = -1

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds)
    )

    /**
     * Clears the tags of the views this binding sets, then registers itself on the root view's
     * dataBinding tag.
     */
    init {
        imageView.setTag(null)
        cardView.setTag(null)
        subtitleView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Pending while any bit is set; executeBindings clears all bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Only variable id 72, the payment, is handled here; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (72 == variableId) {
            setPayment(variable as Payment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPayment(payment: Payment?) {
        this.payment = payment
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(72)
        requestRebind()
    }

    /**
     * Copies and clears the flags under the lock, so a setPayment call made during the pass keeps
     * its bit for the next pass.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        val payment: Payment?
        var paymentImageInt = 0
        var paymentLabelInt = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        payment = this.payment
        if (dirtyFlags and 0x3L != 0L) {
            // With a null payment both resource ids stay 0; the image is cleared and the label emptied.
            if (payment != null) {
                paymentImageInt = payment.image
                paymentLabelInt = payment.label
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            imageView.setImageResource(paymentImageInt)
            // Calling setText with resource id 0 would fail the resource lookup, so a zero label
            // sets the text to null directly.
            if (paymentLabelInt != 0) {
                subtitleView.setText(paymentLabelInt)
            } else {
                subtitleView.text = null
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * The text, subtitle and radio group views are found by id into slots 3 to 5. This binding
         * sets nothing on them.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text, 3)
            sViewsWithIds.put(R.id.subtitle, 4)
            sViewsWithIds.put(R.id.radioGroup, 5)
        }
    }
}
