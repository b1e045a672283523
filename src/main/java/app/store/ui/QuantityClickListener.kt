/*
 * Sends a click on one store row to the adapter's listener, using the action code fixed at
 * construction: 0 adds to cart, 1 decrements, 2 increments or notifies, and any other code toggles
 * the favorite flag and then calls notify-me. Each call reports the holder's absolute adapter
 * position at click time.
 */
package app.store.ui

import android.view.View
import com.app.dravano.v2.models.store.StoreItem

class QuantityClickListener(
  private val adapter: StoreAdapter,
  private val storeItem: StoreItem,
  private val holder: StoreAdapter.ProductViewHolder,
  val action: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    when(action) {
      0 -> {
        if (v != null) {
          adapter.listener?.onAddToCart(v, storeItem, holder.absoluteAdapterPosition)
        }
      }
      1 -> {
        adapter.listener?.onDecrement(v!!, storeItem, holder.absoluteAdapterPosition)
      }
      2 -> {
        // Only an in-stock Xoom deal increments; otherwise, if the basket accepts additions, an
        // out-of-stock item asks for a product notification.
        if (storeItem.isInStock() && storeItem.isXoomDeal()) {
          adapter.listener?.onIncrement(v!!, storeItem, holder.absoluteAdapterPosition)
        } else {
          if (adapter.quantityCallback.canAddToBasket()) {
            if (!storeItem.isInStock()) {
              adapter.quantityCallback.notifyProduct(storeItem, holder.absoluteAdapterPosition, adapter)
            }
          }
        }
      }
      else -> {
        storeItem.toggleFavorite()
        adapter.listener?.onNotifyMe(v!!, storeItem, holder.absoluteAdapterPosition)
      }
    }
  }
}
