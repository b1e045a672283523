/*
 * Handles a click on the address detail form, choosing its action from the type given at
 * construction. Type 0 calls selectCustomLabel on the fragment. Any other type opens an attention
 * dialog about unsaved details.
 */
package app.address.picker

import android.view.View
import app.bottomsheet.options.MessageDialogFragment
import app.ui.SheetContract
import com.app.dravano.R
import com.app.dravano.v2.ui.address.AddAddressDetailFragment

class AddressActionClickListener(
    private val fragment: AddAddressDetailFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                fragment.selectCustomLabel()
            }
            else -> {
                val dialog = MessageDialogFragment.newInstance(
                    fragment.getString(R.string.title_attention),
                    fragment.getString(R.string.label_unsaved_detail),
                    drawableId = R.drawable.ic_off_rounded_corner_34,
                    positiveText = fragment.getString(R.string.label_go_back),
                    negativeText = fragment.getString(R.string.label_i_got_it)
                )
                // The dialog goes on the fragment's child fragment manager, so it belongs to that
                // fragment. Its presenter is an AddressConfirmCallback built on the same fragment,
                // so the dialog's result is handled against this fragment's view model.
                SheetContract.Helpers.showAndSetPresenter(
                    dialog,
                    fragment.childFragmentManager,
                    AddressConfirmCallback(fragment)
                )
            }
        }
    }
}
