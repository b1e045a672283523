/*
 * Shows the child facets of one ProductCategory as tappable text tabs and highlights the selected
 * facet. Each bind reads the facet at its position, fills in the first facet as the selection when
 * none is set yet, and styles the tab by comparing it with selectedFacet. Clicks are handed to
 * ItemClickListener together with the adapter, the facet and its holder.
 */
package app.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding
import app.cart.ItemClickListener
import com.app.dravano.R
import com.app.dravano.v2.models.store.CategoryFacet
import com.app.dravano.v2.models.store.ProductCategory

class CategoryFacetAdapter(
    private val checkedCategory: ProductCategory,
    val onCategoryChecked: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so callers can change the selection; stays null until position 0 is
     * bound or a caller assigns it.
     */
    var selectedFacet: CategoryFacet? = null

    inner class CategoryFacetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = SingleTextBinding.bind(itemView)
    }

    /**
     * The count and every child[position] lookup read the same list, so positions stay in range
     * only while it is not changed without a refresh.
     */
    override fun getItemCount(): Int = checkedCategory.child.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_store_subcategory_tab, parent, false)
        return CategoryFacetViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = checkedCategory.child[position]
        // The default applies only while nothing is selected and only when the first row binds, so
        // a later bind never replaces an existing choice.
        if (selectedFacet == null && position == 0) selectedFacet = item
        (holder as CategoryFacetViewHolder).update(getItem(position))
    }

    private fun CategoryFacetViewHolder.update(facet: CategoryFacet) = binding.apply {
        titleText.text = facet.name
        val selected = selectedFacet
        // Facets without a positive id are matched by their tiles
        val isSelected = when {
            // With no selection, no tab is highlighted.
            selected == null -> false
            selected.id > 0 -> selected.id == facet.id
            else -> selected.tiles == facet.tiles
        }
        titleText.setBackground(isSelected)
        itemView.setOnClickListener(ItemClickListener(this@CategoryFacetAdapter, facet, this@update))
    }

    /**
     * Overloads setBackground with a Boolean; the call inside passes a Drawable, so it resolves to
     * the platform View method and does not recurse.
     */
    private fun TextView.setBackground(isSelected: Boolean) {
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // styling of the facet it showed before.
        if (isSelected) {
            setBackground(ContextCompat.getDrawable(context, R.drawable.background_button_primary))
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        else {
            setBackgroundColor(ContextCompat.getColor(context, R.color.card_background))
            setTextColor(ContextCompat.getColor(context, R.color.text_dark))
        }
    }

    private fun getItem(index: Int) = checkedCategory.child[index]
}
