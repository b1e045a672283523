/*
 * Lists ProductCategory entries as icon-and-label rows and reports taps with the category and its
 * adapter position. onCreateViewHolder inflates the row view and wraps it with
 * IconTextBinding11.bind. onBindViewHolder passes the category at that position to the holder,
 * whose bind fills the label, loads the image and attaches the click listener.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding11
import com.app.dravano.R
import com.app.dravano.v2.models.store.ProductCategory
import com.bumptech.glide.Glide

/**
 * Same data and callback as ProductCategoryAdapter, but rows use the item_store_feature_category layout (the one its binding is bound to).
 */
class ProductCategoryListAdapter(
    var categories: List<ProductCategory>,
    val onCategoryClick: (productCategory: ProductCategory, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because this adapter creates only ProductCategoryListViewHolder
        // holders.
        val category = categories[position]
        (holder as ProductCategoryListViewHolder).bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_store_feature_category, parent, false)
        val binding = IconTextBinding11.bind(view)
        return ProductCategoryListViewHolder(binding)
    }

    inner class ProductCategoryListViewHolder(val binding: IconTextBinding11) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: ProductCategory) {
            binding.labelText.text = category.name
            // Glide ties the load to the row's context and shows the placeholder drawable in
            // iconImage while category.image loads.
            Glide.with(binding.root.context)
                    .load(category.image)
                    .placeholder(R.drawable.ic_menu_place_holder)
                    .into(binding.iconImage)
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not captured when the row is bound.
                onCategoryClick(category, adapterPosition)
            }
        }
    }
}
