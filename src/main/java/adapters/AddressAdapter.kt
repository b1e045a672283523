/*
 * Shows a list of saved addresses as data-bound rows, highlighting the row whose id matches the
 * current address id and picking a badge icon from the address label. Clicks are handed to
 * ItemClickListener objects made at bind time; these call back into this adapter's listener. The
 * caller owns the addresses list and must notify the adapter after changing it, since nothing here
 * does.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRowBinding
import app.upload.progress.ItemActionListener
import com.app.dravano.R
import com.app.dravano.communication.models.Address

class AddressAdapter(
    val listener: ItemActionListener<Address>,
    val getCurrentAddressId: () -> Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, and nothing in this class calls a notify method, so whoever replaces or
     * edits the list must notify the adapter.
     */
    var addresses: ArrayList<Address> = ArrayList()

    override fun getItemCount() = addresses.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressViewHolder
        val address = addresses[position]
        viewHolder.binding.setVariable(2, address)
        viewHolder.binding.subtitleText.text = address.label
        viewHolder.binding.titleText.text = address.location
        // The lambda is read on every bind, so a change of current address shows only on rows that
        // are rebound afterwards.
        if (getCurrentAddressId() == address.id) {
            viewHolder.binding.rowContainer.setBackgroundResource(R.drawable.background_row_panding)
        } else {
            viewHolder.binding.rowContainer.setBackgroundResource(R.drawable.background_row)
        }
        // The icon is hidden only when the label equals the current-address string, ignoring case;
        // a null label compares as unequal, so the icon stays visible.
        viewHolder.binding.thumbnailImage.visibility =
            if (address.label.equals(
                    holder.itemView.context.getString(R.string.location_current_address),
                    ignoreCase = true
                )
            ) View.GONE else View.VISIBLE
        // Click type 0 (the whole row) goes to onItemSelected, and type 1 (the icon) goes to
        // onItemClick; the position is the one captured at this bind.
        viewHolder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                address,
                position,
                0
            )
        )
        viewHolder.binding.thumbnailImage.setOnClickListener(
            ItemClickListener(
                this,
                address,
                position,
                1
            )
        )

        // A null label becomes empty, which matches neither string and so falls through to
        // ic_location.
        val label = address.label ?: ""
        val context = holder.itemView.context
        if (label.equals(context.getString(R.string.location_other), true)) {
            viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_other)
        } else if (label.equals(context.getString(R.string.location_home), true)) {
            viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_home)
        } else {
            viewHolder.binding.badgeImage.setImageResource(R.drawable.ic_location)
        }
        viewHolder.binding.badgeImage.setImageResource(
            when {
                label.equals(
                    context.getString(R.string.location_other),
                    true
                ) -> R.drawable.ic_other

                label.equals(context.getString(R.string.location_home), true) -> R.drawable.ic_home

                else -> R.drawable.ic_location
            }
        )
        // Applies the binding at once so the row shows this address before it is measured, not on
        // the next frame.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val binding =
            DataBindingUtil.inflate<ItemRowBinding>(
                layoutInflater,
                R.layout.item_addresses,
                parent,
                false
            )
        return AddressViewHolder(binding)
    }

    inner class AddressViewHolder(val binding: ItemRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
