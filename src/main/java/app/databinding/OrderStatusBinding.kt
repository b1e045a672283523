/*
 * Binds an Order to a status row. setOrder stores the order and sets dirty bit 1, and
 * invalidateAll sets bit 4. On either bit, executeBindings fills the badge image, the shop name,
 * the status text and the partner name. The status text comes from OrderState helpers chosen by
 * the order's partner category. setVariable accepts ids 42 and 29, and mDirtyFlags is touched only
 * under synchronized(this).
 */
package app.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import adapters.TextBindingAdapter
import app.callback.setOrderImage
import app.callback.setOrderShopName
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory

class OrderStatusBinding private constructor(bindingComponent: DataBindingComponent?, root: View, objects: Array<Any?>) : OrderBinding(bindingComponent, root, 0, objects[3] as ImageView?, objects[4] as TextView?, objects[2] as TextView?, objects[1] as TextView?) {
    /**
     * -1 is replaced by 4 through invalidateAll in init.
     */
    var mDirtyFlags: Long = -1

    init {
        badgeImage.setTag(null)
        (objects[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        priceText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setOrder(order: Order?) {
        this.order = order
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // 42 is the same id that setVariable uses for the order.
        notifyPropertyChanged(42)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val order: Order? = this.order
        var partnerName: String? = null
        // Mask 5 is bit 1 (order set) plus bit 4 (full rebind).
        if (dirtyFlags and 5L != 0L) {
            val partner = order?.partner
            if (partner != null) {
                partnerName = partner.name
            }
        }
        if (dirtyFlags and 5L != 0L) {
            // These two helpers receive the order even when it is null.
            setOrderImage(badgeImage, order)
            setOrderShopName(titleText, order)
            val view = subtitleText
            // With a null order, the subtitle keeps whatever text it already had.
            if (order != null) {
                // Ramadan and festival orders use getRamadanStatus. Food orders use the food
                // status, and every other category, including a null one, uses the grocery status.
                val orderStatus: String?
                if (order.partnerCategory != PartnerCategory.RAMADAN
                    && order.partnerCategory != PartnerCategory.FESTIVAL
                ) {
                    if (order.partnerCategory == PartnerCategory.FOOD) {
                        orderStatus = OrderState.getFoodOrderStatus(view.context, order.orderState)
                    } else {
                        orderStatus = OrderState.getGroceryOrderStatus(view.context, order.orderState)
                    }
                } else {
                    val orderState = order.orderState
                    // A null state is replaced by INVALID before the lookup.
                    orderStatus = OrderState.getRamadanStatus(orderState ?: OrderState.INVALID)
                }
                view.text = orderStatus
            }
            // priceText shows the partner name, which stays null when the order or its partner is
            // null.
            TextBindingAdapter.setText(priceText, partnerName)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setShowBadge(showBadge: Boolean) {
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 42 is the order variable, 29 the badge flag
        if (42 == variableId) {
            setOrder(variable as Order?)
        } else {
            // Any id other than 42 or 29 returns false, telling the caller this binding has no
            // such variable.
            if (29 != variableId) {
                return false
            }
            setShowBadge(variable as Boolean)
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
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
     * Five slots: 0 is the root ConstraintLayout, and 1 to 4 are the views passed to the base
     * class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))
}
