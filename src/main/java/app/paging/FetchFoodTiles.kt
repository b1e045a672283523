/*
 * Builds the food tile rows for the first dashboard page and records the largest tile sort order
 * on the paging source, whose network manager it uses.
 */
package app.paging

import com.app.dravano.v2.models.food.DashboardItem
import com.app.dravano.v2.models.food.FoodTile
import com.app.dravano.v2.models.food.FoodType

class FetchFoodTiles(private val viewModel: DashboardPagingSource) {

    suspend operator fun invoke(): ArrayList<DashboardItem> {
        // When the regional filter is on, no request is made and an empty list is returned.
        val regionalFilterEnabled = viewModel.filterStatus.value ?: false
        // Reset first so that a filtered or failed load leaves 0 rather than the value from the
        // previous run.
        viewModel.maxSortOrder = 0

        val items = ArrayList<DashboardItem>()

        if (!regionalFilterEnabled) {
            val response = viewModel.networkManager.execute(
                    viewModel.networkManager.getFoodDashboardTiles()
            )

            if (response.isSuccessful) {
                response.body()?.data?.also {
                    it.food_tiles?.let { foodTiles ->
                        val list = ArrayList<FoodTile>().apply {
                            foodTiles.forEach { dashboardTile ->
                                if (dashboardTile.partners.isNotEmpty())
                                    this.add(dashboardTile)
                            }
                        }.sortedWith(BindingUtils())

                        // Rows follow the order from the BindingUtils comparator, and each tile's
                        // sort_order and id are converted with toInt.
                        list.forEach {  tile ->
                            viewModel.maxSortOrder = maxOf(viewModel.maxSortOrder, tile.sort_order.toInt())
                            items.add(DashboardItem(
                                type = FoodType.PARTNER_FOOD_TILES,
                                title = tile.name,
                                items = tile.partners,
                                id = tile.id.toInt(),
                                tileType = tile.tile_type
                            ))
                        }
                    }
                }
            }
        }

        return items
    }
}
