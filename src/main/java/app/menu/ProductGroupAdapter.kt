/*
 * Renders each ProductGroup as a card of radio buttons or checkboxes, chosen from the group's min
 * and max. Binding rebuilds the option views from productOptions and can pre-select a free default
 * by writing selected into the model. SingleChoiceListener or CuisineCheckedListener then keeps
 * the model in step with taps and calls back into this adapter. Each view id is set to its option
 * id, so a checked id maps back to its option.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.dravano.R
import app.adapters2.CuisineCheckedListener
import app.dravano.extensions.setPriceText
import app.databinding.CheckBoxTextBinding
import app.databinding.LinearTextBinding4
import app.databinding.PaymentOptionBinding
import app.databinding.RadioGroupBinding6
import app.ui.SimpleRecyclerAdapter
import com.app.dravano.v2.models.restaurant.ProductGroup

open class ProductGroupAdapter(context: Context) : SimpleRecyclerAdapter<ProductGroup, RecyclerView.ViewHolder>(context) {

    /**
     * Interface to notify selection changes
     */
    interface SelectionListener {
        fun onSelectionChanged()
    }

    /**
     * SingleChoiceListener notifies this after each radio change, including when the group reports
     * no checked button.
     */
    var listener: SelectionListener? = null

    companion object {
        private const val SELECTION_TYPE_SINGLE = 0
        private const val SELECTION_TYPE_MULTI = 1
    }

    /**
     * Worked cases: min 0 with max 1 gives checkboxes, so the single pick can be left empty. min 1
     * with max 1 gives radios. max 3 gives checkboxes. A null group has its max taken as 0, so it
     * falls through to radios.
     */
    override fun getItemViewType(position: Int): Int {
        val group = getItem(position)

        return when {
            // Optional group with at most one pick: multi-choice
            group != null && group.min == MultiChoiceViewHolder.DEFAULT_STATE &&
                    group.max == 1 -> SELECTION_TYPE_MULTI

            // Multiple selection allowed: multi-choice
            (group?.max ?: 0) > 1 -> SELECTION_TYPE_MULTI

            // Single selection: single-choice
            else -> SELECTION_TYPE_SINGLE
        }
    }

    /**
     * Dispatches on the holder type made in onCreateViewHolder, so getItemViewType and
     * onCreateViewHolder must agree for each position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SingleChoiceViewHolder -> bindSingleChoice(holder, position)
            is MultiChoiceViewHolder -> bindMultiChoice(holder, position)
        }
    }

    /**
     * Bind single choice (radio button) view holder
     */
    private fun bindSingleChoice(holder: SingleChoiceViewHolder, position: Int) {
        val group = getItem(position) ?: return
        val inflater = LayoutInflater.from(holder.itemView.context)

        holder.binding.titleText.text = group.title
        // Holders are reused across groups, so the old option rows are removed before this group's
        // rows are added.
        holder.binding.groupChoices.removeAllViews()

        // Handle default selection logic
        if (group.min != MultiChoiceViewHolder.DEFAULT_STATE) {
            // Auto-selection runs only while no option is selected, so a user's choice kept in the
            // model survives a rebind.
            val hasSelection = group.productOptions.any { it.selected }

            if (!hasSelection) {
                // Examples: a single option at price 0 is selected. Options priced 0 then 2.5
                // select the first. Options priced 0 then 0, or a paid first option, select
                // nothing and leave the label as it was.
                when {
                    // Single option available - auto-select if free
                    group.productOptions.size == 1 &&
                            group.productOptions[0].price == 0f -> {
                        group.productOptions[0].selected = true
                        holder.binding.variantError.text =
                            holder.itemView.context.getString(R.string.optional)
                        holder.applyDefaultStyle()
                    }

                    // Multiple options - auto-select if first is free and second has price
                    group.productOptions.size > 1 &&
                            group.productOptions[0].price == 0f &&
                            group.productOptions[1].price > 0f -> {
                        group.productOptions[0].selected = true
                        holder.binding.variantError.text =
                            holder.itemView.context.getString(R.string.optional)
                        holder.applyDefaultStyle()
                    }
                }
            }
        } else {
            holder.binding.variantError.text =
                holder.itemView.context.getString(R.string.required)
            holder.applyDefaultStyle()
        }

        // Create radio buttons for each option
        val productOptions = group.productOptions
        // The binding's checked flag is true only when at least one option exists, and it gates
        // attaching the listener below.
        holder.binding.checked = productOptions.isNotEmpty()

        for (option in productOptions) {
            val binding = PaymentOptionBinding.inflate(inflater, holder.binding.groupChoices, false)

            // The option id becomes the button id, which SingleChoiceListener receives as
            // checkedId and looks up with getOption.
            binding.optionButton.id = option.id
            binding.optionButton.text = option.name
            binding.optionButton.isChecked = option.selected
            binding.itemProductPriceText.setPriceText(option.price)

            holder.binding.groupChoices.addView(binding.root)
        }

        // Set listener only when there are options
        if (holder.binding.checked == true) {
            // Attached after the buttons are built and their checked state is restored from the
            // model.
            holder.binding.groupChoices.setOnCheckedChangeListener(
                SingleChoiceListener(this, holder)
            )
        }
    }

    /**
     * Bind multi choice (checkbox) view holder
     */
    private fun bindMultiChoice(holder: MultiChoiceViewHolder, position: Int) {
        val group = getItem(position) ?: return
        val inflater = LayoutInflater.from(holder.itemView.context)

        holder.binding.subtitleText.text = group.title
        holder.binding.groupChoices.removeAllViews()

        // Set validation message
        if (group.min == 0) {
            // min 0 shows the required text. A positive min, such as 2, is filled into
            // atleast_one_required. A negative min leaves the text untouched.
            holder.binding.valueText.text =
                holder.itemView.context.getString(R.string.required)
        } else if (group.min > 0) {
            holder.binding.valueText.text =
                holder.itemView.context.getString(R.string.atleast_one_required, group.min)
        }

        // Set validation color
        TextViewCompat.setTextAppearance(
            holder.binding.valueText,
            if (!group.isRequirementsMet)
                R.style.landingTitleNewAssist
            else
                R.style.landingTitleNew
        )

        // Set maximum selection message
        holder.binding.titleText.text =
            holder.itemView.context.getString(R.string.max_allowed, group.max)

        // Create checkboxes for each option
        val productOptions = group.productOptions

        // Each checkbox takes its state from option.selected, so the model, not the view, holds
        // the selection across rebinds.
        for (option in productOptions) {
            val binding = CheckBoxTextBinding.inflate(inflater, holder.binding.groupChoices, false)

            binding.itemProductPriceText.setPriceText(option.price)
            binding.checkBox.apply {
                id = option.id
                text = option.name
                isChecked = option.selected
                // Each checkbox gets a listener built from the same group, holder and this
                // adapter, not from its own option.
                setOnCheckedChangeListener(
                    CuisineCheckedListener(group, holder, this@ProductGroupAdapter)
                )
            }

            holder.binding.groupChoices.addView(binding.root)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            SELECTION_TYPE_MULTI -> {
                val binding: LinearTextBinding4 = DataBindingUtil.inflate(
                    inflater,
                    R.layout.list_item_product_group_multiple_choice, parent, false
                )
                MultiChoiceViewHolder(binding)
            }
            else -> {
                val binding: RadioGroupBinding6 = DataBindingUtil.inflate(
                    inflater,
                    R.layout.list_item_product_group_single_choice, parent, false
                )
                SingleChoiceViewHolder(binding)
            }
        }
    }

    /**
     * ViewHolder for multi-choice (checkbox) groups
     */
    class MultiChoiceViewHolder(val binding: LinearTextBinding4) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        companion object {
            /**
             * getItemViewType and bindSingleChoice both use this as the min value that decides the
             * layout and the label.
             */
            const val DEFAULT_STATE = 0
        }
    }

    /**
     * ViewHolder for single-choice (radio) groups
     */
    class SingleChoiceViewHolder(val binding: RadioGroupBinding6) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Apply default text style
         */
        fun applyDefaultStyle() {
            // Resets the label below the title to the landingTitleNew appearance, the same style
            // bindMultiChoice uses once requirements are met.
            TextViewCompat.setTextAppearance(binding.variantError, R.style.landingTitleNew)
        }
    }
}
