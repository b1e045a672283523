/*
 * Supplies a CartViewModel through ViewModelProviderHelper with the shared factory. It holds no
 * instance itself; the fragment given to the constructor decides the scope of the returned view
 * model.
 */
package app.checkout.ui

import androidx.fragment.app.Fragment
import cart.CartViewModel
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper

internal class SharedViewModelProvider(private val fragment: Fragment) :
    Function0<CartViewModel> {
    override fun invoke(): CartViewModel {
        return ViewModelProviderHelper.provide<CartViewModel>(ViewModelFactory.getInstance(), fragment, CartViewModel::class.java)
    }
}
