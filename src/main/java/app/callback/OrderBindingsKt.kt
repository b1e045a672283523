/*
 * Data-binding adapters that turn order, price, date, basket and delivery data into Android view
 * state. The binding framework calls each adapter for the layout attribute it names. Each adapter
 * writes only to the view it receives, and none keeps state between calls. setPriceText passes
 * positive prices to setPriceWithCurrency, which takes its currency text from DataBindingUtils.
 */
@file:JvmName("OrderBindingsKt")

package app.callback

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.binding.view.FormatUtils
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.data.bo.ActiveOrdersResponse
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.milkVertical.data.model.remote.invoice.response.CodMsg
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.order.BasketProduct
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@BindingAdapter("riderVisibility")
fun setRiderVisibility(imageView: View, order: Order?) {
    // A null order leaves the visibility untouched, so the view keeps whatever the layout or an
    // earlier binding set.
    order?.apply {
        // A missing partner or category counts as not Ramadan, so visibility then depends only on
        // the order state.
        val isRamadanParter = partner?.partnerCategory?.isRamadan ?: false
        // Example: a non-Ramadan order in PICKED_UP shows the view, while a Ramadan partner's
        // order hides it in every state.
        imageView.visibility =
            if (!isRamadanParter
                && (orderState == OrderState.RIDER_ON_THE_WAY
                        || orderState == OrderState.PICKED_UP)
            ) View.VISIBLE else View.GONE
    }
}

@BindingAdapter("viewAlpha")
fun setViewAlpha(view: View, value: Float) {
    view.alpha = value
}

@BindingAdapter(
    value = ["date", "showPrefix", "prefixString"],
    requireAll = false
)
/**
 * With requireAll false, attributes missing from the layout arrive as null or false, so an absent
 * showPrefix drops the prefix.
 */
fun setFormattedDate(
    textView: TextView,
    date: String?,
    withPrefix: Boolean,
    prefixString: String?
) {
    // A null date clears the text. Otherwise a space separates the optional prefix from the date,
    // which is parsed as year-month-day-time and reformatted as day, short month and year in
    // English.
    textView.text = date?.let {
        "${if (withPrefix) prefixString ?: "" else ""} ${try {
            val simpleDateFormat1 =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            val date: Date? = simpleDateFormat1.parse(it)
            val simpleDateFormat2 =
                SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            date?.let { it2 -> simpleDateFormat2.format(it2) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        }"
    } ?: ""
}

@BindingAdapter(
    value = ["activeOrder"],
    requireAll = false
)
fun setOrderStatusText(textView: TextView, activeOrder: ActiveOrdersResponse?) {
    // A null response leaves the existing text unchanged.
    activeOrder?.let {
        // The Ramadan and festival lookup takes no context and needs a non-null state, so a null
        // status becomes INVALID; food and every other category pass the nullable status together
        // with the view's context.
        val status = when (activeOrder.category) {
            PartnerCategory.RAMADAN, PartnerCategory.FESTIVAL -> OrderState.getRamadanStatus(
                activeOrder.orderStatus
                    ?: OrderState.INVALID
            )
            PartnerCategory.FOOD -> OrderState.getFoodOrderStatus(
                textView.context,
                activeOrder.orderStatus
            )
            else -> OrderState.getGroceryOrderStatus(
                textView.context,
                activeOrder.orderStatus
            )
        }
        textView.text = status
    }
}

@BindingAdapter(value = ["label"])
fun setLabelText(textView: TextView, label: String?) {
    // A null label keeps the previous text instead of clearing it.
    if (label == null) return
    textView.text =
        "${textView.context.getString(R.string.label)} ${FormatUtils.instance.formatPriceString(label)}"
}

@BindingAdapter(value = ["price"])
fun setPriceText(textView: TextView, price: Float) {
    // Zero or negative prices show the fixed zero string and skip the currency formatter.
    if (price > 0f) setPriceWithCurrency(textView, price)
    else textView.text = textView.context.getString(R.string._0_00)
}

@BindingAdapter(
    value = ["priceWithCurrency", "currencyPlacementType", "locale"],
    requireAll = false
)
/**
 * The defaults serve the Kotlin call from setPriceText, which passes only the price and so gets
 * prefix placement and no locale.
 */
fun setPriceWithCurrency(
    textView: TextView,
    price: Float?,
    bindingType: String = "prefix",
    locale: String? = null
) {
    textView.apply {
        text = DataBindingUtils.getPriceWithCurrency(textView.context, price, locale, bindingType)
    }
}

@BindingAdapter("itemError")
fun setItemErrorText(textView: TextView, basket: BasketProduct) {
    // The item's own error message takes priority over the CNIC notice, and with neither the view
    // is hidden.
    if (basket.itemErrorMessage.isNullOrBlank().not()) {
        textView.visibility = View.VISIBLE
        textView.text = basket.itemErrorMessage
    } else if (basket.isCnicRequired) {
        textView.visibility = View.VISIBLE
        textView.setText(R.string.cnic_required)
    } else {
        textView.visibility = View.GONE
    }
}

@BindingAdapter("lanberixDeliverText")
fun setLanberixDeliverText(textView: TextView, lanberixDeliverText: CodMsg) {
    val msg = SpannableStringBuilder(lanberixDeliverText.text)
    val date = SpannableString(lanberixDeliverText.date)
    // The span covers the whole date, so only the date takes the black colour and the message
    // keeps the view's default colour after the space is appended.
    date.setSpan(
        ForegroundColorSpan(
            ContextColors.getColor(
                textView.context,
                R.color.text_black
            )
        ), 0, lanberixDeliverText.date.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    msg.append(" ")
    msg.append(date)
    textView.text = msg
}
