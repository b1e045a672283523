/*
 * Hosts a two-option switcher over a nested nav host and chooses which tab opens first. onCreate
 * reads the saved-cart arguments. onViewCreated compares them with the session's basket id: a
 * different id opens the basket tab with the saved id selected, and otherwise the cart tab opens.
 * The flags are then cleared here and on a SavedCartFragment parent, so a later onViewCreated on
 * this instance opens the cart tab. The view model is scoped to the parent fragment, which shares
 * its events and loading state.
 */
package app.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.callback.ClickActionListener
import cart.CartViewModel
import app.dravano.clickhandler.ClickDispatcher
import app.observers.ScreenObserver
import app.viewmodel2.EventObserver
import com.app.dravano.R
import app.databinding.PaymentOptionsBinding
import app.checkout.ui.SharedViewModelProvider
import app.ui.BaseFragment

class CartTabFragment :
    BaseFragment() {

    var savedCart = false
    var savedBasketId: Long  = 0
    private lateinit var navController: NavController

    // Shared with the parent fragment
    private val viewModel: CartViewModel by lazy {
        val fragment = requireParentFragment()
        lazy(SharedViewModelProvider(fragment)).value
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys read as false and 0, which leads to the cart tab.
        arguments?.let {
            savedCart = it.getBoolean("IS_SAVED_CART")
            savedBasketId = it.getLong("SAVED_BASKET_ID")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment_carttype) as NavHostFragment
        navController = navHostFragment.navController
        // The graph must be set before showCartTab or showBasketTab call navigate.
        navController.setGraph(R.navigation.cart_type_navgraph)

        requireBinding<PaymentOptionsBinding>().firstOption.setOnClickListener(ClickDispatcher(this))
        requireBinding<PaymentOptionsBinding>().secondOption.setOnClickListener(ClickActionListener(this))

        if (savedCart) {
            // basketIdOrZero is a string, and any non-numeric value gives null, which never equals
            // savedBasketId. Example: saved id 42 with a session value of "42" opens the cart tab,
            // while "7" opens the basket tab for 42.
            val restoredBasketId = viewModel.sessionRepository
                .basketIdOrZero
                .toLongOrNull()
            if (savedBasketId != restoredBasketId) {
                showBasketTab()
            } else {
                showCartTab()
            }
        } else {
            showCartTab()
        }

        // The parent's saved-cart state is reset so it does not send this tab back to the basket
        // again.
        val parentFragment = parentFragment
        if (parentFragment is SavedCartFragment) {
            parentFragment.isSavedCart = false
            parentFragment.savedBasketId = 0L
        }
        savedCart = false
        savedBasketId = 0L

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        with(viewModel) {
            cartFlowEvent.observe(
                viewLifecycleOwner,
                EventObserver(
                    CartTabEventHandler(this@CartTabFragment)
                )
            )

            isCheckoutLoading.observe(viewLifecycleOwner, ScreenObserver(this@CartTabFragment))
        }
    }


    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding = PaymentOptionsBinding.inflate(inflater, viewGroup, false)

    fun showCartTab() {
        requireBinding<PaymentOptionsBinding>().firstOption.isChecked = true
        navController.navigate(R.id.cartFragment, null, null)
    }

    fun showBasketTab() {
        // The saved id is stored on the shared view model before navigating to the basket
        // destination.
        viewModel.selectedBasketId = savedBasketId
        requireBinding<PaymentOptionsBinding>().secondOption.isChecked = true
        navController.navigate(R.id.basketFragment, null, null)
    }
}
