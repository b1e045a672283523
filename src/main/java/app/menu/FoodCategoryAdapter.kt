/*
 * Shows food category labels in a RecyclerView and highlights the one held in selectedCategory.
 * The selected row gets brand green text and a visible selection view, and every other row gets
 * grey text with that view gone. When nothing is selected yet, binding position 0 makes the first
 * category the selection. Row clicks go to an ItemClickListener that receives the adapter, the
 * category and the holder.
 */
package app.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback.TextViewColors
import app.cart.ItemClickListener
import app.databinding.SimpleLabelBinding
import com.app.dravano.R
import com.app.dravano.v2.models.restaurant.FoodCategory

class FoodCategoryAdapter(val onCategoryClick: (Int, FoodCategory) -> Unit) : RecyclerView.Adapter<FoodCategoryAdapter.FoodCategoryViewHolder>() {
    /**
     * Backing list read directly by getItemCount and onBindViewHolder.
     */
    val categories: MutableList<FoodCategory> = mutableListOf()
    var selectedCategory: FoodCategory? = null

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: FoodCategoryViewHolder, position: Int) {
        val category = categories[position]

        // Example: with [Burgers, Drinks] and no selection, the first bind of row 0 selects
        // Burgers.
        if (position == 0 && selectedCategory == null)
            selectedCategory = category

        holder.binding.labelView.text = category.productClass

        // Matches by id, so a different FoodCategory object with the same id still shows as
        // selected.
        if (selectedCategory?.id == category.id) {
            TextViewColors.applyTextColor(holder.binding.labelView, R.color.brand_green)
            holder.binding.viewSelectedCategory.visibility = View.VISIBLE
        } else {
            TextViewColors.applyTextColor(holder.binding.labelView, R.color.grey_60)
            holder.binding.viewSelectedCategory.visibility = View.GONE
        }

        // Set again on every bind because holders are reused for other categories.
        holder.itemView.setOnClickListener(ItemClickListener(this, category, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodCategoryViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<SimpleLabelBinding>(LayoutInflater.from(parent.context), R.layout.view_food_category_item, parent, false)
        return FoodCategoryViewHolder(binding)
    }

    inner class FoodCategoryViewHolder(val binding: SimpleLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
