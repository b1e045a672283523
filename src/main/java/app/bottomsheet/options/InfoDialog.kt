/*
 * Shows an informational bottom sheet with a title, a message, an icon and one button, all read
 * from the arguments. The button's click goes to a ViewClickHandler built around this fragment.
 * Cancelability is set in onCreate, before the dialog is shown.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonTextBinding2
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R

class InfoDialog : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var mBinding: ButtonTextBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_NoOverlay)
        // With no arguments at all the sheet is cancelable. If arguments exist but lack
        // ARG_CANCELABLE, getBoolean returns false, so back presses and outside taps cannot close
        // the sheet.
        isCancelable=arguments?.getBoolean("ARG_CANCELABLE")?:true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ButtonTextBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override val layoutRes = R.layout.button_text_2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.detailText.text = arguments?.getString("ARG_TITLE")
        mBinding.labelText.text = arguments?.getString("ARG_MESSAGE")
        // ic_alert is the fallback both when the key is missing and when there are no arguments.
        mBinding.iconView.setImageResource(arguments?.getInt("ARG_DRAWABLE_ID", R.drawable.ic_alert) ?: R.drawable.ic_alert)

        mBinding.actionButton.setOnClickListener(ViewClickHandler(this))

    }
}
