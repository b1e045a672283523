/*
 * Function object returning the view model's basket count for an item.
 */
package app.menu

import com.app.dravano.v2.models.restaurant.Item

class ItemCountInBasketRef(private val receiver: RestaurantViewModel) : Function1<Item, Int> {
  override fun invoke(item: Item): Int {
    return receiver.getItemCountInBasket(item)
  }
}
