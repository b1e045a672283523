/*
 * Shows a card whose image is visible only when a goodie bag response exists. On view creation it
 * copies the goodie bag state and response from a cart view model into the checkout view model. It
 * then routes image clicks through ClickDispatcher and watches the basket with ScreenObserver.
 */
package app.checkout.ui

import app.cart.CartViewModelProvider

import app.ui.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import cart.CartViewModel
import app.dravano.clickhandler.ClickDispatcher
import app.observers.ScreenObserver
import androidx.viewbinding.ViewBinding as BindingRoot
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel
import app.databinding.MaterialCardBinding

class TreatsInfoFragment : BaseFragment() {

    /**
     * Resolved on first access from the grandparent fragment, so it may only be read once this
     * fragment sits two levels deep and is attached.
     */
    val goodieBagState: CartViewModel by lazy {
        val fragment = requireParentFragment().requireParentFragment()
        lazy(CartViewModelProvider(fragment)).value
    }

    /**
     * Scoped to the parent fragment, so it is the same instance as in any other fragment that uses
     * that parent as owner.
     */
    val viewModel: CheckoutViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied before the visibility check below, because that check reads the response from the
        // checkout view model.
        viewModel.goodieBagState = goodieBagState.goodieBagState
        viewModel.goodieBagResponse = goodieBagState.goodieBagResponse
        requireBinding<MaterialCardBinding>().imageView.setOnClickListener(ClickDispatcher(this))
        viewModel.cartRepository.basket.observe(viewLifecycleOwner, ScreenObserver(this))
        requireBinding<MaterialCardBinding>().imageView.visibility = if (viewModel.goodieBagResponse == null) View.GONE else View.VISIBLE
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingRoot {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        return DataBindingUtil.inflate<MaterialCardBinding>(inflater, 2131558649, container, false)
    }


}
