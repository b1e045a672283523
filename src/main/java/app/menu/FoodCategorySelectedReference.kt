/*
 * Handles a category tap by scrolling subcategoryList to that category's section start and the
 * category strip one chip ahead, then pausing autoScroll for a second.
 */
package app.menu

import androidx.recyclerview.widget.LinearLayoutManager
import com.app.dravano.v2.models.restaurant.FoodCategory

class FoodCategorySelectedReference(private val receiver: RestaurantPageFragment): (Int, FoodCategory) -> Unit {
    override fun invoke(pos: Int, category: FoodCategory) {
        if (pos < 0) return
        receiver.partnerState.sectionPositions[category]?.let { pair ->
            ((receiver.binding.subcategoryList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pair.startPos, 0))
            // Skipped at the last chip: with 5 categories, pos 4 would target 5, which is out of
            // range.
            if (pos + 1 < receiver.categoryAdapter.categories.size) {
                (receiver.binding.categoryList.layoutManager as LinearLayoutManager).scrollToPosition(pos + 1 )
            }
            receiver.autoScroll = false
            // Cancelling before reposting makes repeated taps restart the one-second pause instead
            // of stacking resets.
            receiver.handler.removeCallbacks(receiver.scrollRunnable)
            receiver.handler.postDelayed(receiver.scrollRunnable, 1000)
        }
    }
}
