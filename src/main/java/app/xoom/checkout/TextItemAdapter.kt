/*
 * Shows a list of strings as title rows: each view holder inflates the category-title layout
 * through data binding, and binding writes the string at that position into the holder's title
 * view.
 */
package app.xoom.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ListRecyclerAdapter
import app.ui.adapter.AdapterViewHolder
import com.app.dravano.R
import app.databinding.TitleBinding

class TextItemAdapter(context: Context) :
    ListRecyclerAdapter<String, RecyclerView.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TextItemViewHolder(
            this,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_restaurant_category_title,
                parent,
                false
            )
        )

    /**
     * Positions past the end of items leave the holder unchanged instead of throwing, because
     * getOrNull returns null there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TextItemViewHolder).let { viewHolder ->
            items.getOrNull(position)?.let { item ->
                viewHolder.binding.title.text = item
            }
        }
    }

    /**
     * Keeping the binding lets onBindViewHolder reach the title view without any lookup.
     */
    class TextItemViewHolder(
        adapter: TextItemAdapter,
        val binding: TitleBinding,
    ) : AdapterViewHolder<String>(adapter, binding.root)

}
