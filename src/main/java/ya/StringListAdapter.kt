/*
 * Shows a fixed list of strings in a RecyclerView, one row per string. Each row is inflated from
 * ImageUrlBinding with its string set as the url.
 */
package ya

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageUrlBinding

class StringListAdapter(val items: List<String>) :RecyclerView.Adapter<StringListAdapter.ItemViewHolder>(){
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.url = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ItemViewHolder(ImageUrlBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    class ItemViewHolder(val binding:ImageUrlBinding):RecyclerView.ViewHolder(binding.root)
}
