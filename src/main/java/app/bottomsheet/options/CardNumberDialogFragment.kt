/*
 * Asks for a CVV in a bottom sheet, shows an optional card number as a subtitle, and returns the
 * trimmed entry through finishWithResult with RESULT_OK. Both the submit button
 * (ButtonClickListener kind 0) and the keyboard's Done action (EditorActionListener) go through
 * submitCardNumber. CvvTextWatcher enables the submit button only at exactly three characters. A
 * DialogInterface passed to newInstance is dismissed or cancelled together with this sheet. The
 * exception is a successful submit, which clears it first.
 */
package app.bottomsheet.options

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.dravano.R
import app.dravano.extensions.hideKeyboard
import app.dairy.nutrition.ViewClickHandler
import app.databinding.TextInputBinding
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import helpers.FragmentHelper

class CardNumberDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {

    /**
     * Held only in this instance, not in the arguments. A fragment recreated by the system starts
     * with this null, so it no longer follows the linked dialog.
     */
    var dialogInterface: DialogInterface? = null

    companion object Factory {
        fun newInstance(
            cardNumber: String? = null,
            dialogInterface: DialogInterface? = null,
            cancellable: Boolean = false
        ): CardNumberDialogFragment {
            return CardNumberDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_CARD_NUMBER", cardNumber)
                    putBoolean("ARG_IS_CANCELABLE", cancellable)
                }
                this.dialogInterface = dialogInterface
            }
        }
    }

    override val layoutRes = R.layout.text_input
    lateinit var mBinding: TextInputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogStyle)
        // Back press and outside touches close the sheet only when the arguments allow it.
        isCancelable = arguments?.getBoolean("ARG_IS_CANCELABLE", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        FragmentHelper.initFragment(this)
        mBinding = TextInputBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBinding.titleText.text = resources.getString(R.string.enter_cvv_number)

        val cardNumber = arguments?.getString("ARG_CARD_NUMBER")
        // A null or blank card number hides the subtitle instead of showing empty text.
        if (cardNumber.isNullOrBlank()) {
            mBinding.subtitleText.isVisible = false
        } else {
            mBinding.subtitleText.isVisible = true
            mBinding.subtitleText.text = cardNumber
        }

        mBinding.iconView.setOnClickListener(ViewClickHandler(this))

        mBinding.submitButton.setOnClickListener(ButtonClickListener(this, 0))

        mBinding.inputField.setOnEditorActionListener(EditorActionListener(this))

        // Tapping the error text opens the card-safety info dialog (kind 1) rather than
        // submitting.
        mBinding.errorText.setOnClickListener(ButtonClickListener(this, 1))

        mBinding.inputField.addTextChangedListener(CvvTextWatcher(this))
    }

    /**
     * Input shorter than three characters after trimming sets an error on the input layout and
     * keeps the sheet open. Otherwise the result is delivered and the sheet dismissed.
     */
    fun submitCardNumber(view: View) {
        val cvv = mBinding.inputField.text.toString().trim()
        when {
            cvv.length < 3 -> {
                mBinding.inputLayout.error = getString(R.string.required_field)
            }
            else -> {
                // Must come before dismiss(). Otherwise onDismiss would also close the linked
                // dialog after a successful entry.
                dialogInterface = null
                view.hideKeyboard()
                finishWithResult(Activity.RESULT_OK, cvv)
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal from any other path, such as the close icon, also closes the linked dialog
        // passed to newInstance.
        dialogInterface?.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialogInterface?.cancel()
    }
}
