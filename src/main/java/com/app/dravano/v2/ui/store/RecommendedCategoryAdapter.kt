/*
 * Turns a list of recommended categories into rows, each with the category title above a nested
 * RecyclerView of that category's detail items. Each view holder gets its own StoreAdapter the
 * first time it is bound, and keeps it when it is recycled for another category. Rebinding only
 * replaces that adapter's items. Every StoreAdapter created is also kept in productAdapters.
 */
package com.app.dravano.v2.ui.store

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.store.ProductRecommendedCategory
import app.databinding.SimpleListBinding
import app.store.ui.StoreAdapter
import app.store.ui.StoreItemActionListener
import java.util.ArrayList

class RecommendedCategoryAdapter(private var categories: List<ProductRecommendedCategory>, private val listener: StoreItemActionListener, private val source: String?) :
    RecyclerView.Adapter<RecommendedCategoryAdapter.CategoryViewHolder>() {

    /**
     * Gets one StoreAdapter for each view holder that has been bound. Entries are added in
     * onBindViewHolder and are never removed here.
     */
    private val productAdapters = mutableListOf<StoreAdapter>()

    /** The shown categories; setting them takes effect with the next notify. */
    var items: List<ProductRecommendedCategory>
        get() = categories
        set(value) {
            categories = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.view_deals_home_layout,
            parent,
            false
        )
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.title.text = category.title
        // source is fixed for the adapter's lifetime. So either every row gets this title style or
        // none does, and no reset branch is needed for recycled rows.
        if (source == "Savings_Recommendation") {
            holder.binding.title.setTextAppearance(R.style.TitleTextStyle)
        }
        // A new layout manager is set on every bind, even when the holder keeps its existing
        // product adapter.
        holder.binding.recyclerView.layoutManager = ProductsLayoutManager(holder.itemView.context)
        // The null check means the adapter is created only once per holder. A recycled holder
        // skips straight to the setItems call below, so the listener's quantity callback is
        // fetched only on first creation.
        if (holder.storeProductAdapter == null) {
            val quantityUpdateCallback = listener.getQuantityUpdatesCallback()
            holder.storeProductAdapter = StoreAdapter(quantityUpdateCallback, null, listener = listener, recommendationSource = source)
            productAdapters.add(holder.storeProductAdapter!!)
            holder.binding.recyclerView.adapter = holder.storeProductAdapter
        }
        // Passes a new ArrayList copy of the category's detail items, so the nested adapter never
        // holds the category's own list.
        holder.storeProductAdapter?.setItems(ArrayList(category.detailItems))
    }

    override fun getItemCount(): Int = categories.size

    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SimpleListBinding = SimpleListBinding.bind(itemView)
        var storeProductAdapter: StoreAdapter? = null
    }
}
