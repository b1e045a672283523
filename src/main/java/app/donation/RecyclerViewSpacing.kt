package app.donation

import androidx.recyclerview.widget.RecyclerView
import app.binding.view.SpacingItemDecoration

/**
 * Adds spacing, given in dp, to the list: sidePaddingDp across the list and itemSpacingDp between
 * items.
 */
fun addSpacing(sidePaddingDp: Int, itemSpacingDp: Int, recyclerView: RecyclerView) {
    val density = recyclerView.resources.displayMetrics.density
    recyclerView.addItemDecoration(
        SpacingItemDecoration((sidePaddingDp * density).toInt(), (itemSpacingDp * density).toInt())
    )
}
