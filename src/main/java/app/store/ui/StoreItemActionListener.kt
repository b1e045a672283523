/*
 * Defines callbacks for store item rows. Increment and decrement have default bodies that forward
 * to DefaultStoreItemActionListener, whose methods do nothing. Implementers therefore only need to
 * supply add-to-cart, notify-me and the quantity callback.
 */
package app.store.ui

import android.view.View
import com.app.dravano.v2.models.store.QuantityUpdatesCallback
import com.app.dravano.v2.models.store.StoreItem

interface StoreItemActionListener {
    fun onIncrement(view: View, item: StoreItem, position: Int) =
        DefaultStoreItemActionListener.onIncrementDefault(view, item)
    fun onDecrement(view: View, item: StoreItem, position: Int) =
        DefaultStoreItemActionListener.onDecrementDefault(view, item)
    fun onAddToCart(view: View, item: StoreItem, position: Int)
    fun onNotifyMe(view: View, item: StoreItem, position: Int)
    fun getQuantityUpdatesCallback(): QuantityUpdatesCallback

    object DefaultStoreItemActionListener {
        /**
         * JvmStatic lets Java implementers call these defaults as static methods.
         */
        @JvmStatic
        fun onIncrementDefault(view: View, item: StoreItem) {}

        @JvmStatic
        fun onDecrementDefault(view: View, item: StoreItem) {}
    }
}
