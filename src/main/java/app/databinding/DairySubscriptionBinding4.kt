/*
 * Shows the last dairy subscription on a card with two images and two texts, choosing every color,
 * string and drawable from either a payment-due pair or a normal pair. Setting the subscription
 * sets bit 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings takes
 * and clears the bits under the lock, and redraws all five views when either bit is set.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.binding.text.setText
import app.binding.view.BindingAdapters.setImageDrawable
import app.callback.setFormattedDate
import compat.ContextColors
import resources.DrawableLoader
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyLastSubscription
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.CalviTixInfo

class DairySubscriptionBinding4(bindingComponent: DataBindingComponent?, root: View, old: Array<Any?>
) : DairySubscriptionBinding3(
    bindingComponent, root, 0, old[1] as ImageView, old[4] as ImageView, old[3] as TextView, old[2] as TextView) {

    /**
     * Starts with every bit set, so bindings report as pending until init's invalidateAll narrows
     * the flags to 0x2.
     */
    var mDirtyFlags = -1L

    /**
     * mapBindings fills five slots from root's tagged views; slot 0 becomes the card and slots 1
     * to 4 are passed to the superclass constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 5, null, null))

    val cardView: CardView

    /**
     * The views were found by their layout tags, so those tags are cleared and the root is tagged
     * with this binding under R.id.dataBinding; the closing invalidateAll queues the first full
     * bind.
     */
    init {
        this.imageOne.tag = null
        this.imageTwo.tag = null
        this.cardView = old[0] as CardView
        this.cardView.tag = null
        this.textOne.tag = null
        this.textTwo.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only id 34 is handled; other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (34 == variableId) {
            setDairySubscription(variable as DairyLastSubscription?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setDairySubscription(Dairysubscription: DairyLastSubscription?) {
        this.dairySubscription = Dairysubscription
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val dairysubscription = dairySubscription
        var highlightCard = false
        var paymentDue = false
        var hasSubscription = false
        var calendarDrawable: Drawable? = null
        var dateToCapture: String? = null
        var checkDrawable: Drawable? = null
        var statusText: String? = null
        var statusColor = 0

        // Mask 0x3 covers both the subscription bit and the invalidateAll bit. With a null
        // subscription, paymentDue stays false and paymentInfo stays null, so the normal resources
        // are chosen and dateToCapture is null.
        if ((dirtyFlags and 0x3L) != 0L) {
            var paymentInfo: CalviTixInfo? = null
            if (dairysubscription != null) {
                paymentDue = dairysubscription.isPaymentDue
                paymentInfo = dairysubscription.paymentInfo
            }
            dirtyFlags = if (paymentDue) {
                dirtyFlags or 0x8L or 0x20L or 0x200L or 0x800L
            } else {
                dirtyFlags or 0x4L or 0x10L or 0x100L or 0x400L
            }
            hasSubscription = dairysubscription != null
            dirtyFlags = dirtyFlags or (if (hasSubscription) 0x80L else 0x40L)

            statusColor = getColorFromResource(textTwo, if (paymentDue) 2131099825 else 2131100426)
            statusText = textTwo.resources.getString(if (paymentDue) 2131953306 else 2131953308)
            calendarDrawable = DrawableLoader.getDrawable(
                imageOne.context, if (paymentDue) 2131231573 else 2131231511)
            checkDrawable = DrawableLoader.getDrawable(
                imageTwo.context, if (paymentDue) 2131231528 else 2131231526)
            dateToCapture = paymentInfo?.dateToCapture
        }

        // The card is highlighted only for a non-null subscription whose payment is due.
        if ((dirtyFlags and 0x3L) != 0L && hasSubscription) {
            highlightCard = paymentDue
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            setImageDrawable(imageOne, calendarDrawable)
            setImageDrawable(imageTwo, checkDrawable)
            val card = cardView
            card.setCardBackgroundColor(
                ContextColors.getColor(card.context, if (highlightCard) 2131099770 else 2131099771))
            val dateText = textOne
            // setFormattedDate receives the raw date, the payment-due flag and a fixed string
            // resource.
            setFormattedDate(dateText, dateToCapture, paymentDue, dateText.resources.getString(2131953311))
            setText(textTwo, statusText)
            textTwo.setTextColor(statusColor)
        }
    }
}
