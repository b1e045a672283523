/*
 * Each call obtains the given fragment's CartViewModel through ViewModelProviderHelper, using the
 * factory returned by ViewModelFactory.getInstance().
 */
package app.checkout.ui

import androidx.fragment.app.Fragment
import cart.CartViewModel
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper

internal class ViewModelFactoryLambda(private val fragment: Fragment) : Function0<CartViewModel> {
    override fun invoke(): CartViewModel =
            ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), fragment, CartViewModel::class.java)
}
