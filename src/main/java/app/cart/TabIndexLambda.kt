/*
 * Takes a tab index and passes it to the active cart fragment's confirmation dialog.
 */
package app.cart

import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment

internal class TabIndexLambda(
    private val cartFragment: ActiveCartFragment
) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        cartFragment.showConfirmDialog(i)
    }
}
