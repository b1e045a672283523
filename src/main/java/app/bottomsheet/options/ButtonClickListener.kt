/*
 * Handles clicks inside the CVV sheet. Kind 0 sends the clicked view to submitCardNumber on the
 * owner. Any other kind opens a ConfirmDialogFragment that explains card safety and has a single
 * dismiss label as its positive button. That dialog is shown through the owner's child fragment
 * manager.
 */
package app.bottomsheet.options

import android.os.Bundle
import android.view.View
import com.app.dravano.R

class ButtonClickListener(private val owner: CardNumberDialogFragment, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                owner.submitCardNumber(v)
            }
            else -> {
                ConfirmDialogFragment().apply {
                    val title = owner.getString(R.string.card_safe_message)
                    val description = owner.getString(R.string.card_safe_description)
                    val cta = owner.getString(R.string.dismiss)
                    // The arguments are filled directly, using the same key names that
                    // AlertDialogFragment.newInstance writes, plus ARG_CROSS. The negative label
                    // is passed as null.
                    arguments = Bundle().apply {
                        putString("ARG_TITLE", title)
                        putString("ARG_MESSAGE", description)
                        putString("ARG_NEGATIVE_BUTTON", null)
                        putString("ARG_POSITIVE_BUTTON", cta)
                        putBoolean("ARG_CANCELABLE", true)
                        putBoolean("ARG_CROSS", false)
                    }
                }.run {
                    // A child fragment manager ties the info dialog to the sheet's lifecycle
                    // rather than to the activity's.
                    showWithPresenter(owner.childFragmentManager, null)
                }
            }
        }
    }
}
