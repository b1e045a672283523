/*
 * Binds one order to a summary card whose base binding holds five text views and a button. Setting
 * the order under variable id 41 sets dirty bit 0x1, and invalidateAll sets bit 0x2; both ask for
 * a rebind. executeBindings then reads and clears those bits under a lock and derives the partner
 * name, the delivered state, price visibility, the grand total and the status text. It writes
 * them, with the delivery date, item count and status colour, into the views only when the order
 * is non-null.
 */
package app.databinding

import adapters.TextBindingAdapter
import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import app.binding.view.BindingAdapters
import com.app.dravano.data.bo.Order
import com.app.dravano.data.entities.OrderDetail
import com.app.dravano.data.entities.OrderLine
import com.app.dravano.data.entities.Partner
import com.app.dravano.data.enums.OrderState
import compat.ContextColors
import app.callback.setPriceText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each index into os is the slot mapBindings filled for one view. Index 0 is the root card, and
 * index 6 is the button resolved through sViewsWithIds.
 */
class OrderSummaryBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : OrderItemBinding(component, view, 0, os[5] as TextView, os[3] as TextView, os[4] as TextView, os[2] as TextView, os[1] as TextView, os[6] as Button) {

    /**
     * Bit 0x1 means the order changed and 0x2 means full invalidation. Bits 0x4 and 0x8 are only
     * ever set on the local copy in executeBindings.
     */
    private var mDirtyFlags = -0x1L

    /**
     * Asks mapBindings for 7 slots, indices 0 to 6.
     */
    constructor(component: DataBindingComponent?, view: View): this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds))

    init {
        (os[0] as CardView).tag = null
        this.firstText.tag = null
        this.secondText.tag = null
        this.thirdText.tag = null
        this.fourthText.tag = null
        this.fifthText.tag = null
        // Stores this binding on the root view under the dataBinding key so it can be fetched from
        // the view.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2. That bit still
            // lies inside the 0x3 mask, so the next bind does the full pass.
            mDirtyFlags = 0x2L
        }

        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) 
        {
            // Variable id 41 is the only one this binding accepts; any other id returns false
            // without side effects.
            41 -> {
                this.mOrder = variable as Order?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(41)
                requestRebind()
            }
            else -> variableSet = false

        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so an order set during binding
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val order = this.mOrder
        val missingCount: Int? = null
        // Non-zero when the order was set (0x1) or everything was invalidated (0x2).
        val orderDirty = dirtyFlags and 0x3L
        val statusText: String?
        val showPrice: Boolean
        val partnerName: String?
        val grandTotal: Float

        if (orderDirty != 0L) {
            val partner: Partner?
            val orderState: OrderState?
            val orderDetail: OrderDetail?
            if (order != null) {
                partner = order.partner
                orderState = order.orderState
                orderDetail = order.order
            } else {
                partner = null
                orderState = null
                orderDetail = null
            }
            partnerName = partner?.name
            val isDelivered: Boolean
            if (orderState == OrderState.DELIVERED)
            {
                isDelivered = true
            }
            else
                {
                isDelivered = false
            }

            // Only an UNVERIFIED state hides the price views; a null state from a null order still
            // gives true.
            showPrice = orderState != OrderState.UNVERIFIED
            if (orderDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isDelivered) 0x8L else 0x4L
            }
            // Falls back to 0.0 when the order has no detail.
            grandTotal = if (orderDetail != null) orderDetail.grandTotalInclusiveTax else 0.0f
            // Picks one of two string resources from the same delivered check that sets the 0x8 or
            // 0x4 bit.
            statusText = if (isDelivered) this.thirdText.resources.getString(
                2131951878
            ) else this.thirdText.resources.getString(2131951765)
        } else {
            statusText = null
            partnerName = null
            grandTotal = 0.0f
            showPrice = false
        }
        // With a null order, nothing below runs and the views keep their previous contents.
        if ((dirtyFlags and 0x3L) != 0L && order != null) {
            // Delivery date, shown in the device-independent English format
            val dateView: TextView = this.firstText
            val deliveryDateLabel: String
            // An empty delivery time gives an empty label.
            if (order.order.deliveryTime.length != 0) {
                val deliveryTime: String = order.order.deliveryTime
                val locale = Locale.ENGLISH
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
                // The stored time is read as UTC. The display formatter has no zone set, so it
                // renders in the device zone as weekday, 12-hour time, day, full month name and
                // year.
                format.timeZone = java.util.TimeZone.getTimeZone("UTC")
                val date: Date? = try { format.parse(deliveryTime) } catch (e: java.text.ParseException) { null }
                // A time that fails to parse shows the current moment instead.
                val displayDate: Date = date ?: Date()
                deliveryDateLabel = SimpleDateFormat("EE h:mm a, dd MMMM yyyy", locale).format(displayDate)
            } else {
                deliveryDateLabel = ""
            }
            dateView.text = deliveryDateLabel
            // The date view follows the same UNVERIFIED rule as the price.
            BindingAdapters.setViewVisible(firstText, showPrice)

            // Item count
            val countView: TextView = this.secondText
            val orderLines: List<OrderLine>? = order.orderLines
            val lineCount: Int? = orderLines?.size
            val itemsLabel: String
            // Exactly one order line selects the second word resource; any other count, such as 0
            // or 3, uses the first, giving for example "3 " plus the lowercased word.
            if (lineCount == null || lineCount != 1) {
                val allLines: List<OrderLine>? = order.orderLines
                val count: Int? = if (allLines != null) allLines.size else missingCount
                val itemsWord: String = countView.context.getString(2131952162)
                val lowerItems = itemsWord.lowercase(Locale.getDefault())
                itemsLabel = "$count $lowerItems"
            } else {
                val size = order.orderLines!!.size
                val itemWord: String = countView.context.getString(2131952157)
                val lowerItem = itemWord.lowercase(Locale.getDefault())
                itemsLabel = "$size $lowerItem"
            }
            countView.text = itemsLabel

            TextBindingAdapter.setText(thirdText, statusText)
            val statusView: TextView = this.thirdText
            val context: Context = statusView.context
            // PENDING, DELIVERED and UNVERIFIED share one colour resource, and every other state
            // gets the second.
            val statusColor: Int = when (order.orderState) {
                OrderState.PENDING, OrderState.DELIVERED, OrderState.UNVERIFIED -> 2131099692
                else -> 2131099825
            }
            statusView.setTextColor(ContextColors.getColor(context, statusColor))
            BindingAdapters.setViewVisible(thirdText, showPrice)
            setPriceText(fourthText, grandTotal)
            TextBindingAdapter.setText(fifthText, partnerName)
        }
    }

    companion object {

        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps one view id to slot 6 so mapBindings can fill the button, which has no binding
            // tag.
            sViewsWithIds.put(2131363722, 6)
        }
    }
}
