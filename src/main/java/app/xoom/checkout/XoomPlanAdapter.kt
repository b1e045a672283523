/*
 * Renders plan cards in a list. onCreateViewHolder sizes each card to the screen width less side
 * padding. onBindViewHolder fills the binding from the plan, marks the selected plan with a
 * thicker stroke, colours the first percentage in the second benefit and wires the select button
 * to the click handler. The adapter holds one compiled regex and passes it to every holder it
 * creates.
 */
package app.xoom.checkout

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ItemClickListener
import app.dravano.extensions.dimension as getDimensionPixels
import viewholders.bindItemView
import listeners.ItemClickHandler
import app.ui.ListRecyclerAdapter
import app.ui.adapter.BindingViewHolder
import com.app.dravano.R
import com.app.dravano.v2.models.xoom.XoomPlan
import com.app.dravano.v2.models.xoom.getPlanColor
import app.databinding.XoomPlanBinding

class XoomPlanAdapter(context: Context, private val callback: ItemClickHandler<XoomPlan>) :
    ListRecyclerAdapter<XoomPlan, RecyclerView.ViewHolder>(context) {

    /**
     * Matches one or more digits followed by a percent sign, such as 15%.
     */
    private val discountRegex = Regex("\\d+%")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: XoomPlanBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_xoom_plan,
            parent,
            false
        )
        val itemView = binding.root
        val resources = context.resources
        // Each plan card spans the screen width minus the side padding
        itemView.layoutParams.width = resources.displayMetrics.widthPixels -
                resources.getDimensionPixelSize(R.dimen.plans_card_side_padding)
        // Assigning the params back through the setter makes the view request a new layout with
        // the changed width.
        itemView.layoutParams = itemView.layoutParams
        return XoomPlanViewHolder(this, binding, discountRegex)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as XoomPlanViewHolder).let { viewHolder ->
            items.getOrNull(position)?.let { plan ->
                bindItemView(viewHolder, position, plan, viewHolder.itemView)
                viewHolder.binding.plan = plan
                // Selected plans get the thick stroke dimension and all others get the thin one,
                // converted to pixels.
                viewHolder.binding.planCard.strokeWidth =
                        viewHolder.itemView.getDimensionPixels(
                            if (plan.selected) R.dimen.stroke_width_thick else R.dimen.stroke_width_thin
                        )
                var benefit2: CharSequence? = plan.benefit2
                val planColor = plan.getPlanColor(viewHolder.itemView.context)
                // Highlight the discount percentage in the plan's colour
                if (!benefit2.isNullOrBlank()) {
                    val spannable = SpannableStringBuilder(benefit2)
                    // Worked example: for "Save 20% now", find returns "20%", indexOf gives 5, and
                    // the colour span covers 5 up to 8, exclusive at both ends.
                    val matchValue = viewHolder.discountRegex.find(spannable)?.value
                    val matchIndex = if (matchValue.isNullOrBlank()) -1 else spannable.indexOf(matchValue)
                    if (matchIndex >= 0)
                        spannable.setSpan(
                            ForegroundColorSpan(planColor),
                            matchIndex,
                            matchIndex + (matchValue?.length ?: 0),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                    benefit2 = spannable
                }
                // Null or blank text hides the view with GONE, so it takes no space in the card.
                viewHolder.binding.tvPlanBenefit2.text = benefit2
                viewHolder.binding.tvPlanBenefit2.setVisibility(
                    if (!benefit2.isNullOrBlank()) View.VISIBLE
                    else View.GONE
                )
                // A new listener is built on each bind, so a recycled holder reports its current
                // plan and position to callback.
                viewHolder.binding.selectButton.setOnClickListener(
                    ItemClickListener(
                        callback,
                        viewHolder,
                        plan,
                        position,
                    )
                )
            }
        }
    }

    /**
     * The regex is the adapter's shared instance, not a separate one per holder.
     */
    class XoomPlanViewHolder(adapter: XoomPlanAdapter, binding: XoomPlanBinding, val discountRegex: Regex) :
        BindingViewHolder<XoomPlan, XoomPlanBinding>(adapter, binding, false)

}
