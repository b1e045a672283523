/*
 * Shows a bottom sheet for entering a tip amount, configured from a TipDialogData in the fragment
 * arguments. onViewCreated fills the view from that data: it shows the allowed range, shows the
 * cart total only when it is positive, and prefills any existing tip, flagging it when it falls
 * outside the range. Clicks and text edits are then passed to ClickDispatcher, ClickActionListener
 * and RangeInputWatcher. Callers can set onTipSelected and onDismissed, and onDismissed fires when
 * the sheet closes.
 */
package app.checkout.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.FormatUtils
import app.callback.ClickActionListener
import app.checkout.state.RiderTip
import app.dravano.clickhandler.ClickDispatcher
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R
import com.app.dravano.checkout.presentation.model.TipDialogData
import app.databinding.PaymentCardBinding

class AmountSheetFragment : PresenterBottomSheetFragment<ResultCallback>() {

    lateinit var binding: PaymentCardBinding
    /**
     * Falls back to a default TipDialogData when there are no arguments or the key is absent, so
     * the accessors below never see null.
     */
    val tipDialogData by lazy {
        arguments?.getParcelable("arg_tip_dialog_data") ?: TipDialogData()
    }
    /**
     * Built once on first access from minTip and maxTip, so it reflects whatever tipDialogData
     * resolved to.
     */
    private val rangeMessage by lazy {
        getString(
            R.string.text_co_summary_tip_range, FormatUtils.formatPrice(tipDialogData.minTip.toLong()),
            FormatUtils.formatPrice(tipDialogData.maxTip.toLong())
        )
    }

    var onTipSelected: ((RiderTip) -> Unit)? = null

    var onDismissed: (() -> Unit)? = null


    override val layoutRes: Int get() {
        return R.layout.payment_card
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentCardBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs the caller's hook before the base dismissal handling, so it fires on every dismiss,
        // whatever the reason.
        onDismissed?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The error text always carries the range message, and only its visibility signals a
        // problem.
        binding.errorText.text = rangeMessage

        // A total of zero or below hides the row instead of showing a zero amount.
        if (tipDialogData.totalCartAmount > 0) {
            val amount = FormatUtils.formatPrice(tipDialogData.totalCartAmount.toLong())
            binding.totalAmountTV.text = getString(R.string.text_co_summary_total_orders, amount)
        } else {
            binding.totalAmountTV.visibility = View.GONE
        }
        if (tipDialogData.tipAmount > 0) {
            binding.inputField.setText(tipDialogData.tipAmount.toString())
            val min = tipDialogData.minTip
            val max = tipDialogData.maxTip
            // The range is inclusive: with min 20 and max 500, a tip of 10 shows the error while
            // 20 or 500 do not.
            if (tipDialogData.tipAmount !in min..max) {
                binding.errorText.visibility = View.VISIBLE
            }
        } else {
            binding.inputField.setText("")
        }
        binding.iconView.setOnClickListener(ClickDispatcher(this))
        binding.actionButton.setOnClickListener(ClickActionListener(this))
        // The watcher is attached after the prefill above, so that setText does not trigger it.
        binding.inputField.addTextChangedListener(RangeInputWatcher(this))
    }
}
