package currency

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.databinding.TabLayoutBinding
import compat.ContextColors as ColorResolver
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import app.pelviren.tour3.CurrencyMetaInfo
import app.dravano.extensions.loadImageDefaults
import app.dravano.extensions.resolveThemeColor
import app.binding.view.FormatUtils
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import utils.setFromDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

/**
 * Holds no state, so each call builds and shows a new Balloon from the given binding.
 */
class CurrencyBalloon {
    /**
     * Function: Displays a currency balloon popup.
     * Intent:
     *   1. Populates currency info, image, and optional last transaction.
     *   2. Hides/shows the footer and label views based on the last transaction.
     *   3. Builds and shows the Balloon below the given anchorView.
     * Parameters:
     *   - context: Activity or fragment context
     *   - lifecycleOwner: LifecycleOwner for balloon lifecycle
     *   - binding: Binding of the balloon layout
     *   - selectedCurrency: PelviRenCurrency containing currency data
     *   - anchorView: View to anchor the balloon to
     *   - onCurrencySelected: Callback for the footer view click
     */
    fun showCurrencyBalloon(
        context: Context,
        lifecycleOwner: LifecycleOwner?,
        binding: TabLayoutBinding,
        selectedCurrency: PelviRenCurrency,
        anchorView: View,
        onCurrencySelected: ((String) -> Unit)?
    ) {
        // --- Step 1: Populate currency info ---
        val currencyInfo = CurrencyMetaInfo.findCurrencyInfo(selectedCurrency.currencyCode)
        // With no meta info for the currency code, this whole block is skipped and the layout
        // keeps its previous text, icon and visibility, but the balloon is still shown.
        currencyInfo?.let {
            binding.valueView.text = currencyInfo.title
            binding.labelView.text = currencyInfo.description
            // The amount is cut to a whole number before formatting, so 1234.9 is shown as 1234. A
            // null amount leaves the text null.
            binding.priceView.text = selectedCurrency.amount?.toLong()?.let { price ->
                FormatUtils.formatPrice(price)
            }
            val currentIcon = CurrencyMetaInfo.getImageValue(selectedCurrency.currencyCode)
            binding.iconView.loadImageDefaults(currentIcon)

            // --- Step 2: Handle last transaction ---
            val actionsBinding = binding.toolbarContent
            val titleView = actionsBinding.footerView
            val dateTimeView = actionsBinding.subtitleView
            val amountView = actionsBinding.titleView
            val amountIcon = actionsBinding.iconView
            val footerView = binding.footerView

            // The footer and label share this one condition, so they always appear and disappear
            // together.
            val hasTransaction = selectedCurrency.lastTransaction != null
            footerView.visibility = if (hasTransaction) View.VISIBLE else View.GONE
            binding.titleView.visibility = if (hasTransaction) View.VISIBLE else View.GONE

            // The overlay is hidden only when a transaction exists. Without one, it keeps whatever
            // visibility it already had.
            selectedCurrency.lastTransaction?.let { transaction ->
                binding.overlayView.visibility = View.GONE

                // Populate actionsLayout
                actionsBinding.root.visibility = View.VISIBLE
                amountIcon.setImageResource(
                    if (transaction.credit) R.drawable.ic_coin_product else R.drawable.ic_arrow_rotate_left
                )

                val transactionDate = Calendar.getInstance().apply {
                    setFromDate(transaction.dateCreated)
                }

                titleView.text = transaction.title
                // Locale.ENGLISH keeps month names and AM/PM in English whatever the device
                // locale. "hh" with "a" gives a 12-hour clock.
                dateTimeView.text = SimpleDateFormat("dd MMMM, yyyy 'at' hh:mm a", Locale.ENGLISH)
                    .format(transactionDate.time)
                // A negative amount is shown as its magnitude, so -50.5 shows as 50.5. Credit or
                // debit is shown by the icon and colour instead.
                amountView.text = FormatUtils.formatFloatPrice(
                    if (transaction.amount < 0) abs(transaction.amount) else transaction.amount
                )

                // The colour follows the credit flag, not the sign of the amount.
                val resolvedAmountColor = if (transaction.credit) {
                    amountView.resolveThemeColor(2131099779)
                } else {
                    amountView.resolveThemeColor(2131099825)
                }
                amountView.setTextColor(resolvedAmountColor)
            }
        }

        // --- Step 3: Build the balloon ---
        val builder = Balloon.Builder(context).apply {
            setLayout(binding.root)
            setWidthRatio(0.9f)
            setWidth(BalloonSizeSpec.WRAP)
            setArrowSize(10)
            setIsVisibleOverlay(true)
            setOverlayColor(ColorResolver.getColor(context, 2131099693))
            setArrowColorResource(2131099696)
            setOverlayShape(BalloonOverlayRoundRect(60f, 60f))
            // The 16dp value is converted with the system display metrics, not the context's. At a
            // density of 2.0 it gives 32px.
            setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics))
            setBackgroundColor(ContextCompat.getColor(context, 2131100460))
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setLifecycleOwner(lifecycleOwner)
        }

        val balloon = builder.build()

        // --- Step 5: Attach click listeners ---
        binding.rootLayout.setOnClickListener {
            balloon.dismiss()
        }

        // The callback runs before dismiss. With a null callback or currency code, the tap only
        // dismisses.
        binding.footerView.setOnClickListener {
            selectedCurrency.currencyCode?.let { onCurrencySelected?.invoke(it) }
            balloon.dismiss()
        }

        // --- Step 6: Show the balloon anchored below ---
        balloon.showAlign(BalloonAlign.BOTTOM, anchorView)
    }
}
