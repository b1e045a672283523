/*
 * Handles the result of a dialog about the cart item at a fixed adapter position. A result of -1
 * looks the product up in the adapter and launches a basket action in the view model scope with
 * the product's id and detail. The nested callback shows an undo toast when that action reports
 * true. A result of -2 tells the adapter that the row changed, and other codes are ignored.
 */
package app.cart

import androidx.recyclerview.widget.RecyclerView
import adapters.DeletableBasketAdapter
import app.checkout.tasks.BasketFetchAction
import app.dialog2.ResultCallback
import com.app.dravano.R
import com.app.dravano.checkout.presentation.ui.view.cart.ActiveCartFragment
import com.app.dravano.v2.models.order.BasketProduct
import kotlinx.coroutines.launch
import scopes.ViewModelScopes
import utils.DimensionUtils

internal class ProductActionCallback(
    private val cartFragment: ActiveCartFragment,
    private val position: Int
) : ResultCallback {
    override fun onResult(i: Int, result: Array<Any?>) {
        if (i != -2) {
            if (i == -1) {
                val adapter = cartFragment.adapter
                if (adapter != null) {
                    // The position is read only when the result arrives, so if the list changed
                    // after the dialog opened, it may refer to a different item.
                    val basketProduct = adapter.getItem(position) as BasketProduct?
                    if (basketProduct != null) {
                        ViewModelScopes.scopeOf(cartFragment.cartViewModel).launch(
                            block = { BasketFetchAction(
                                cartFragment.cartViewModel,
                                basketProduct.id,
                                ProductDeletedRef(cartFragment),
                                basketProduct.getProductDetail
                            ).execute() }
                        )
                    }
                }
            }
        } else {
            val adapter: RecyclerView.Adapter<*>? =
                cartFragment.adapter as? DeletableBasketAdapter
            if (adapter != null) {
                adapter.notifyItemChanged(position)
            }
        }
    }

    private class ProductDeletedRef(
        private val receiver: ActiveCartFragment
    ) : Function1<Boolean, Unit> {
        override fun invoke(bool: Boolean) {
            if (bool) {
                val context = receiver.context
                // The toast needs an attached context, so a detached fragment shows nothing even
                // on success.
                if (context != null) {
                    DimensionUtils.showToast(
                        context,
                        receiver.getString(R.string.product_undo_added)
                    )
                }
            }
        }
    }
}
