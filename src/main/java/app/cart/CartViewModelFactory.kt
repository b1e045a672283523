/*
 * Function0 that returns the CartViewModel for the given fragment, obtained through
 * ViewModelProviderHelper with the shared ViewModelFactory instance, so it can serve as a deferred
 * initializer.
 */
package app.cart

import androidx.fragment.app.Fragment
import cart.CartViewModel
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper

internal class CartViewModelFactory(
    private val fragment: Fragment
) : Function0<CartViewModel> {
    override fun invoke(): CartViewModel {
        return ViewModelProviderHelper.provide(
            ViewModelFactory.Companion.getInstance(),
            fragment,
            CartViewModel::class.java
        )
    }
}
