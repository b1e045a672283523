/*
 * Menu events: open and dismiss carry no data, and an item click carries its product.
 */
package cb

import com.app.dravano.gift.data.model.ProductItem

sealed class GiftMenuEvent {
    object OnMenuOpen : GiftMenuEvent()
    object OnMenuDismiss : GiftMenuEvent()
    data class OnClickMenuItem(val item: ProductItem) : GiftMenuEvent()
}
