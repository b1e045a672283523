/*
 * Binds a Basket to a summary card. setVariable stores the basket in extraView and sets dirty bit
 * 1, and invalidateAll sets bit 2. executeBindings reads the basket's creation date, prescription
 * flag, partner name, line count and subtotal. It pushes them into the card's views through shared
 * binding adapters. Every pass that sees either bit refreshes all of these views together, and
 * mDirtyFlags is touched only under synchronized(this).
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import adapters.TextBindingAdapter
import app.binding.view.BindingAdapters.setCreatedOnDate
import app.binding.view.BindingAdapters.setViewVisibilityGone
import app.callback.setPriceText
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.order.BasketPartner
import com.app.dravano.v2.models.order.BasketPrice
import com.google.android.material.card.MaterialCardView

class BasketSummaryBinding private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>) : BaseFormBinding(bindingComponent, root, 0, objects[3] as TextView?, objects[6] as Button?, objects[4] as TextView?, objects[5] as TextView?) {
    /**
     * -1 sets every bit; init overwrites it through invalidateAll.
     */
    var mDirtyFlags: Long = -1
    /**
     * These two views are kept as fields because they are not handed to the base class; both come
     * from objects by index.
     */
    val prescriptionView: TextView
    val partnerNameView: TextView

    init {
        (secondaryView as TextView).setTag(null)
        (objects[0] as MaterialCardView).setTag(null)
        prescriptionView = objects[1] as TextView
        prescriptionView.setTag(null)
        partnerNameView = objects[2] as TextView
        partnerNameView.setTag(null)
        (tertiaryView as TextView).setTag(null)
        (quaternaryView as TextView).setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val basket = extraView as Basket?
        var creationDate = 0.0
        var subTotalIncTax = 0f
        var isPrescriptionOrder = false
        var partnerName: String? = null
        var linesQuantity = 0
        if (dirtyFlags and 3L != 0L) {
            var partner: BasketPartner? = null
            var price: BasketPrice? = null
            if (basket != null) {
                partner = basket.partner
                price = basket.price
                creationDate = basket.creationDate
                isPrescriptionOrder = basket.isPrescriptionOrder()
                linesQuantity = basket.linesQuantity
            }
            if (partner != null) {
                partnerName = partner.name
            }
            if (price != null) {
                subTotalIncTax = price.subTotalIncTax
            }
        }
        if (dirtyFlags and 3L != 0L) {
            setCreatedOnDate(secondaryView as TextView, creationDate)
            setViewVisibilityGone(prescriptionView, isPrescriptionOrder)
            TextBindingAdapter.setText(partnerNameView, partnerName)
            val view = tertiaryView as TextView
            // The count is shown as plain digits, so a basket with 3 lines shows "3" and a null
            // basket shows "0".
            view.text = linesQuantity.toString()
            setPriceText(quaternaryView as TextView, subTotalIncTax)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean = true
        // 5 is the id of the basket variable
        if (5 == variableId) {
            // extraView is the base-class slot that holds the bound basket; executeBindings reads
            // it back from there.
            extraView = variable as Basket?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Seven slots are mapped. The view listed in sViewsWithIds lands in index 6 and becomes the
     * Button passed to the base class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The view with this id has no binding expressions, so it is only located and stored
            // at index 6, and init does not clear its tag.
            sViewsWithIds.put(2131363401, 6)
        }
    }
}
