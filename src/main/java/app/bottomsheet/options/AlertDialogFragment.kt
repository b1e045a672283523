/*
 * Shows a general alert dialog whose title, message, up to three button labels, cancelability and
 * close-button flag all travel in the fragment arguments that newInstance writes. onCreate reads
 * the cancel flag, onCreateDialog puts a custom background on the window, onCreateView inflates
 * the binding, and onViewCreated fills the views from the same argument keys. Each button is set
 * up through configureButton. That gives it a click listener carrying its DialogInterface button
 * constant, so the handler can tell which button was pressed. A button whose label is null or
 * blank is hidden.
 */
package app.bottomsheet.options

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.app.dravano.R
import app.databinding.ActionButtonsBinding
import app.dialog2.ResultCallback
import app.games.ui2.DispatchingClickListener
import app.loyalty.rewards.ClickDispatcher
import app.observers.BundleFactory
import app.ui.PresenterDialogFragment
import logging.AppLogger
import kotlin.math.max
import kotlin.math.roundToInt

class AlertDialogFragment : PresenterDialogFragment<ResultCallback>() {

    companion object AlertDialogBuilder {
        /**
         * Every parameter is optional, and the key strings written here must match the ones read
         * in onCreate and onViewCreated. A null label is stored as null, which later hides that
         * button.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            positiveButton: String? = null,
            negativeButton: String? = null,
            neutralButton: String? = null,
            cancelable: Boolean = true,
            showCloseButton: Boolean = false
        ): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val bundle = BundleFactory.create(
                "ARG_TITLE",
                title,
                "ARG_MESSAGE",
                message,
            )
            bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
            bundle.putString("ARG_NEGATIVE_BUTTON", negativeButton)
            bundle.putString("ARG_NEUTRAL_BUTTON", neutralButton)
            bundle.putBoolean("ARG_CANCELABLE", cancelable)
            bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", showCloseButton)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutRes = R.layout.action_buttons
    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var mBinding: ActionButtonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the dialog stays cancelable. A bundle that lacks the key
        // returns false from getBoolean.
        isCancelable = arguments?.getBoolean("ARG_CANCELABLE") ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(R.drawable.bg_alert_dialog)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ActionButtonsBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val metrics = resources.displayMetrics
        // The minimum width is three quarters of the screen width, so a 1080 px wide screen gives
        // 810 px.
        mBinding.rootLayout1.minWidth = (metrics.widthPixels * 0.75).toInt()

        mBinding.titleText.text = arguments?.getString("ARG_TITLE")

        // A null title shows as empty text, so the title view is hidden when no title was passed.
        mBinding.titleText.isVisible = mBinding.titleText.text.isNotEmpty()
        mBinding.messageText.text = arguments?.getString("ARG_MESSAGE")

        // The close button is hidden unless the flag was set explicitly.
        mBinding.closeButton.isVisible = arguments?.getBoolean("ARG_SHOW_CLOSE_BUTTON") ?: false
        mBinding.closeButton.setOnClickListener(ClickDispatcher(this))

        mBinding.actionButton.configureButton(DialogInterface.BUTTON_POSITIVE, arguments?.getString("ARG_POSITIVE_BUTTON"))

        // A hidden positive button still keeps its space in the layout
        if (!mBinding.actionButton.isVisible) {
            mBinding.actionButton.isInvisible = true
        }

        mBinding.cancelButton.configureButton(DialogInterface.BUTTON_NEGATIVE, arguments?.getString("ARG_NEGATIVE_BUTTON"))

        mBinding.doneButton.configureButton(DialogInterface.BUTTON_NEUTRAL, arguments?.getString("ARG_NEUTRAL_BUTTON"))
    }

    /**
     * Sets the label and hides the button when the label is blank, then attaches a listener tagged
     * with buttonId. measure(0, 0) uses unspecified specs, so it yields the label's natural width,
     * which feeds the width cap. Any exception, such as layout params that are not
     * ConstraintLayout params, is logged and swallowed. The button may then be left partly
     * configured.
     */
    fun Button.configureButton(buttonId: Int, text: String?) {
        try {
            this.text = text
            isVisible = !text.isNullOrBlank()
            setOnClickListener(DispatchingClickListener(this@AlertDialogFragment, buttonId))
            measure(0, 0)
            (layoutParams as ConstraintLayout.LayoutParams).apply {
                val metrics = this@AlertDialogFragment.resources.displayMetrics
                // On a 1080 px screen the cap is 378 px. A label measuring 420 px raises the
                // maximum to 420 px, so it is not cut.
                val maxLength = (metrics.widthPixels * 0.35F).roundToInt()
                // At least 35% of the screen width, wider if the label needs it
                matchConstraintMaxWidth = max(maxLength, measuredWidth)
            }.also {
                // Reassigning layoutParams makes the view lay out again with the new maximum
                // width.
                layoutParams = it
            }
        } catch (e: Exception) {
            AppLogger.logError(e)
        }
    }
}
