/*
 * Handles the response to an order placement request as a function object called with a
 * SimpleAPIResponse. It does nothing if the fragment is detached. When an order is created, it may
 * open the loyalty screen and then fills the success view and marks checkout completed. When
 * placement fails, it shows a non-cancelable InfoDialog whose result goes to
 * CheckoutResultCallback. When the order is delayed, it shows a styled processing message. It
 * ignores any other response key.
 */
package app.checkout.ui

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.bottomsheet.options.InfoDialog
import app.callback.ClickActionListener
import app.observers.BundleFactory
import app.ui.SheetContract
import com.app.dravano.utils.Constant
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.loyalty.ui.activity.LoyaltyMainActivity
import com.app.dravano.v2.models.SimpleAPIResponse
import java.util.Locale
import app.databinding.CheckoutBinding6

class OrderResponseHandler(
    private val fragment: CheckoutScreenFragment
) : (SimpleAPIResponse) -> Unit {

    override fun invoke(response: SimpleAPIResponse) {
        // A null context means the fragment is detached, and the later requireContext and
        // requireActivity calls would throw.
        if (fragment.context == null) return

        when (response.key) {
            // order placed
            Constant.StatusMessageType.ORDER_CREATED -> {
                // The loyalty screen is started first, and the success screen is still filled in
                // behind it.
                handlePawPointsLoyalty(response)
                setupSuccessScreen(response)
            }

            // order placement failed
            Constant.StatusMessageType.ORDER_PLACEMENT_FAILED -> {
                showOrderFailedDialog()
            }

            // order still processing
            Constant.StatusMessageType.ORDER_DELAYED -> {
                (fragment.binding as CheckoutBinding6).screenInfo.showSuccessLabel(android.text.SpannableStringBuilder(setupSpannableText()))
            }
        }
    }

    /**
     * The loyalty screen opens if the first checkout has showGoodieBag set, or if its category is
     * FOOD or RAMADAN and pawPoints is nonzero. For example, FOOD with 0 points does not open it.
     * A null or empty checkout list never opens it.
     */
    private fun handlePawPointsLoyalty(response: SimpleAPIResponse) {
        val vm = fragment.viewModel
        val partnerType = PartnerCategory.FOOD
        val checkouts = vm.checkouts.value
        val pawPoints = vm.pawPoints
        var showPawpoints = false
        if (checkouts?.firstOrNull()?.reward?.showGoodieBag == true) {
            showPawpoints = true
        } else {
            val firstCheckout = checkouts?.firstOrNull()
            if (firstCheckout?.partnerCategory == partnerType && pawPoints != 0L) {
                showPawpoints = true
            } else {
                val firstCheckout2 = checkouts?.firstOrNull()
                if (firstCheckout2?.partnerCategory == PartnerCategory.RAMADAN && pawPoints != 0L) {
                    showPawpoints = true
                }
            }
        }

        if (showPawpoints) {
            // The activity starts it, not the fragment, so the result goes to the activity's
            // onActivityResult.
            fragment.requireActivity().startActivityForResult(
                Intent(fragment.requireContext(), LoyaltyMainActivity::class.java)
                    .putExtra("ORDER_NUMBER", response.message)
                    .putExtra("PAW_POINTS", fragment.viewModel.pawPoints)
                    .putExtra("partner_type", fragment.viewModel.checkouts.value?.firstOrNull()?.partnerCategory),
                72
            )
        }
    }

    private fun setupSuccessScreen(response: SimpleAPIResponse) {
        val message = response.message
        (fragment.binding as CheckoutBinding6).screenInfo.run {
            setBtnText(fragment.getString(R.string.text_label_okay).uppercase(Locale.ENGLISH))
            // Both branches set the same error text and order number, and only the title differs
            // for FESTIVAL.
            if (fragment.viewModel.partnerCategory == PartnerCategory.FESTIVAL) {
                setSuccessTitle(fragment.getString(R.string.text_success_festival_order))
                setErrorText(fragment.getString(R.string.text_success_order_number))
                setOrderNumber(message)
            } else {
                setSuccessTitle(fragment.getString(R.string.text_success_order))
                setErrorText(fragment.getString(R.string.text_success_order_number))
                setOrderNumber(message)
            }
            clickListener = ClickActionListener(fragment)
        }
        // The status is set only after the success view is populated.
        fragment.viewModel.checkoutStatus.setValue(Constants.LoadingState.ORDER_COMPLETED)
    }

    /**
     * Builds "title\n\nmessage". The title spans cover [0, title.length). The message spans start
     * at title.length + 1, so they cover the second newline and the message. With a title of
     * length 3, they cover index 4 to the end.
     */
    private fun setupSpannableText(): CharSequence {
        val title = fragment.requireContext().getString(R.string.title_processing)
        val message = fragment.requireContext().getString(R.string.order_delay_message)
        val checkoutUseCase = fragment.viewModel.checkoutUseCase
        return SpannableStringBuilder().apply {
            append(title)
            append("\n\n")
            append(message)
            
            setSpan(
                ForegroundColorSpan(ContextColors.getColor(checkoutUseCase.context, R.color.co_order_summary_title_text)),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A scale of 1.0 keeps the title at base size, while the message below is scaled to
            // 0.9.
            setSpan(
                RelativeSizeSpan(1.0f),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The inclusive end means text later inserted right after the title would also be
            // bold.
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                title.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(ContextColors.getColor(checkoutUseCase.context, R.color.text_co_order_success_card_description)),
                title.length + 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                RelativeSizeSpan(0.9f),
                title.length + 1,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun showOrderFailedDialog() {
        val title = fragment.getString(R.string.error_order_try_again_title)
        val message = fragment.getString(2131951966)
        val infoDialog = InfoDialog().apply {
            arguments = BundleFactory.createBundle(
                "ARG_TITLE", title,
                "ARG_MESSAGE", message
            ).apply {
                putInt("ARG_DRAWABLE_ID", R.drawable.ic_credit_card)
                // The user cannot dismiss the dialog without acting on it.
                putBoolean("ARG_CANCELABLE", false)
            }
        }
        // The dialog's result is routed through CheckoutResultCallback, which is built around the
        // same fragment.
        SheetContract.Helpers.showAndSetPresenter(
            infoDialog,
            fragment.childFragmentManager,
            CheckoutResultCallback(fragment)
        )
    }
}
