/*
 * Shows the user's saved carts as a vertical, spaced list, using a CartViewModel obtained from an
 * ancestor fragment three levels up. On view creation it sets the app bar to the saved-cart step
 * and links the screen info view to the loading state, with a retry that reloads. It then sets up
 * the list, rebuilds the adapter for each basket list emitted, navigates to each emitted
 * destination, and finally starts the load.
 */
package com.app.dravano.checkout.presentation.ui.view.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseBindingFragment
import com.app.dravano.R
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import app.databinding.RecyclerScreenBinding
import app.binding.view.SpacingItemDecoration
import app.cart.CartViewModelProvider
import app.cart.ActivateItemRef
import app.cart.CartItemClickReference
import app.dravano.clickhandler.BasketAdapter
import cart.CartViewModel

class SavedCartListingFragment : BaseBindingFragment<RecyclerScreenBinding>() {

    /**
     * Lazy, so the three-level parent walk first runs in onViewCreated, once the fragment is
     * attached; requireParentFragment throws if any of the three parents is missing.
     */
    val viewModel: CartViewModel by lazy {
        val navHostFragment = this.requireParentFragment().requireParentFragment().requireParentFragment()
        lazy(CartViewModelProvider(navHostFragment)).value
    }

    var cartFactory: BasketAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setAppBarState(CheckoutWidgetStep.SAVED_CART)
        // The lambda is the retry action, so a retry from the info view calls loadSavedCarts
        // again.
        binding.screenInfo.observe(
            viewLifecycleOwner,
            viewModel.loadingState,
            { viewModel.loadSavedCarts() }
        )

        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    recyclerView.resources.getDimensionPixelSize(R.dimen.click_dimen_2),
                    true
                )
            )
        }

        // Each emission builds a new BasketAdapter over the whole list and swaps it in, keeping
        // the latest one in cartFactory.
        viewModel.baskets.observe(viewLifecycleOwner) { baskets ->
            cartFactory = BasketAdapter(baskets, CartItemClickReference(this), ActivateItemRef(this))
            binding.recyclerView.adapter = cartFactory
        }
        viewModel.basketNavigationState.observe(viewLifecycleOwner) { destination ->
            findNavController().navigate(destination)
        }

        // Runs after the observers are registered, so the baskets and destinations it produces
        // reach this screen.
        viewModel.loadSavedCarts()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerScreenBinding =
        RecyclerScreenBinding.inflate(inflater, container, false)

}
