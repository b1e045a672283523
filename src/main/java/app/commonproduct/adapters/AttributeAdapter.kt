/*
 * Shows a list of Attribute items as rows with a title, a summary and an action button, one row
 * per list entry. onCreateViewHolder inflates each row through data binding into an
 * AttributeViewHolder, and onBindViewHolder copies the entry's title and summary into it.
 */
package app.commonproduct.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.address.picker.ClickHandler
import app.databinding.ImageButtonRowBinding
import com.app.dravano.v2.models.commonProduct.Attribute
import java.util.ArrayList

class AttributeAdapter(
    private val data: ArrayList<Attribute>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attributeViewHolder = holder as AttributeViewHolder
        // If either title or summary is null the method returns before bind, so the row keeps
        // whatever text it was inflated or last bound with.
        val textOne = data.getOrNull(position)?.title ?: return
        val textTwo = data.getOrNull(position)?.summary ?: return
        attributeViewHolder.bind(textOne, textTwo)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ImageButtonRowBinding>(
            inflater,
            R.layout.item_non_food_category,
            parent, false
        )
        return AttributeViewHolder(binding)

    }

    class AttributeViewHolder(var binding: ImageButtonRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(title: String, subTitle: String) {
            binding.subtitleText.text = subTitle
            binding.titleText.text = title
            // Each bind replaces the button's listener with a new ClickHandler built around this
            // holder.
            binding.actionButton.setOnClickListener(
                ClickHandler(
                    this
                )
            )
        }

        companion object {
            /**
             * Matches the default item view type of 0, since getItemViewType is not overridden.
             */
            val viewType: Int = 0
        }
    }
}
