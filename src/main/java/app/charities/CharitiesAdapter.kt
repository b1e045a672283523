/*
 * Shows charities as logo-and-title rows in a RecyclerView and reports taps through an optional
 * callback. Callers fill the public charitiesList directly, and nothing here calls a notify
 * method, so the caller must signal changes itself.
 */
package app.charities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.pelviren.data.model.common.Charities
import app.databinding.AbstractImageTextBinding
import app.dravano.extensions.loadImageDefaults

class CharitiesAdapter(
    val onItemClick: ((Charities, Int) -> Unit)? = null
) : RecyclerView.Adapter<CharitiesAdapter.CharityViewHolder>() {

    val charitiesList = ArrayList<Charities>()

    override fun getItemCount(): Int {
        return charitiesList.size
    }

    override fun onBindViewHolder(holder: CharityViewHolder, position: Int) {
        val charity = charitiesList[position]
        // A null logo clears the pending load and shows the placeholder, so a recycled holder does
        // not show a previous logo.
        holder.binding.imageView.loadImageDefaults(charity.logo)
        holder.binding.textView.text = charity.title

        holder.itemView.setOnClickListener {
            // The position is read when the row is clicked, not kept from bind time, so it follows
            // later moves. It can be RecyclerView.NO_POSITION if the row is being removed.
            onItemClick?.invoke(charity, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharityViewHolder {
        val binding = AbstractImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CharityViewHolder(binding)
    }

    inner class CharityViewHolder(
        val binding: AbstractImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
