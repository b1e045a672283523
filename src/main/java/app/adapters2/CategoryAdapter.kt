/*
 * Shows category cards: each card takes its label from a CategoryItem in categoryList and its
 * stroke colour from that item's isSelected flag. A tap on a label is reported through
 * onCategoryClick. The adapter never changes isSelected and never calls notify, so after a tap the
 * caller has to update the items and refresh the adapter for the highlight to move.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import com.app.dravano.v2.models.CategoryItem
import app.databinding.CardTextBinding
import extensions.getColorCompat

class CategoryAdapter(
    val showSelection: Boolean,
    val onCategoryClick: (CategoryItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedPosition: Int = -1
    /**
     * A public mutable list; getItemCount and onBindViewHolder both read it directly, so any
     * change to it needs a matching notify call from the caller.
     */
    val categoryList = ArrayList<CategoryItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_profile_category_options,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryViewHolder = holder as CategoryViewHolder
        val category = categoryList[position]
        categoryViewHolder.binding.card.let { categoryCard ->

            categoryViewHolder.binding.label.text = category.title
            // Selected categories get a neutral100 stroke and all others get neutral30, and this
            // is worked out again on every bind.
            val strokeColor = if (category.isSelected) {
                categoryViewHolder.binding.root.context.getColorCompat(R.color.neutral100)
            } else {
                categoryViewHolder.binding.root.context.getColorCompat(R.color.neutral30)
            }
            categoryCard.setStrokeColor(strokeColor)
        }

        // Only the label carries the click listener. It is replaced on every bind, so a recycled
        // holder always reports the category it is currently showing.
        categoryViewHolder.binding.label.setOnClickListener {
            onCategoryClick(category)
        }
    }

    inner class CategoryViewHolder(val binding: CardTextBinding) :
        RecyclerView.ViewHolder(binding.root)

}
