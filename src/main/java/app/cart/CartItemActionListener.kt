/*
 * Reacts to quantity events on the items of one basket in the active cart. A quantity change
 * launches a basket refresh in the cart view model's coroutine scope. A locked quantity on an item
 * flagged dangerous for this basket's prescription status opens a cancelable alert that explains
 * the lock.
 */
package app.cart

import app.bottomsheet.options.AlertDialogFragment
import app.checkout.tasks.BasketRefresher
import app.cart.DialogLauncher
import app.observers.BundleFactory
import com.app.dravano.R
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.models.order.BasketProduct
import kotlinx.coroutines.launch
import basket.BasketItemListener
import scopes.ViewModelScopes

internal class CartItemActionListener(
    private val fragment: ActiveCartFragment,
    private val basket: Basket
) : BasketItemListener {
    override fun onQuantityChanged(i: Int, i2: Int) {
        val cartFragment = fragment
        // The refresh runs in the view model's scope, not the fragment's, and receives the two
        // ints in the same order they arrived.
        ViewModelScopes.scopeOf(cartFragment.cartViewModel).launch(
            block = { BasketRefresher(
                cartFragment.cartViewModel,
                i,
                i2
            ).refresh() }
        )
    }

    override fun onQuantityLocked(item: BasketProduct, i: Int) {
        val isPrescriptionOrder = basket.isPrescriptionOrder()
        val context = fragment.context
        // Nothing is shown when the fragment has no context or when the item is not flagged
        // dangerous.
        if (context != null && item.isDangerous(isPrescriptionOrder)) {
            val string = fragment.getString(R.string.text_quantity_locked_pharma)
            val childFragmentManager = fragment.childFragmentManager
            val string2 = context.getString(R.string.btn_got_it_v2)
            val dialog = AlertDialogFragment()
            val bundle = BundleFactory.create(
                "ARG_TITLE",
                null,
                "ARG_MESSAGE",
                string
            )
            bundle.putString(
                "ARG_POSITIVE_BUTTON",
                string2
            )
            // The title, negative and neutral keys are stored as null, so the got-it text is the
            // only button label the bundle carries.
            bundle.putString(
                "ARG_NEGATIVE_BUTTON",
                null
            )
            bundle.putString(
                "ARG_NEUTRAL_BUTTON",
                null
            )
            bundle.putBoolean(
                "ARG_CANCELABLE",
                true
            )
            bundle.putBoolean(
                "ARG_SHOW_CLOSE_BUTTON",
                false
            )
            dialog.arguments = bundle
            DialogLauncher.show(dialog, childFragmentManager, null)
        }
    }
}
