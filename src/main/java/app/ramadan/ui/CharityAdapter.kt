/*
 * Shows each charity from a fixed list as a card with its logo, title and a count line, inside a
 * RecyclerView. onCreateViewHolder inflates an ItemCardBinding per holder, and onBindViewHolder
 * fills it from the list entry at that position and attaches a click listener built from the
 * adapter, the holder and that entry.
 */
package app.ramadan.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickHandler
import app.cart.ItemClickListener
import app.dravano.extensions.loadImageDefaults
import app.databinding.ItemCardBinding
import com.app.dravano.R
import com.app.dravano.v2.models.ramadan.response.Charity

class CharityAdapter(
    private val charitiesList: List<Charity>,
    val onItemSelected: ItemClickHandler<Charity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = charitiesList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CharityViewHolder).apply {
            val item = charitiesList[position]
            binding.ivCharityLogo.loadImageDefaults(
                item.logo,
                R.drawable.ic_ramadan_box_2
            )
            binding.subtitleText.text = item.title
            // "%,d" adds grouping separators for the default locale, so 12345 becomes "12,345"; a
            // null total formats as the text "null".
            binding.tvCharityCount.text = itemView.context.getString(
                R.string.qurbani_included_animals,
                "%,d".format(item.totalCharities)
            )
            binding.tvCharityCount.isVisible = (item.totalCharities ?: 0) > 0
            // The count is always hidden, whatever its value.
            binding.tvCharityCount.visibility = View.GONE
            // A recycled view gets a new listener on each bind, so a click reports the charity the
            // row shows now.
            itemView.setOnClickListener(
                ItemClickListener(
                    this@CharityAdapter,
                    this,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CharityViewHolder(
            ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class CharityViewHolder(val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
