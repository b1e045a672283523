/*
 * Shows the options of one variant as a row of check boxes, each bound from an AttributeX in the
 * given list. The adapter carries its variant key and position so each row's ItemClickListener
 * gets them along with the attribute. It also records the position of the last checked row it
 * bound in selectedPosition, which the inner OptionViewHolder can reach through its adapter
 * property.
 */
package app.commonproduct.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.databinding.CheckBoxBinding
import com.app.dravano.v2.models.commonProduct.AttributeX
import com.app.dravano.v2.models.commonProduct.SelectedOptionClicked
import app.adapters2.ItemClickListener
import listeners.ItemClickHandler
import java.util.ArrayList

class OptionAttributeAdapter(
    private val parentKey: String,
    private val parentPosition: Int,
    private val selectedParentAttributes: ArrayList<AttributeX>,
    private val callback: ItemClickHandler<SelectedOptionClicked>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays -1 until a checked option is bound; bind sets it but never clears it when a row binds
     * unchecked.
     */
    var selectedPosition = -1
    var lastSelectedPosition = -1
    var previousPosition = 0

    override fun getItemCount(): Int {
        return selectedParentAttributes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionViewHolder = holder as OptionViewHolder
        optionViewHolder.bind(parentKey, selectedParentAttributes[position], parentPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<CheckBoxBinding>(
            inflater,
            R.layout.item_product_attribute_single_choice,
            parent, false
        )
        return OptionViewHolder(binding, callback)

    }

    inner class OptionViewHolder(
        var binding: CheckBoxBinding,
        val callback: ItemClickHandler<SelectedOptionClicked>
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /** The adapter that holds this row (its selection state is kept there). */
        val adapter: OptionAttributeAdapter get() = this@OptionAttributeAdapter
        /**
         * The check box's own background and text colours are captured once per holder, so a
         * recycled row that was struck through can be restored when it binds a selectable option.
         */
        private val defaultBackground = binding.checkBox.background
        private val defaultTextColors = binding.checkBox.textColors

        fun bind(
            attrType: String,
            attribute: AttributeX,
            parentPosition: Int
        ) {
            binding.checkBox.text = attribute.value
            if (!attribute.isSelectable) {
                binding.checkBox.background = ContextCompat.getDrawable(itemView.context, R.drawable.strickthrough)
                binding.checkBox.setTextColor(ContextCompat.getColor(binding.checkBox.context, R.color.colorDisableTab))
            } else {
                binding.checkBox.background = defaultBackground
                binding.checkBox.setTextColor(defaultTextColors)
            }
            // The checked state comes only from attribute.isSelected, so each rebind shows what
            // the model holds.
            binding.checkBox.isChecked = attribute.isSelected
            if(binding.checkBox.isChecked){
                selectedPosition = absoluteAdapterPosition
            }
            // A new listener is built on each bind from this holder, the attribute, the variant
            // key and parentPosition.
            binding.checkBox.setOnClickListener(
                ItemClickListener(
                    this,
                    attribute,
                    attrType,
                    parentPosition
                )
            )
        }
    }

    companion object {
        val viewType: Int = 0
    }
}
