/*
 * Shows a bottom sheet that cannot be cancelled, with an optional caption, a message and an
 * optional action button, all read from string arguments. onCreate sets the rounded bottom sheet
 * style. onCreateView inflates the binding. onViewCreated fills it in, so mBinding can only be
 * used from onCreateView onward.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.app.dravano.R
import app.databinding.ActionButtonBinding
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.PresenterBottomSheetFragment

class DairyMessageDialog : PresenterBottomSheetFragment<ResultCallback>() {

    data class DairyMessageModel(
        val title: String = "",
        val message: String = "",
        val buttonText: String = ""
    )

    lateinit var mBinding: ActionButtonBinding

    override val layoutRes: Int
        get() {
            return R.layout.action_button
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheet_Rounded)
        // With isCancelable false, the back key and taps outside do not close the sheet.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActionButtonBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rows are at least three quarters of the screen width, for example 810 px on a display
        // 1080 px wide.
        val dismissButtonWidth = (resources.displayMetrics.widthPixels * 0.75).toInt()
        mBinding.rootLayout.minWidth = dismissButtonWidth

        mBinding.captionText.text = arguments?.getString("ARG_TITLE")
        // A missing ARG_TITLE leaves the text empty, so the caption is hidden both when the title
        // is missing and when it is empty.
        mBinding.captionText.isVisible = mBinding.captionText.text.isNotEmpty()

        mBinding.titleText.text = arguments?.getString("ARG_MESSAGE")

        val actionText = arguments?.getString("ARG_POSITIVE_BUTTON")

        mBinding.actionButton.text = actionText
        // The button is only shown when it has a label
        mBinding.actionButton.isVisible = !mBinding.actionButton.text.isNullOrBlank()
        mBinding.actionButton.setOnClickListener(
            ClickDispatcher(this)
        )

    }
}
