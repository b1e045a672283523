/*
 * Binds one basket product row. setVariable stores either a product or a selection flag, sets a
 * bit in mDirtyFlags and requests a rebind, and executeBindings later copies the product's fields
 * into the row's views. Bit 1 marks the product, bit 2 the selection flag and bit 4 a full rebind;
 * invalidateAll sets bit 4, and it falls inside both masks tested in executeBindings. Product
 * values drive the texts, prices, image, per-category visibility and picker quantity, while the
 * selection flag only toggles whether the quantity picker is enabled. Flags are read and written
 * under the instance lock, so a setter racing a rebind pass cannot lose its bit.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.binding.view.BindingAdapters.setImageUrlSimple
import app.binding.view.BindingAdapters.setStrikeThrough
import app.callback.setItemErrorText
import app.callback.setPriceText
import com.app.dravano.ui.widgets.MaterialQuantityPicker
import com.app.dravano.v2.models.order.BasketProduct

/**
 * Each slot of the array filled by mapBindings is cast to the view type the parent expects; slot 0
 * is the row root, and slots 12 to 14 come from sViewsWithIds.
 */
class BasketProductItemBinding4(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BasketProductItemBinding3(
    bindingComponent, root, 0
    , bindings[12] as LinearLayout
    , bindings[6] as TextView
    , bindings[11] as View
    , bindings[1] as TextView
    , bindings[2] as TextView
    , bindings[9] as TextView
    , bindings[3] as ConstraintLayout
    , bindings[4] as ImageView
    , bindings[7] as TextView
    , bindings[14] as View
    , bindings[5] as TextView
    , bindings[8] as TextView
    , bindings[10] as MaterialQuantityPicker
    , bindings[13] as TextView
) {
    /**
     * Maps 15 view slots from root before delegating; sViewsWithIds is filled in the companion
     * object before this can run.
     */
    public constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    /**
     * -1 sets every bit, so the binding counts as pending from the start; init then narrows the
     * flags to 4 through invalidateAll.
     */
    var mDirtyFlags: Long = -1

    /**
     * Clearing the tags removes the markers mapBindings used to find the bound views. Tagging root
     * with R.id.dataBinding lets the binding be looked up from its view, and invalidateAll
     * schedules the first full pass.
     */
    init {
        this.nameText.setTag(null)
        this.divider.setTag(null)
        this.priceText.setTag(null)
        this.oldPriceText.setTag(null)
        this.discountText.setTag(null)
        this.rootLayout.setTag(null)
        this.productImage.setTag(null)
        this.brandText.setTag(null)
        this.unitText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        this.subtitleText.setTag(null)
        this.quantityPicker.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Returns true while any bit is set, including a bit from a setter whose rebind has not run
     * yet.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigning 4 instead of OR-ing discards pending bits, which is enough because 4 falls
            // inside both mask 5 and mask 6.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are registered, so every field change is reported as unhandled.
        return false
    }

    /**
     * Ids other than 5 and 24 return false, so the caller can tell the variable was not applied
     * here.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
	        5 -> {
	            this.mProduct = variable as BasketProduct?
	            synchronized(this) {
	                // Bit 1 reaches the product branch (mask 5) but not the picker-enabled branch
	                // (mask 6).
	                mDirtyFlags = mDirtyFlags or 1
	            }
	            notifyPropertyChanged(5)
	            requestRebind()
	            true
	        }
	        24 -> {
	            this.mSelected = variable as Boolean?
	            synchronized(this) {
	                // Bit 2 reaches only the mask-6 branch, so a selection change enables or
	                // disables the picker without rebinding texts or the image.
	                mDirtyFlags = mDirtyFlags or 2
	            }
	            notifyPropertyChanged(24)
	            requestRebind()
	            true
	        }
	        else -> false
	    }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        var quantity = 0
        var cleanPriceExclTax = 0.0f
        var image: String? = null
        var discountedPrice = 0.0f
        var message: String?
        var productName: String? = null
        var selectedCategory: String? = null
        var visibility = 0
        var visibility1 = 0
        var visibility2 = 0
        var visibility3 = 0
        var visibility4 = 0
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and requests another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val basketProduct = this.mProduct
        val status = this.mSelected
        val dirtyFlagsProduct = dirtyFlags and 5
        if (dirtyFlagsProduct != 0L) {
            var isSoldOut = false
            var isDiscountVisible = false
            var categoryViewType = 0
            // With a null product every local keeps its default: quantity 0, category type 0 and
            // both booleans false. The views are still bound with these values.
            if (basketProduct != null) {
                isSoldOut = basketProduct.isSoldOut
                cleanPriceExclTax = basketProduct.cleanPriceExclTax
                image = basketProduct.image
                isDiscountVisible = basketProduct.isDiscountVisible
                productName = basketProduct.productName
                discountedPrice = basketProduct.discountedPrice
                selectedCategory = basketProduct.selectedCategory
                categoryViewType = basketProduct.categoryViewType
	            quantity = basketProduct.quantity
            }
            dirtyFlags = if (isSoldOut) dirtyFlags or 4096 else dirtyFlags or 2048
            dirtyFlags = if (isDiscountVisible) dirtyFlags or 64 else dirtyFlags or 32
            // INVISIBLE hides the picker on sold-out rows but keeps its space in the layout.
            visibility = if (isSoldOut) View.INVISIBLE else View.VISIBLE
            visibility2 = if (isDiscountVisible) View.VISIBLE else View.INVISIBLE

            dirtyFlags = if (categoryViewType == 2) {
                dirtyFlags or 1024
            } else {
                dirtyFlags or 512
            }

            dirtyFlags = if (categoryViewType == 0) {
                dirtyFlags or 16
            } else {
                dirtyFlags or 8
            }

            dirtyFlags = if (categoryViewType == 1) {
                dirtyFlags or 256
            } else {
                dirtyFlags or 128
            }
            // Type 2 shows only the divider, type 1 only priceText, and type 0 only oldPriceText
            // and rootLayout. Any other type, such as 3, leaves all four GONE.
            visibility1 = if (categoryViewType == 2) View.VISIBLE else View.GONE
            visibility4 = if (categoryViewType == 0) View.VISIBLE else View.GONE
            visibility3 = if (categoryViewType == 1) View.VISIBLE else View.GONE
        }
        val dirtyFlagsSelected = dirtyFlags and 6
        // safeUnbox turns a null selection into false, so the picker stays disabled until true is
        // set.
        val isEnabled = if (dirtyFlagsSelected != 0L) ViewDataBinding.safeUnbox(status) else false
        if (dirtyFlags and 5 != 0L) {
            // For example, itemErrorMessage "x" with a blank stockAvailabilityMessage falls back
            // to attributesTitle. A blank itemErrorMessage uses the title whatever the stock
            // message, and a null product yields null.
            if (basketProduct != null && !basketProduct.itemErrorMessage.isNullOrBlank()) {
                message = if (basketProduct.stockAvailabilityMessage.isNullOrBlank()) {
                    basketProduct.attributesTitle
                } else {
                    basketProduct.stockAvailabilityMessage
                }
            } else {
                message = basketProduct?.attributesTitle
            }
            this.nameText.setText(message)
            this.divider.setVisibility(visibility1)
            TextBindingAdapter.setText(this.priceText, selectedCategory)
            this.priceText.setVisibility(visibility3)
            this.oldPriceText.setVisibility(visibility4)
            this.discountText.setVisibility(visibility2)
            setPriceText(this.discountText, cleanPriceExclTax)
            this.rootLayout.setVisibility(visibility4)
            setImageUrlSimple(this.productImage, image)
            setItemErrorText(this.brandText, basketProduct)
            TextBindingAdapter.setText(this.unitText, productName)
            setPriceText(this.subtitleText, discountedPrice)
            this.quantityPicker.setVisibility(visibility)
            this.quantityPicker.quantity = quantity
        }
        // Only invalidateAll sets bit 4, so the strike-through is applied on the first and on full
        // rebinds, not on every product change.
        if (dirtyFlags and 4 != 0L) {
            setStrikeThrough(this.discountText, true)
        }
        // Mask 6 also catches bit 4, so a full rebind re-applies the enabled state.
        if (dirtyFlagsSelected != 0L) {
            this.quantityPicker.setEnabled(isEnabled)
        }
    }

    public companion object {
        val sViewsWithIds: SparseIntArray

        init {
            // Maps views that have no binding expressions to slots 12, 13 and 14 of the bindings
            // array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131361969, 12)
            sViewsWithIds.put(2131364122, 13)
            sViewsWithIds.put(2131362946, 14)
        }
    }
}
