package app.paging

import com.app.dravano.v2.models.food.FoodTile

/**
 * Orders dashboard food tiles by their sort_order, lowest first.
 */
class BindingUtils : Comparator<FoodTile> {
    override fun compare(a: FoodTile, b: FoodTile): Int = a.sort_order.compareTo(b.sort_order)
}
