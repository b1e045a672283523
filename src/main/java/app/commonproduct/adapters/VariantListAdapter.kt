/*
 * Lists product variants, one row per entry of parentKeys, each showing the variant's name and a
 * horizontal list of its options. A row's options are looked up in parentAttributes under the
 * variant's key and shown by a nested OptionAttributeAdapter. That adapter receives the same
 * callback object, so all rows share one handler.
 */
package app.commonproduct.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.databinding.TextListBinding
import com.app.dravano.v2.models.commonProduct.AttributeX
import com.app.dravano.v2.models.commonProduct.SelectedOptionClicked
import com.app.dravano.v2.models.commonProduct.Variant
import listeners.ItemClickHandler
import java.util.ArrayList
import java.util.HashMap

class VariantListAdapter(
    private val parentKeys: ArrayList<Variant>,
    private val parentAttributes: HashMap<String, ArrayList<AttributeX>>,
    private val callback: ItemClickHandler<SelectedOptionClicked>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return parentKeys.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productsViewHolder = holder as VariantViewHolder
        // A variant with no entry in parentAttributes is bound with no options.
        val selectedAttributes = parentAttributes[parentKeys[position].key] ?: ArrayList()
        productsViewHolder.bind(parentKeys[position], selectedAttributes)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<TextListBinding>(
            inflater,
            R.layout.item_common_product_attributes,
            parent, false
        )
        return VariantViewHolder(binding,callback)

    }

    class VariantViewHolder(
        var binding: TextListBinding,
        val callback: ItemClickHandler<SelectedOptionClicked>) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(parent: Variant, parentAttributes: ArrayList<AttributeX>) {
            binding.titleText.text = parent.name
            binding.subtitleText.visibility =
                if (parent.isRequirementsMet) View.GONE else View.VISIBLE
            // A new nested adapter and layout manager are made on each bind, so the nested
            // selectedPosition starts at -1 again and checked states come back from the
            // attributes; adapterPosition passes this row's position on as the parent position.
            val attributeAdapter =
                OptionAttributeAdapter(parent.key, adapterPosition, parentAttributes, callback)
            binding.itemList.apply {
                layoutManager = LinearLayoutManager(rootView.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = attributeAdapter
            }
        }
    }
}
