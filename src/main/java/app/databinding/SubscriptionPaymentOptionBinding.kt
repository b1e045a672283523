/*
 * Renders one subscription payment option as a selectable card. Its colors and container
 * background follow whether the view model's subscriptionError value equals this option's payment
 * type id, while the title price, subtitle, discount badge and opacity come from the option
 * itself. Four dirty bits drive executeBindings: 0x1 when the observed LiveData changes, 0x2 for a
 * new option, 0x4 for a new view model and 0x8 from invalidateAll. Color work runs on any of them,
 * and option-derived text runs only on 0x2 or 0x8 (mask 0xa). The LiveData is registered in local
 * field slot 0 on every pass, so onFieldChange can flag its updates.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.lifecycle.LiveData
import app.binding.text.setText
import app.binding.view.BindingAdapters.setVisibleOrInvisible
import app.callback.setLabelText
import app.callback.setViewAlpha
import resources.DrawableLoader
import com.app.dravano.milkVertical.data.model.remote.SubscriptionPaymentOption
import dravora.DairyDetailViewModel

class SubscriptionPaymentOptionBinding(bindingComponent: DataBindingComponent?, root: View, old: Array<Any?>
) : SubscriptionOptionBinding(
    bindingComponent, root, 1, old[2] as TextView, old[1] as TextView) {

    var mDirtyFlags = -1L

    /**
     * All six slots are found by layout tag; slot 0 is the card, and slots 3 to 5 are the
     * container, the price text and the discount text.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 6, null, null))

    val cardView: CardView
    val containerLayout: LinearLayout
    val priceText: TextView
    val discountText: TextView

    init {
        this.cardView = old[0] as CardView
        this.cardView.tag = null
        this.containerLayout = old[3] as LinearLayout
        this.containerLayout.tag = null
        this.priceText = old[4] as TextView
        this.priceText.tag = null
        this.discountText = old[5] as TextView
        this.discountText.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Accepts ids 47 and 70 only; other ids return false, and a value of the wrong type makes its
     * cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (47 == variableId) {
            setPaymentOption(variable as SubscriptionPaymentOption?)
        } else if (70 == variableId) {
            setViewModel(variable as DairyDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPaymentOption(PaymentOption: SubscriptionPaymentOption?) {
        this.paymentOption = PaymentOption
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: DairyDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only slot 0, the subscriptionError LiveData, is watched. A change there sets bit 0x1, so
        // the colors are recomputed while the option text is left alone.
        if (localFieldId != 0) {
            return false
        }
        `object` as LiveData<*>?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val paymentOption = this.paymentOption
        val viewModel = this.viewModel
        var subtitle: String? = null
        var titleTextColor = 0
        var priceTextColor = 0
        var cardBackgroundColor = 0
        var containerBackground: Drawable? = null
        var discountTextColor = 0
        var subtitleTextColor = 0
        var discounted: String? = null
        var originalPrice: String? = null
        var opacity = 0f
        var showDiscount = false
        var isFirstPaymentType = false

        if ((dirtyFlags and 0xfL) != 0L) {
            val paymentTypeId = paymentOption?.paymentTypeId ?: 0
            val subscriptionError: LiveData<Int>? = viewModel?.subscriptionError
            // Registering on each pass moves the observation to the current view model's LiveData;
            // a null view model passes null, which clears the observation.
            updateLiveDataRegistration(0, subscriptionError)

            // Type 2 gets the second subtitle string; every other id, including the 0 used when no
            // option is set, gets the first. Only type 1 can show a discount.
            if ((dirtyFlags and 0xaL) != 0L) {
                val notSecondPaymentType = paymentTypeId != 2
                isFirstPaymentType = paymentTypeId == 1
                dirtyFlags = dirtyFlags or (if (notSecondPaymentType) 0x800L else 0x400L)
                dirtyFlags = dirtyFlags or (if (isFirstPaymentType) 0x200L else 0x100L)
                subtitle = subtitleText.resources.getString(
                    if (notSecondPaymentType) 2131952837 else 2131952836)
            }

            // the option is highlighted when it is the one the view model reports
            val selected = ViewDataBinding.safeUnbox(subscriptionError?.value) == paymentTypeId
            dirtyFlags = if (selected) {
                dirtyFlags or 0x20L or 0x80L or 0x2000L or 0x8000L or 0x80000L or 0x200000L
            } else {
                dirtyFlags or 0x10L or 0x40L or 0x1000L or 0x4000L or 0x40000L or 0x100000L
            }

            // Each color and the container drawable come as a selected/unselected pair. safeUnbox
            // turns a null LiveData value into 0, so with no option and no value both sides are 0
            // and the card renders as selected.
            titleTextColor = getColorFromResource(titleText, if (selected) 2131100460 else 2131100430)
            priceTextColor = getColorFromResource(priceText, if (selected) 2131100370 else 2131100460)
            cardBackgroundColor = getColorFromResource(cardView, if (selected) 2131100370 else 2131099690)
            containerBackground = DrawableLoader.getDrawable(
                containerLayout.context, if (selected) 2131231383 else 2131231384)
            discountTextColor = getColorFromResource(discountText, if (selected) 2131100370 else 2131100460)
            subtitleTextColor = getColorFromResource(subtitleText, if (selected) 2131100460 else 2131099692)

            if ((dirtyFlags and 0xaL) != 0L) {
                val hasOption = paymentOption != null
                var allowed = false
                if (paymentOption != null) {
                    discounted = paymentOption.discounted
                    originalPrice = paymentOption.originalPrice
                    allowed = paymentOption.allowed
                }
                // The badge needs type 1 and price strings that differ as text, so "80" and "80.0"
                // count as different.
                showDiscount = isFirstPaymentType and (discounted != originalPrice)
                // notAllowed needs a non-null option, so a missing option keeps full opacity 1.0,
                // while a disallowed one is drawn at 0.5.
                val notAllowed = hasOption and !allowed
                dirtyFlags = dirtyFlags or (if (notAllowed) 0x20000L else 0x10000L)
                opacity = if (notAllowed) 0.5f else 1.0f
            }
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            // For type 1 the title keeps the discounted price; for any other type it shows the
            // original price instead.
            if (!isFirstPaymentType) {
                discounted = originalPrice
            }
        } else {
            discounted = null
        }

        if ((dirtyFlags and 0xfL) != 0L) {
            cardView.setCardBackgroundColor(cardBackgroundColor)
            containerLayout.background = containerBackground
            priceText.setTextColor(priceTextColor)
            discountText.setTextColor(discountTextColor)
            titleText.setTextColor(titleTextColor)
            subtitleText.setTextColor(subtitleTextColor)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            setVisibleOrInvisible(containerLayout, showDiscount)
            val textView = discountText
            // Clearing first keeps a previous option's percentage from lingering when the new
            // option has none.
            textView.text = ""
            if (paymentOption != null) {
                try {
                    // parseDouble throws on null or non-numeric prices. The exception is caught,
                    // and the discount text stays empty.
                    val discountedValue = java.lang.Double.parseDouble(paymentOption.discounted)
                    val originalValue = java.lang.Double.parseDouble(paymentOption.originalPrice)
                    // percentage saved relative to the original price
                    if (discountedValue > 0.0 && discountedValue < originalValue) {
                        // Example: a discounted price of 75 against an original of 120 gives 62.5,
                        // truncated to 62 and shown as 38%. A discounted price of 0, or one not
                        // below the original, leaves the text empty.
                        textView.text = (100 - (discountedValue * 100 / originalValue).toInt()).toString() + "%"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            setViewAlpha(titleText, opacity)
            setLabelText(titleText, discounted)
            setViewAlpha(subtitleText, opacity)
            setText(subtitleText, subtitle)
        }
    }
}
