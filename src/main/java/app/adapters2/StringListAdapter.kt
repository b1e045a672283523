/*
 * Shows strings in a ListAdapter diffed by StringDiff, binding each one as the url variable of the
 * item_banner_image layout. A click on a row is handled by a DispatchingClickListener built from
 * the adapter and the row's position. onItemClick is a public property of the adapter.
 */
package app.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.games.ui2.DispatchingClickListener
import app.databinding.ImageUrlBinding

class StringListAdapter(val onItemClick: (String) -> Unit) :
    ListAdapter<String, StringListAdapter.StringViewHolder>(StringDiff.diffCallback) {

    class StringViewHolder(val binding: ImageUrlBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {

        return StringViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_banner_image,
            parent,
            false
        ))
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        holder.binding.url = getItem(position)
        // The listener receives the position from bind time, not the holder's current position.
        holder.itemView.setOnClickListener(DispatchingClickListener(this, position))
    }
}
