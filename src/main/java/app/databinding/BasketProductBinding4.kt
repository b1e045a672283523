/*
 * Binds one basket row: a BasketProduct supplies the image, product name, prices and a quantity
 * label, and a DairyData supplies an optional delivery-days label. Each setter stores its value,
 * ORs a bit into dirtyFlags (0x1 for the product, 0x2 for the dairy data) and requests a rebind,
 * while invalidateAll sets 0x4 on its own for a full refresh. executeBindings then reads and
 * clears those bits and updates only the views whose masks match. The secondary constructor maps
 * the inflated tree into an 8-slot array, and that array decides which view each superclass field
 * holds.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.view.BindingAdapters
import app.callback.setPriceText
import com.app.dravano.R
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.order.BasketProduct
import com.app.dravano.v2.models.order.DairyData

class BasketProductBinding4 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : BasketProductBinding3(
    bindingComponent,
    view,
    0,
    os[7] as CardView,
    os[6] as TextView,
    os[4] as TextView,
    os[3] as TextView,
    os[5] as TextView,
    os[2] as TextView
) {

    /**
     * Starts with every bit set, and the init block's call to invalidateAll replaces that with
     * 0x4. Every read and write of this field goes through synchronized(this).
     */
    private var dirtyFlags: Long = -1
    val productImage: ImageView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex)
    )

    /**
     * Each bound view's tag is cleared once the view has been mapped. The root's dataBinding tag
     * then points back at this binding.
     */
    init {
        (os[0] as ConstraintLayout).setTag(null)
        productImage = os[1] as ImageView
        productImage.setTag(null)
        nameText.setTag(null)
        priceText.setTag(null)
        quantityText.setTag(null)
        totalText.setTag(null)
        unitText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Marks every view for the first pass, so the first bind fills all views even before any
        // variable is set.
        invalidateAll()
    }

    /**
     * Reports pending work while any dirty bit is still set. executeBindings clears all of them,
     * so this is false right after a pass.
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
            // Assigns instead of ORing. 0x4 alone matches both the 0x5 and 0x6 masks, so the next
            // pass rebinds every view and also applies the strike-through, which no other bit
            // triggers.
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Routes a variable id to its setter: 5 for the basket product and 10 for the dairy data. Any
     * other id returns false, which tells the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setBasketProduct(variable as BasketProduct?)
        } else if (10 == variableId) {
            setDairyData(variable as DairyData?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setBasketProduct(basketProduct: BasketProduct?) {
        this.mBasketProduct = basketProduct
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    fun setDairyData(dairyData: DairyData?) {
        this.mDairyData = dairyData
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(10)
        requestRebind()
    }

    /**
     * Copies dirtyFlags and clears it under the lock before it reads the variables. A setter that
     * runs during the pass therefore leaves its bit set for the next pass instead of losing it.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        val product: BasketProduct?
        val dairyData: DairyData?
        var productImagViewImage: String? = null
        var productNameString: String? = null
        var quantityTextViewFloat = 0f
        var totalTextViewInt = 0
        var priceTextViewInt = 0
        var deliveryDaysTextViewBoolean = false
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        product = mBasketProduct
        dairyData = mDairyData
        // These defaults apply when the product is null: no discount, prices of 0 and a quantity
        // of 0. A null product still rebinds, giving a blank row.
        var productIsDiscountVisibleBoolean = false
        var productDiscountedPriceFloat = 0f
        var productCleanPriceExclTaxFloat = 0f
        var productQuantityInt = 0
        if (dirtyFlags and 0x5L != 0L) {
            if (product != null) {
                productImagViewImage = product.image
                productIsDiscountVisibleBoolean = product.isDiscountVisible
                productNameString = product.productName
                productDiscountedPriceFloat = product.discountedPrice
                productCleanPriceExclTaxFloat = product.cleanPriceExclTax
                productQuantityInt = product.quantity
            }
            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = if (productIsDiscountVisibleBoolean) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x8L
                }
            }
            // INVISIBLE keeps the struck-through price's space in the layout when no discount is
            // shown.
            priceTextViewInt = if (productIsDiscountVisibleBoolean) View.VISIBLE else View.INVISIBLE
            totalTextViewInt = productQuantityInt
            // quantityText receives the discounted price and totalText receives the quantity,
            // while priceText shows cleanPriceExclTax.
            quantityTextViewFloat = productDiscountedPriceFloat
        }
        var dairyDataDeliveryDaysString: String? = null
        if (dirtyFlags and 0x6L != 0L) {
            if (dairyData != null) {
                dairyDataDeliveryDaysString = dairyData.deliveryDays
            }
            // Visibility depends only on whether deliveryDays is non-null. A null DairyData counts
            // the same as missing days.
            deliveryDaysTextViewBoolean = dairyDataDeliveryDaysString != null
        }
        if (dirtyFlags and 0x5L != 0L) {
            BindingAdapters.setImageUrlSimple(productImage, productImagViewImage)
            priceText.setVisibility(priceTextViewInt)
            setPriceText(priceText, productCleanPriceExclTaxFloat)
            setPriceText(quantityText, quantityTextViewFloat)
            // Builds the quantity, a space and a resource string, and adds "s" above 1. For
            // example, quantity 3 gives "3 " plus the string plus "s", while 0 and 1 get no "s".
            val builder = StringBuilder()
            builder.append(totalTextViewInt)
            builder.append(" ")
            builder.append(totalText.getContext().getString(2131953338))
            if (totalTextViewInt > 1) {
                builder.append("s")
            }
            totalText.setText(builder.toString())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(unitText, productNameString)
        }
        if (dirtyFlags and 0x6L != 0L) {
            // The text is replaced only when days exist. With null days the old text stays, and
            // the view is passed false for visibility.
            if (dairyDataDeliveryDaysString != null) {
                nameText.setText(DataBindingUtils.getShortDaysByKeys(dairyDataDeliveryDaysString))
            }
            BindingAdapters.setViewVisible(nameText, deliveryDaysTextViewBoolean)
        }
        // Only the full-refresh bit reaches this step, so the strike-through is applied on
        // invalidateAll and not on later variable changes.
        if (dirtyFlags and 0x4L != 0L) {
            BindingAdapters.setStrikeThrough(priceText, true)
        }
    }

    /**
     * No observable fields are registered here, so a field change never schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps a view id to its slot in the array that mapBindings fills, for views that are found
         * by id.
         */
        private val viewIdToIndex = SparseIntArray()

        init {
            viewIdToIndex.put(R.id.productImage, 7)
        }
    }
}
