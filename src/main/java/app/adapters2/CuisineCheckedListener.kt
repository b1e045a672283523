/*
 * Handles check changes for one option button inside a multi-choice ProductGroup row. A check
 * marks the matching option selected, then undoes it and animates the title if the group's maximum
 * is exceeded. An uncheck clears the option. The hint text under the row is then recomputed from
 * the group's min and selectionCount, and the adapter's listener is told about the change.
 */
package app.adapters2

import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import com.app.dravano.R
import com.app.dravano.v2.models.restaurant.ProductGroup
import app.menu.ProductGroupAdapter

class CuisineCheckedListener(
    val item: ProductGroup,
    val holder: ProductGroupAdapter.MultiChoiceViewHolder,
    val adapter: ProductGroupAdapter
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {

        if (isChecked) {
            // The option is found by the button's view id. If no option matches, nothing is
            // marked, but the max check below still runs.
            item.getOption(id = buttonView.id)?.let { it.selected = true }

            // Undo the selection when it goes over the group's maximum
            if (item.selectionCount > item.max) {
                // Unchecking here makes the button call this listener again with isChecked false.
                // That nested call clears the option, updates the hint and notifies the adapter
                // before this call carries on.
                buttonView.isChecked = false
                item.getOption(id = buttonView.id)?.let { it.selected = false }
                holder.binding.titleText.startAnimation(
                    AnimationUtils.loadAnimation(
                        holder.itemView.context,
                        R.anim.show_message
                    )
                )
            }

        } else {
            item.getOption(id = buttonView.id)?.let { it.selected = false }
        }

        // These three checks run in order, and each later one overwrites the earlier one. With min
        // 2 and count 1, only the first applies. With min 2 and count 2, the second replaces it
        // with help. With min 0, the count is always at least 0, so help is set and then replaced
        // by required.
        if (item.min > 0) {
            holder.binding.valueText.text =
                holder.itemView.context.getString(R.string.min_responsive_text, item.min)
            holder.binding.valueText.background = null
        }

        if (item.selectionCount >= item.min) {
            holder.binding.valueText.text = holder.itemView.context.getString(R.string.help)
            holder.binding.valueText.setBackgroundResource(0)
        }

        if (item.min == 0) {
            holder.binding.valueText.text = holder.itemView.context.getString(R.string.required)
            holder.binding.valueText.background = null
        }

        // The adapter listener may be null. When it is set, it is notified after every change,
        // including one that was reverted.
        adapter.listener?.onSelectionChanged()
    }
}
