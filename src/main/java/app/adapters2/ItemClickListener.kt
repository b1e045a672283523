/*
 * One click-listener class serves three kinds of list, chosen by its constructor. Each constructor
 * records a kind (1, 2 or 3) and puts its arguments into the shared target, holder, item and
 * position fields as Any?. onClick then switches on kind and casts the fields back. The field
 * names do not always match their contents: for kind 2, holder holds an AttributeX and item holds
 * the option name. Any kind other than 1 or 2 falls through to the plan branch.
 */
package app.adapters2

import android.view.View
import adapters.PaymentMethodAdapter
import com.app.dravano.R
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.v2.models.commonProduct.AttributeX
import com.app.dravano.v2.models.commonProduct.SelectedOptionClicked
import com.app.dravano.v2.models.xoom.XoomPlan
import app.commonproduct.adapters.OptionAttributeAdapter
import app.databinding.XoomPlanBinding
import listeners.ItemClickHandler
import app.xoom.checkout.XoomPlanAdapter

class ItemClickListener : View.OnClickListener {
    /**
     * This value picks the branch in onClick and is set only by the constructors, which assign 1,
     * 2 or 3.
     */
    val kind: Int
    val target: Any?
    val position: Int
    val item: Any?
    val holder: Any?

    constructor(target: PaymentMethodAdapter, position: Int, holder: PaymentMethodAdapter.PaymentMethodViewHolder, item: PaymentMethod) {
        kind = 1
        this.target = target
        this.position = position
        this.holder = holder
        this.item = item
    }

    /**
     * Here holder receives the attribute rather than a view holder, and target receives the view
     * holder.
     */
    constructor(target: OptionAttributeAdapter.OptionViewHolder, holder: AttributeX, item: String, position: Int) {
        kind = 2
        this.target = target
        this.holder = holder
        this.item = item
        this.position = position
    }

    constructor(target: ItemClickHandler<XoomPlan>, holder: XoomPlanAdapter.XoomPlanViewHolder, item: XoomPlan, position: Int) {
        kind = 3
        this.target = target
        this.holder = holder
        this.item = item
        this.position = position
    }

    override fun onClick(view: View) {
        when (this.kind) {
            1 -> {
                val paymentMethodAdapter = target as PaymentMethodAdapter
                val holder = this.holder as PaymentMethodAdapter.PaymentMethodViewHolder
                val item = this.item as PaymentMethod
                val innerPos = position
                // The tag stored under glide_tag on the payment image is passed on as a String, or
                // as null if it is missing or is not a String.
                val tag = holder.binding.imageView.getTag(R.id.glide_tag)
                // The callback receives two false flags, the position, the tag and whether the
                // payment method has any choices.
                paymentMethodAdapter.callBack.invoke(
                    java.lang.Boolean.FALSE,
                    java.lang.Boolean.FALSE,
                    Integer.valueOf(innerPos),
                    tag as? String,
                    java.lang.Boolean.valueOf(item.choices.isNotEmpty())
                )
            }
            2 -> {
                val optionViewHolder = target as OptionAttributeAdapter.OptionViewHolder
                val attribute = this.holder as AttributeX
                val optionName = this.item as String
                val position = this.position

                // SelectedOptionClicked carries the position captured when this listener was
                // built, while the last argument is the holder's adapter position at the time of
                // the click.
                optionViewHolder.callback.onItemClick(
                    view,
                    SelectedOptionClicked(
                        attribute.code,
                        attribute.value,
                        optionName,
                        attribute,
                        position,
                        attribute.isSelected
                    ),
                    optionViewHolder.adapterPosition
                )
                val adapter = optionViewHolder.adapter
                // previousPosition counts the clicks this adapter has handled. On the first click,
                // the clicked row becomes lastSelectedPosition, and both the old selectedPosition
                // row (if it is not -1) and the clicked row are refreshed.
                if (adapter.previousPosition == 0) {
                    adapter.lastSelectedPosition = optionViewHolder.absoluteAdapterPosition
                    val previous = optionViewHolder.adapter.selectedPosition
                    if (previous != -1) {
                        optionViewHolder.adapter.notifyItemChanged(previous)
                    }
                    optionViewHolder.adapter.notifyItemChanged(optionViewHolder.adapter.lastSelectedPosition)
                } else {
                    // On later clicks, the previous choice moves into selectedPosition and the
                    // clicked row replaces it. For example, clicks on rows 2 and then 5 end with
                    // selected 2 and last 5, and rows 5 and 2 are rebound.
                    adapter.selectedPosition = adapter.lastSelectedPosition
                    adapter.lastSelectedPosition = optionViewHolder.absoluteAdapterPosition
                    optionViewHolder.adapter.notifyItemChanged(optionViewHolder.adapter.lastSelectedPosition)
                    optionViewHolder.adapter.notifyItemChanged(optionViewHolder.adapter.selectedPosition)
                }
                // Because this increments on every click, all clicks after the first take the else
                // branch.
                optionViewHolder.adapter.previousPosition++
            }
            else -> {
                val itemClickHandler = target as ItemClickHandler<XoomPlan>
                val adapterHolder = this.holder as XoomPlanAdapter.XoomPlanViewHolder
                val plan = this.item as XoomPlan
                val pos = position

                // The holder's binding is cast to XoomPlanBinding, and its root, not the clicked
                // view, is passed to the handler.
                val binding = adapterHolder.binding as XoomPlanBinding
                itemClickHandler.onItemClick(
                    binding.root,
                    plan,
                    pos
                )
            }
        }
    }
}
