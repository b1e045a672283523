/*
 * Builds and shows a bottom-sheet confirmation dialog whose texts and flags are carried in the
 * fragment arguments. newInstance packs the title, message, button texts, cancelability and
 * cross-icon flag into a Bundle. onCreate reads cancelability, and onCreateView inflates the
 * binding. onViewCreated then fills the labels, hides each view whose text came out empty, and
 * wires the clicks. The cross icon and the secondary button get a DismissClickListener, and the
 * primary button gets a ClickDispatcher. mBinding is assigned in onCreateView, so it must not be
 * touched before the framework calls that method.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.dravano.R
import app.databinding.DualButtonBinding
import app.dialog2.ResultCallback
import app.loyalty.rewards.ClickDispatcher
import app.ui.PresenterBottomSheetFragment

class ConfirmDialogFragment : PresenterBottomSheetFragment<ResultCallback>() {

    lateinit var mBinding: DualButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is read before the dialog is shown. With no arguments at all the sheet stays
        // cancelable, and newInstance always writes this key with a default of true.
        isCancelable = arguments?.getBoolean(ARG_CANCELABLE) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DualButtonBinding.inflate(inflater)
        return mBinding.root
    }

    override val layoutRes = R.layout.dual_button

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing title makes getString return null, which leaves the label with empty text, so
        // the check below hides it; both buttons follow the same rule.
        mBinding.footerLabel.text = arguments?.getString(ARG_TITLE)
        mBinding.footerLabel.visibility =
            if (mBinding.footerLabel.text.isNotEmpty()) View.VISIBLE else View.GONE

        mBinding.titleLabel.text = arguments?.getString(ARG_MESSAGE)
        mBinding.primaryButton.text = arguments?.getString(ARG_POSITIVE_BUTTON)
        mBinding.primaryButton.visibility =
            if (mBinding.primaryButton.text.isNotEmpty()) View.VISIBLE else View.GONE

        mBinding.secondaryButton.text = arguments?.getString(ARG_NEGATIVE_BUTTON)
        mBinding.secondaryButton.visibility =
            if (mBinding.secondaryButton.text.isNotEmpty()) View.VISIBLE else View.GONE

        // The icon is shown only when ARG_CROSS is true; a missing key or missing arguments hide
        // it.
        mBinding.icon.visibility =
            if (arguments?.getBoolean(ARG_CROSS) == true) View.VISIBLE else View.GONE

        // Position 0 marks the cross and 1 the secondary button; DismissClickListener dismisses
        // the sheet for both.
        mBinding.icon.setOnClickListener(DismissClickListener(this, 0))
        mBinding.primaryButton.setOnClickListener(ClickDispatcher(this))
        mBinding.secondaryButton.setOnClickListener(DismissClickListener(this, 1))
    }


    /** Shows the dialog even after the host saved its state; the transaction may then be lost. */
    fun showAllowingStateLoss(manager: androidx.fragment.app.FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MESSAGE = "ARG_MESSAGE"
        private const val ARG_NEGATIVE_BUTTON = "ARG_NEGATIVE_BUTTON"
        private const val ARG_POSITIVE_BUTTON = "ARG_POSITIVE_BUTTON"
        private const val ARG_CANCELABLE = "ARG_CANCELABLE"
        private const val ARG_CROSS = "ARG_CROSS"

        fun newInstance(
            title: String? = null,
            message: String? = null,
            positiveText: String? = null,
            isCancelable: Boolean = true,
            showCrossIcon: Boolean = false,
            negativeText: String? = null
        ): ConfirmDialogFragment {
            val fragment = ConfirmDialogFragment()
            // Null texts are stored as null entries, which onViewCreated turns into hidden views;
            // the two booleans are always written.
            val args = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
            args.apply {
                putString(ARG_NEGATIVE_BUTTON, negativeText)
                putString(ARG_POSITIVE_BUTTON, positiveText)
                putBoolean(ARG_CANCELABLE, isCancelable)
                putBoolean(ARG_CROSS, showCrossIcon)
            }

            fragment.arguments = args

            return fragment
        }
    }
}
