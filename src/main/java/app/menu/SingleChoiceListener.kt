package app.menu

import com.app.dravano.R
import com.app.dravano.ui.widgets.CustomRadioGroup

/**
 * Listener for single choice (Radio button) selection
 * Handles selection logic and notifies parent adapter
 */
class SingleChoiceListener(
    private val adapter: ProductGroupAdapter,
    private val holder: ProductGroupAdapter.SingleChoiceViewHolder
) : CustomRadioGroup.OnCheckedChangeListener {

    /**
     * Notifies the adapter listener on every change, including a clear (-1).
     */
    override fun onCheckedChanged(group: CustomRadioGroup, checkedId: Int) {
        // -1 means nothing is checked
        if (checkedId != -1) {
            // Update the label unless the group has no minimum
            if (adapter.getItem(holder.position)?.min != 0) {
                holder.binding.variantError.text =
                    adapter.context.getString(R.string.optional)
                holder.applyDefaultStyle()
            }

            // Deselect all other options
            adapter.getItem(holder.position)?.removeSelection()

            // Select chosen option
            adapter.getItem(holder.position)?.getOption(checkedId)?.selected = true
        }

        adapter.listener?.onSelectionChanged()
    }
}
