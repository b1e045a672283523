/*
 * Filters a ProductSearchAdapter's rows through android.widget.Filter. performFiltering builds a
 * new row list from the adapter's data, and publishResults swaps that list into the adapter,
 * redraws it and reports the new row count.
 */
package app.menu

import android.widget.Filter
import com.app.dravano.v2.models.restaurant.Item

class ProductFilter(private val adapter: ProductSearchAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint.toString()
        val filtered = mutableListOf<Any>()

        // An empty query restores the full list with category headers. Matches are bare items with
        // no headers, and items that share a title, for example in two categories, keep only the
        // first one.
        if (query.isEmpty()) {
            filtered.addAll(adapter.flattenItems())
        } else {
            // Items from all categories whose title matches, one per title
            val allItems: List<Item> = adapter.original
                .flatMap { it.products }
                .filter { it.title.contains(query, ignoreCase = true) }
                .distinctBy { it.title }
                .toMutableList()
            filtered.addAll(allItems)
        }

        return FilterResults().apply {
            values = filtered
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        (results?.values as? MutableList<Any>)?.let {
            adapter.items = it
            adapter.notifyDataSetChanged()
            adapter.onResultsChanged?.invoke(adapter.items.size)
        }
    }
}
