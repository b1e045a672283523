/*
 * Shows a bottom sheet with a title, subtitle, optional icons, an animation and one action button,
 * all filled from the fragment arguments in onViewCreated. The view is inflated through a binding
 * in onCreateView, so the binding field can only be used from then on. The button's click goes to
 * a ClickDispatcher built around this fragment.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.LottieTextBinding
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.PresenterBottomSheetFragment
import com.app.dravano.R

class ActionDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {
    private lateinit var mBinding: LottieTextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_NoOverlay)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = LottieTextBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override val layoutRes = R.layout.lottie_text

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.titleView.text = arguments?.getString("ARG_TITLE")
        mBinding.subtitleView.text = arguments?.getString("ARG_DESCRIPTION")

        // Bundle.getInt returns 0 for a missing key, so the containsKey check keeps the layout's
        // own right icon when no congratulation resource is passed.
        arguments?.let {
            if (it.containsKey("ARG_CONGRATULATION")) {
                mBinding.rightIcon.setImageResource(it.getInt("ARG_CONGRATULATION"))
            }
        }

        // A background image replaces the congratulation icon
        arguments?.let {
            if (it.containsKey("ARG_BACKGROUND")) {
                mBinding.leftIcon.setImageResource(it.getInt("ARG_BACKGROUND"))
                // This block runs after the congratulation block, so when both keys are given the
                // right icon is first set and then hidden.
                mBinding.rightIcon.visibility = View.GONE
            }
        }

        arguments?.let {
            if (it.containsKey("ARG_ANIMATION")) {
                mBinding.animationView.setAnimation(it.getInt("ARG_ANIMATION"))
            }
        }
        // Without a button title, the button keeps the text from the layout.
        arguments?.getString("ARG_BUTTON_TITLE")?.let {
            mBinding.actionButton.text = it
        }

        mBinding.actionButton.setOnClickListener(ClickDispatcher(this))
    }

}
