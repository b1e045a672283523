/*
 * Click handler for the plans fragment with two modes. Mode 0 cancels the plan in a coroutine on
 * the view model's scope. Any other mode first shows a confirmation dialog in the fragment's child
 * fragment manager and hands a ConfirmResultListener for the owner to SheetContract to receive the
 * answer.
 */
package app.xoom.checkout

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import kotlinx.coroutines.launch

class ConfirmClickListener(val owner: XoomPlansFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val viewModel = owner.viewModel
                // Launched in viewModelScope, so the cancel is tied to the view model's life
                // rather than to the fragment's view.
                viewModel.viewModelScope.launch { viewModel.cancelPlan() }
            }
            else -> {
                // Ask for confirmation before going on
                val message = owner.getString(2131953137)
                val positiveButton = owner.getString(2131953396)
                val negativeButton = owner.getString(2131952734)
                val dialog = AlertDialogFragment()
                val bundle = Bundle()
                // The title and neutral button are put as null and the close button is off, so
                // only the message and the two buttons are given; the dialog stays cancelable.
                bundle.putString("ARG_TITLE", null)
                bundle.putString("ARG_MESSAGE", message)
                bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                bundle.putString("ARG_NEGATIVE_BUTTON", negativeButton)
                bundle.putString("ARG_NEUTRAL_BUTTON", null)
                bundle.putBoolean("ARG_CANCELABLE", true)
                bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                dialog.arguments = bundle
                val childFragmentManager = owner.childFragmentManager
                SheetContract.show(dialog, childFragmentManager, ConfirmResultListener(owner))
            }
        }
    }
}
