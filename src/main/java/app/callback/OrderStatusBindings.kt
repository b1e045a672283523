package app.callback

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.app.dravano.R
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState

/**
 * Badge of an order row, by order state: delivered, on its way (picked up or rider on the way),
 * or still being processed. A null order leaves the image as it was.
 */
@BindingAdapter("orderImage")
fun setOrderImage(imageView: ImageView, order: Order?) {
    order ?: return
    imageView.setImageResource(
        when (order.orderState) {
            OrderState.DELIVERED, OrderState.PICKED_UP_BY_CUSTOMER -> R.drawable.ic_notifications_order_delivered
            OrderState.PICKED_UP, OrderState.RIDER_ON_THE_WAY -> R.drawable.ic_notifications_order_picked
            else -> R.drawable.ic_notifications_order_processing
        }
    )
}

/**
 * Shop name of an order row: the partner's name, or the category's default name when it has
 * none. A null order leaves the text as it was.
 */
@BindingAdapter("orderShopName")
fun setOrderShopName(textView: TextView, order: Order?) {
    order ?: return
    textView.text = order.getPartnerName(textView.context)
}
