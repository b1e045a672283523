/*
 * Forwards a tapped menu item from the recycler adapter to the page view model, ignoring the
 * adapter and position.
 */
package app.menu

import app.ui.SimpleRecyclerAdapter
import com.app.dravano.v2.models.restaurant.Item

class ItemClickAdapterListener(val target: RestaurantPageFragment) : SimpleRecyclerAdapter.OnItemClickListener<Item> {
  override fun onItemClick(adapter: SimpleRecyclerAdapter<Item, *>, position: Int, item: Item) {
    target.viewModel.onClickMenuItem(item)
  }
}
