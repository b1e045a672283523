/*
 * Shows a fixed delete confirmation sheet whose texts come from string resources, not from
 * arguments. The secondary text and the primary image both dismiss the sheet through
 * ConfirmationDismissClickListener. The main button goes to a ViewClickHandler built around this
 * fragment, so the first two are the ways to close without answering.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GuidelineButtonBinding
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R

class ConfirmationDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var mBinding: GuidelineButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = GuidelineButtonBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override val layoutRes = R.layout.guideline_button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Actions 0 and 1 act the same in the listener: each one only dismisses the sheet.
        mBinding.secondaryText.setOnClickListener(ConfirmationDismissClickListener(this, 0))
        mBinding.button.setOnClickListener(ViewClickHandler(this))
        mBinding.primaryImage.setOnClickListener(ConfirmationDismissClickListener(this, 1))

        // The texts come from resources, not arguments: this sheet (dialog_card_delete_view) asks
        // about deleting a card.
        mBinding.topText.text = resources.getString(R.string.delete)
        mBinding.middleText.text = resources.getString(R.string.are_you_sure_you_want_to_delete)
    }
}
