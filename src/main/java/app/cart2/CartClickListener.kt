/*
 * Handles clicks on the tiffin screen, and the type given at construction decides what a click
 * does. Type 0 submits the current selection through the fragment's view model when a session is
 * logged in. Otherwise it shows a login-required dialog that is wired to a login callback. Any
 * other type treats the clicked view as a day choice and switches the plan tab.
 */
package app.cart2

import android.view.View
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import app.bottomsheet.options.AlertDialogFragment
import app.binding.view.LoginCallback
import app.dravano.requests.SessionManager as SessionRepository
import app.ui.SheetContract
import com.app.dravano.R

class CartClickListener(val fragment: TiffinFragment, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A null session singleton throws IllegalStateException here rather than counting
                // as logged out.
                val sessionRepository = SessionRepository.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                if (sessionRepository.isLoggedIn) {
                    fragment.viewModel.submitSelection(false)
                } else {
                    val context = fragment.requireContext()
                    // Using the child fragment manager ties the dialog to this fragment's
                    // lifecycle instead of the activity's.
                    val fragmentManager: FragmentManager = fragment.childFragmentManager
                    val message = context.getString(R.string.dialog_not_now)
                    val title = context.getString(R.string.login_required)
                    val description = context.getString(R.string.login_required_description)
                    val posTxt = context.getString(R.string.action_login)
                    val dialog = AlertDialogFragment()
                    // The description goes under ARG_MESSAGE, and the not-now text held in message
                    // labels the negative button. The dialog has no neutral button, can be
                    // cancelled and has no close button.
                    dialog.arguments = Bundle().apply {
                        putString("ARG_TITLE", title)
                        putString("ARG_MESSAGE", description)
                        putString("ARG_POSITIVE_BUTTON", posTxt)
                        putString("ARG_NEGATIVE_BUTTON", message)
                        putString("ARG_NEUTRAL_BUTTON", null)
                        putBoolean("ARG_CANCELABLE", true)
                        putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    }
                    SheetContract.showAndSetPresenter(
                        dialog,
                        fragmentManager,
                        LoginCallback(false, context)
                    )
                }
            }
            else -> {
                // Only react when a different option was picked
                if (fragment.viewModel.selectedDayIndex != v.id) {
                    // The clicked view's id is stored as the day index, so a repeat click on the
                    // current day changes nothing.
                    fragment.viewModel.selectedDayIndex = v.id
                    fragment.selectPlanTab()
                }
            }
        }
    }
}
