/*
 * Shows a bottom sheet with a message, an icon and a text-styled button. newInstance packs the
 * arguments, and onCreate and onViewCreated read the same keys back. Taps on the button text go to
 * a ViewClickHandler built around this fragment.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import app.databinding.IconTextBaseBinding
import app.dairy.nutrition.ViewClickHandler
import app.dialog2.ResultCallback
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R

class MessageDialog : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var mBinding: IconTextBaseBinding

    companion object {
        /**
         * Every key is written here, so an instance built this way never falls back to missing-key
         * defaults. A null message leaves the text empty.
         */
        fun newInstance(
            message: String?,
            cancelable: Boolean,
            buttonText: String,
            @DrawableRes drawableResource: Int
        ): MessageDialog {
            val fragment = MessageDialog()
            fragment.arguments = bundleOf(
                "ARG_MESSAGE" to message,
                "ARG_DRAWABLE_RESOURCE" to drawableResource
            ).also {
                it.putString("ARG_BUTTON_TEXT", buttonText)
                it.putBoolean("ARG_CANCELABLE", cancelable)
            }
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_NoOverlay)
        // The true fallback applies only when there are no arguments. A present bundle without the
        // key reads as false.
        isCancelable = arguments?.getBoolean("ARG_CANCELABLE") ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = IconTextBaseBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override val layoutRes = R.layout.icon_text_base

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.primaryText.text = arguments?.getString("ARG_MESSAGE")
        // getInt gives a non-null Int whenever arguments exist, and 0 for a missing key, so this
        // let runs for every instance that has arguments.
        arguments?.getInt("ARG_DRAWABLE_RESOURCE")?.let {
            mBinding.icon.setImageResource(it)
        }

        mBinding.secondaryText.text = arguments?.getString("ARG_BUTTON_TEXT")
        mBinding.secondaryText.setOnClickListener(ViewClickHandler(this))
    }
}
