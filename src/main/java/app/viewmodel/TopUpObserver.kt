/*
 * Reacts to two view-model streams for AddMoneyFragment, choosing the behaviour by the type given
 * at construction. Type 0 treats the value as a nullable Boolean. When it is true and a card
 * detail exists, it opens a card options sheet that cannot be cancelled, with a CardTokenCallback
 * as its presenter. Any other type treats the value as a WalletTopUpConfig: it reveals and focuses
 * the amount input, copies the limits into the fragment, and sets up the labels and input filters.
 */
package app.viewmodel

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import app.binding.view.CharacterLimitFilter
import app.binding.view.FormatUtils
import app.bottomsheet.options.CardNumberDialogFragment as CardOptionsSheet
import app.donation.AmountInputFilter
import app.ui.SheetContract
import com.app.dravano.R
import app.dravano.extensions.showKeyboard
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.v2.models.WalletTopUpConfig

class TopUpObserver(private val parent: AddMoneyFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Null or false does nothing, and so does a missing card detail.
                if ((value as Boolean?) == true) {
                    parent.viewModel.cardDetail.value?.let { card ->
                        val number = card.number
                        val sheet = CardOptionsSheet()
                        val args = Bundle()
                        args.putString("ARG_CARD_NUMBER", number)
                        args.putBoolean("ARG_IS_CANCELABLE", false)
                        sheet.arguments = args
                        sheet.dialogInterface = null
                        SheetContract.showAndSetPresenter(sheet, parent.childFragmentManager, CardTokenCallback(parent, card))
                    }
                }
            }
            else -> {
                (value as WalletTopUpConfig).apply {
                    val binding = this@TopUpObserver.parent.mBinding
                    // This reveals the root that onViewCreated hid.
                    binding.root.visibility = View.VISIBLE
                    binding.ciAmount.isFocusedState = true
                    binding.ciAmount.inputField.requestFocus()
                    binding.ciAmount.inputField.showKeyboard()

                    // Setting both limits to non-zero values is what turns on the fragment's text
                    // watcher.
                    parent.minLimit = minimumTopUpLimit
                    parent.maxLimit = maximumTopUpLimit
                    val multiplier = pawPointsMultiplier
                    val infoText = walletInfoText
                    this@TopUpObserver.parent.pawPointsLimit = pawPointsLimit
                    this@TopUpObserver.parent.fixedPawPoints = fixedPawPoints
                    binding.tvPawPoints.text = FormatUtils.instance.formatFloatPrice(fixedPawPoints.toFloat())

                    binding.tvMinMax.text = parent.getString(R.string.top_up_with_min_max_amount, DataBindingUtils.getPriceWithCurrency(parent.requireContext(), maximumTopUpLimit.toFloat()))
                    // The character limit is the number of digits in maxLimit, with "," passed to
                    // the filter. It matches the digit cut the watcher applies.
                    binding.ciAmount.inputField.filters = arrayOf<InputFilter>(
                            AmountInputFilter(parent),
                            CharacterLimitFilter(parent.maxLimit.toString().length, ","))

                    // The reward label is built from pawPointsLimit. The value is formatted from
                    // its string form, so null would pass as "null".
                    binding.tvEarnPawPoints.text = parent.getString(R.string.max_pawpoints_gae_hasil_karo, FormatUtils.instance.formatPriceString(pawPointsLimit.toString()))

                }
            }
        }
    }
}
