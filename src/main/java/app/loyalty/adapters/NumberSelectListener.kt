/*
 * A row click listener that moves the adapter's single selection to its own row, has the old and
 * new rows refreshed, then reports the value and position to onNumberSelected.
 */
package app.loyalty.adapters

import android.view.View

class NumberSelectListener(
    private val adapter: NumberSelectorAdapter,
    private val position: Int,
    private val value: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val previousPosition = adapter.selectedPosition
        adapter.selectedPosition = position
        if (position != previousPosition) {
            if (previousPosition != -1)
                adapter.notifyItemChanged(previousPosition)
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
        adapter.onNumberSelected?.invoke(value, position)
    }
}
