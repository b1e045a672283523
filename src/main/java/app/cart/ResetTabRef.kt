/*
 * Zero-argument callback that forwards to resetTab on the active cart fragment.
 */
package app.cart

import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment

internal class ResetTabRef(
    private val receiver: ActiveCartFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.resetTab()
    }
}
