/*
 * Shows ProductCategory entries as banner rows with a name and an image, and reports taps with the
 * category and its adapter position. Rows are inflated from item_cmart_category and wrapped with
 * BannerBinding2. bind sets the text, starts a Glide load of category.image with a placeholder,
 * and sets the click listener on the row root.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBinding2
import com.app.dravano.R
import com.app.dravano.v2.models.store.ProductCategory
import com.bumptech.glide.Glide

class ProductCategoryAdapter(
    var categories: List<ProductCategory>,
    val onCategoryClick: (productCategory: ProductCategory, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return categories.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // categories is a var, so this reads whichever list the adapter holds when the row is
        // bound.
        val category = categories[position]
        (holder as ProductCategoryViewHolder).bind(category)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_cmart_category, parent, false)
        val binding = BannerBinding2.bind(view)
        return ProductCategoryViewHolder(binding)
    }

    inner class ProductCategoryViewHolder(val binding: BannerBinding2) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: ProductCategory) {
            binding.bannerText.text = category.name
            // Glide shows ic_menu_place_holder in bannerImage until category.image has loaded.
            Glide.with(binding.root.context).load(category.image).placeholder(R.drawable.ic_menu_place_holder)
                .into(binding.bannerImage)
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time, not captured when the row is bound.
                onCategoryClick(category, adapterPosition)
            }
        }
    }
}
