/*
 * Lists Ramadan categories in a RecyclerView, one inflated SummaryBinding row per category. Each
 * bind writes the category's title into the subtitle view and its description into the title view.
 * It then loads the category image and attaches a click listener that carries the adapter, the
 * holder and the category.
 */
package app.ramadan.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickHandler
import app.cart.ItemClickListener
import app.dravano.extensions.loadImageDefaults
import app.databinding.SummaryBinding
import com.app.dravano.R
import com.app.dravano.v2.models.ramadan.response.RamadanCategory

class RamadanCategoryAdapter(
    private val categories: List<RamadanCategory>,
    val onItemSelected: ItemClickHandler<RamadanCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RamadanCategoryViewHolder).apply {
            val item = categories[position]
            binding.subtitleView.text = item.title
            binding.titleView.text = item.description
            // A null image shows the placeholder instead of the view's previous image.
            binding.ivRamadanBox.loadImageDefaults(item.image, R.drawable.ic_ramadan_box)
            // Replacing the listener on every bind keeps a recycled row from reporting the
            // category it showed before.
            itemView.setOnClickListener(
                ItemClickListener(
                    this@RamadanCategoryAdapter,
                    this,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RamadanCategoryViewHolder(
            SummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class RamadanCategoryViewHolder(val binding: SummaryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
