/*
 * Handles clicks on the custom box screen according to the type it was built with. Type 0 submits
 * the fragment's request through the view model when the session is logged in; otherwise it shows
 * a sign-in alert whose result goes to a LoginCallback. Any other type opens a single-choice
 * selection sheet of timing labels, preselects the second input's current text, and routes the
 * pick to ContactTimeCallback.
 */
package app.ramadan.widgets

import android.os.Bundle
import android.view.View
import app.binding.view.LoginCallback
import app.bottomsheet.options.AlertDialogFragment
import app.dialog2.CategorySelectionSheet
import com.app.dravano.R
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment
import app.cart.DialogLauncher

class CustomBoxClickListener(private val fragment: CustomBoxFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> if (fragment.viewModel.sessionRepository.isLoggedIn) {
                fragment.viewModel.customBox(fragment.request)
            } else {
                val context = fragment.requireActivity()
                val fragmentManager = fragment.childFragmentManager
                val negativeButton = context.getString(R.string.cancel)
                val dialog = AlertDialogFragment()
                // The alert reads its title, message, button labels and cancel behaviour from
                // these argument keys; the neutral button is passed as null.
                dialog.arguments = Bundle().apply {
                    putString("ARG_TITLE", context.getString(R.string.sign_in))
                    putString("ARG_MESSAGE", context.getString(R.string.login_message))
                    putString("ARG_POSITIVE_BUTTON", context.getString(R.string.feedback_positive_button_label))
                    putString("ARG_NEGATIVE_BUTTON", negativeButton)
                    putString("ARG_NEUTRAL_BUTTON", null)
                    putBoolean("ARG_CANCELABLE", true)
                    putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                }
                DialogLauncher.showAndSetPresenter(
                    dialog, fragmentManager,
                    LoginCallback(false, context)
                )
            }

            else -> {
                // The sheet only opens when the second input returns non-null text, which becomes
                // the sole preselected entry.
                fragment.binding.secondInput.getText()?.let {
                    val title = fragment.getString(R.string.label_select_time)
                    val categories = fragment.viewModel.timingLabels
                    val requestValues = arrayListOf(it)
                    val bundle = Bundle()
                    bundle.putString("ARG_TITLE", title)
                    // When the view model has no timing labels, the category list key is left out
                    // of the bundle.
                    categories?.let { labels -> bundle.putStringArrayList("ARG_CATEGORY_LIST", labels) }
                    bundle.putStringArrayList("ARG_SELECTED_LIST", requestValues)
                    // Multi selection is switched off, so only one label can be picked.
                    bundle.putBoolean("ARG_MULTI_SELCTION", false)
                    val optionsBottomSheet = CategorySelectionSheet()
                    optionsBottomSheet.arguments = bundle
                    optionsBottomSheet.showWithPresenter(
                        fragment.childFragmentManager,
                        null,
                        ContactTimeCallback(fragment)
                    )
                }
            }
        }
    }
}
