/*
 * Handles a completed slide gesture on the order control. If the session manager reports no
 * logged-in user, it shows a cancelable alert dialog with a title, a message and two buttons
 * instead of ordering. Otherwise it starts the view model's express checkout in a coroutine.
 */
package app.xoom.checkout

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.bottomsheet.options.AlertDialogFragment
import app.cart.DialogLauncher
import app.dravano.requests.SessionManager
import com.app.dravano.v2.widget.slideToActView.SlideToActView
import kotlinx.coroutines.launch

class SlideCompleteHandler(val owner: XoomCheckoutFragment) : SlideToActView.OnSlideCompleteListener {
    override fun onSlideComplete(view: SlideToActView) {
        // SessionManager.instance must be set before any slide completes; a null instance throws
        // IllegalStateException rather than being treated as logged out.
        val sessionManager = SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
        when {
            !sessionManager.isLoggedIn -> {
                // Not logged in: show an alert dialog instead of checking out
                val context = owner.requireContext()
                val childFragmentManager = owner.childFragmentManager
                val negativeButton = context.getString(2131951762)
                val title = context.getString(2131952584)
                val message = context.getString(2131952583)
                val positiveButton = context.getString(2131951710)
                val dialog = AlertDialogFragment()
                val bundle = Bundle()
                bundle.putString("ARG_TITLE", title)
                bundle.putString("ARG_MESSAGE", message)
                bundle.putString("ARG_POSITIVE_BUTTON", positiveButton)
                bundle.putString("ARG_NEGATIVE_BUTTON", negativeButton)
                bundle.putString("ARG_NEUTRAL_BUTTON", null)
                bundle.putBoolean("ARG_CANCELABLE", true)
                bundle.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                dialog.arguments = bundle
                // The false flag goes in with the context and the child fragment manager, so the
                // dialog is hosted by this fragment.
                DialogLauncher.show(false, context, dialog, childFragmentManager)
            }

            else -> {
                val viewModel = owner.viewModel
                // Runs in viewModelScope, so the checkout call is tied to the view model's life
                // rather than to this view.
                viewModel.viewModelScope.launch { viewModel.expressCheckout() }
            }
        }
    }
}
