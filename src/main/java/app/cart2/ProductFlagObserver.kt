/*
 * Observer for a product row. With kind 1 it sets the title from a String value. With any other
 * kind it flips the section between expanded and collapsed each time it fires.
 */
package app.cart2

import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R

class ProductFlagObserver(
    private val holder: TiffinProductAdapter.ProductViewHolder,
    private val kind: Int,
) : Observer<Any?> {
    /**
     * The toggle branch ignores the value and reads the current state from rootLayout alone, so
     * two emissions in a row return the section to where it started.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null value clears the title; a non-String value throws on the cast.
            1 -> holder.binding.titleView.text = value as String?
            else -> {
                // toggles the expanded state of the product section
                if (holder.binding.rootLayout.visibility == View.VISIBLE) {
                    holder.binding.iconView.setImageResource(R.drawable.ic_arrow_down_24)
                    holder.binding.rootLayout.visibility = View.GONE
                    holder.binding.primaryLabel.visibility = View.GONE
                } else {
                    holder.binding.iconView.setImageResource(R.drawable.ic_arrow_up_24)
                    holder.binding.rootLayout.visibility = View.VISIBLE
                    holder.binding.primaryLabel.visibility = View.VISIBLE
                }
            }
        }
    }
}
