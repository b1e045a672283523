/*
 * Function object passing a clicked item to the view model's handler.
 */
package app.menu

import com.app.dravano.v2.models.restaurant.Item

class MenuItemClickRef(
  private val receiver: RestaurantViewModel
): Function1<Item, Unit> {
  override fun invoke(item: Item) {
    receiver.onClickMenuItem(item)
  }
}
