/*
 * Click listener for the category screen whose behaviour is fixed by the action code given at
 * construction. Code 0 starts the prescription upload flow, 1 calls onSessionReady on the partner
 * state, and any other code posts a navigation event for the brands listing. Uploading needs a
 * logged-in user; otherwise a two-button login prompt sheet is shown instead, with its result
 * handled by a LoginCallback.
 */
package app.store.brands

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.view.LoginCallback
import app.bottomsheet.options.AlertDialogFragment
import app.ui.SheetContract
import app.viewmodel2.SingleEvent as Event
import com.app.dravano.v2.ui.prescription.PrescriptionActivity
import com.app.dravano.v2.ui.store.fragment.CMartCategoryFragment

class CMartCategoryActionListener(private val fragment: CMartCategoryFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                if (fragment.partnerState.isLoggedIn()) {
                    // Started through the activity with request code 5, so the result reaches the
                    // activity's onActivityResult rather than the fragment's.
                    fragment.activity?.startActivityForResult(
                        Intent(fragment.context, PrescriptionActivity::class.java).apply {
                            putExtra("ARG_PRESCRIPTION_TYPE_CART",
                                false
                            )
                            // The ARG_PARTNER_ID extra is filled from partnerState.itemCount.
                            putExtra("ARG_PARTNER_ID",
                                fragment.partnerState.itemCount
                            )
                        }, 5
                    )
                } else {
                    // requireContext throws if the fragment is detached at click time.
                    val context = fragment.requireContext()
                    val childFragmentManager = fragment.childFragmentManager
                    // All four dialog texts come from string resources on the fragment's context.
                    val negativeButton = context.getString(2131951762)
                    val title = context.getString(2131952584)
                    val message = context.getString(2131952583)
                    val positiveButton = context.getString(2131951710)
                    val dialog = AlertDialogFragment()
                    dialog.arguments = Bundle().apply {
                        putString("ARG_TITLE", title)
                        putString("ARG_MESSAGE", message)
                        putString("ARG_POSITIVE_BUTTON", positiveButton)
                        putString("ARG_NEGATIVE_BUTTON", negativeButton)
                        // The neutral button is set to null, so only positive and negative buttons
                        // are supplied.
                        putString("ARG_NEUTRAL_BUTTON", null)
                        putBoolean("ARG_CANCELABLE", true)
                        putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    }
                    // Shown on the child fragment manager, so the sheet lives with this fragment.
                    SheetContract.show(dialog, childFragmentManager, LoginCallback(false, context))
                }
            }
            1 -> {
                fragment.partnerState.onSessionReady()
            }
            else -> {
                fragment.partnerState.navigationEvent.value = Event("NAVIGATE_TO_BRANDS_LISTING_SCREEN", null)
            }
        }
    }
}
