/*
 * Binds report attributes into RecyclerView rows through data binding, using the layout given by
 * layoutResId and the binding type V. onCreateViewHolder inflates that layout and casts the result
 * to V, and onBindViewHolder then branches on the binding's concrete class.
 * FragmentSearchResultsBinding rows show the name and percentages. When an attribute has
 * sub-attributes, those rows build a nested instance of this adapter with TextStackBinding rows,
 * so nesting goes at most two levels deep.
 */
package app.velrodex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.velrodex.adapter.VelroDexAttributeDiffCallback.ITEM_CALLBACK
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReportAttribute
import app.databinding.FragmentSearchResultsBinding
import app.databinding.TextStackBinding

class VelroDexAttributeAdapter<V : ViewDataBinding>(@param:LayoutRes val layoutResId: Int) :
    ListAdapter<VelroDexReportAttribute, VelroDexAttributeAdapter.AttributeViewHolder<V>>(ITEM_CALLBACK) {
    override fun onBindViewHolder(holder: AttributeViewHolder<V>, position: Int) {
        val item = getItem(position)
        // This is true only for the final position: with 3 items, position 2 gives 2 >= 2.
        val lastItem = position >= itemCount - 1
        val binding = holder.binding
        if (binding is FragmentSearchResultsBinding) {
            binding.setTitle(item.name)
            binding.setButtonLabel(item.idealValuePercent)
            binding.setSubtitle(item.resultPercent)
            binding.setShowEmpty(lastItem)
            val subAttributes = item.subAttributes
            // Null or empty sub-attributes hide the nested list. Otherwise a fresh adapter and a
            // vertical layout manager are attached on every bind.
            if (subAttributes.isNullOrEmpty()) {
                binding.recyclerView.visibility = View.GONE
            } else {
                val recyclerView = binding.recyclerView
                val adapter = VelroDexAttributeAdapter<TextStackBinding>(2131559235)
                adapter.submitList(item.subAttributes)
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).also { it.orientation = RecyclerView.VERTICAL }
                recyclerView.adapter = adapter
            }
            // The divider follows the item's own isLastOfLast flag, not its position in this list.
            binding.divider.visibility = if (item.isLastOfLast) View.GONE else View.VISIBLE
        } else if (binding is TextStackBinding) {
            binding.setTitle(item.name)
            binding.setSubtitle(item.idealValuePercent)
            binding.setFooter(item.resultPercent)
            binding.dividerView.visibility = if (item.isLastOfLast) View.GONE else View.VISIBLE
        }
        // Applies the variable changes immediately rather than on the next frame, so the row is
        // measured with its new data.
        holder.binding.executePendingBindings()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttributeViewHolder<V> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)
        // The cast is unchecked, so layoutResId must inflate a binding of type V.
        return AttributeViewHolder(binding as V)
    }
    class AttributeViewHolder<V : ViewDataBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root)
}
