/*
 * Click handler that opens the goodie bag dialog from the active cart. It passes the view model's
 * goodie bag response and current view state to the dialog as parcelable arguments.
 */
package app.cart

import android.os.Bundle
import android.view.View
import com.app.dravano.checkout.presentation.model.GoodieBagViewState
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment

internal class GoodieBagClickLambda(
    private val cartFragment: ActiveCartFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val fragment = cartFragment
        val goodieBagResponse = cartFragment.cartViewModel.goodieBagResponse
        val viewState: GoodieBagViewState? =
            cartFragment.cartViewModel.goodieBagState.value
        // If either value is not yet available, the click does nothing. The dialog is shown in the
        // parent fragment manager, not the child one.
        if (goodieBagResponse != null && viewState != null) {
            val dialog = GoodieBagDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_goodie_bag_data", goodieBagResponse)
            bundle.putParcelable("arg_goodie_bag_view_state", viewState)
            dialog.arguments = bundle
            dialog.show(fragment.parentFragmentManager, null)
        }
    }
}
