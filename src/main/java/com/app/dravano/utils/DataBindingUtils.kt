/*
 * Formatting helpers for data-bound views. They build signed currency strings from string
 * resources, turn comma-separated day numbers into short English day names, start a card animation
 * on request and set the text and colour of a payment-status label.
 */
package com.app.dravano.utils

import android.content.Context
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.app.dravano.R
import com.app.dravano.milkVertical.enums.SubscriptionPaymentStatus
import extensions.getColorCompat
import app.binding.view.FormatUtils
import kotlin.math.abs

object DataBindingUtils {

    /**
     * The symbol goes after the amount only when currencyPosition is exactly "suffix"; any other
     * value puts it in front. The amount is formatted without its sign, and the sign comes from
     * the choice of resource. For example, -12.5 with the default position uses
     * price_with_currency_negative with the symbol first and 12.5 formatted. A null price counts
     * as non-negative, and null is passed on to formatFloatPrice.
     */
    fun getPriceWithCurrency(
        context: Context,
        price: Float?,
        currencySymbol: String? = null,
        currencyPosition: String = "prefix"
    ): String {
        val isInFront = currencyPosition != "suffix"
        // Lazy, so the comparison runs only when a branch reads it. Both branches read it.
        val isNegative by lazy { price?.let { it < 0 } ?: false }
        val formattedPrice = FormatUtils.instance.formatFloatPrice(price?.let { abs(it) })
        return if (isInFront) {
            context.getString(
                if (isNegative) R.string.price_with_currency_negative else R.string.price_with_currency_positive,
                currencySymbol ?: context.getString(R.string.currency_prefix),
                formattedPrice
            )
        } else {
            context.getString(
                if (isNegative) R.string.price_with_currency_negative else R.string.price_with_currency_positive,
                formattedPrice,
                currencySymbol ?: context.getString(R.string.currency_suffix)
            )
        }
    }

    /**
     * Each comma-separated entry is trimmed and parsed as an integer. 1 to 6 map to Mon to Sat,
     * and any other integer, such as 0 or 7, maps to Sun. For example, "1, 3,7" gives "Mon, Wed,
     * Sun". An empty string or a non-numeric entry makes toInt throw NumberFormatException.
     */
    fun getShortDaysByKeys(daysStr: String): String {
        val daysList = daysStr.split(",")
        return daysList.joinToString(separator = ", ") { day ->
            when (day.trim().toInt()) {
                1 -> "Mon"
                2 -> "Tue"
                3 -> "Wed"
                4 -> "Thu"
                5 -> "Fri"
                6 -> "Sat"
                else -> "Sun"
            }
        }
    }

    /**
     * Does nothing when shouldLoad is false; it does not stop an animation that is already
     * running.
     */
    fun loadAnimation(imageView: ImageView, shouldLoad: Boolean) {
        if (shouldLoad) {
            imageView.startAnimation(AnimationUtils.loadAnimation(imageView.context, R.anim.focused_card))
        }
    }

    /**
     * FAILED and every unrecognised status produce the same red "unpaid" text, so only the
     * forwarded-to-capture and captured statuses look different.
     */
    fun setCalviTixStatus(textView: TextView, status: Int) {
        if (status == SubscriptionPaymentStatus.FORWARDED_TO_CAPTURE.value) {
            textView.text = textView.context.getString(R.string.dairy_invoice_pending_payment)
            textView.setTextColor(textView.context.getColorCompat(R.color.black_light))
        } else if (status == SubscriptionPaymentStatus.CAPTURED.value) {
            textView.text = textView.context.getString(R.string.paid)
            textView.setTextColor(textView.context.getColorCompat(R.color.green))
        } else if (status == SubscriptionPaymentStatus.FAILED.value) {
            textView.text = textView.context.getString(R.string.dairy_invoice_unpaid)
            textView.setTextColor(textView.context.getColorCompat(R.color.red))
        } else {
            textView.text = textView.context.getString(R.string.dairy_invoice_unpaid)
            textView.setTextColor(textView.context.getColorCompat(R.color.red))
        }
    }

}
