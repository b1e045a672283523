/*
 * Boolean observer for a product row: kind 1 shows or hides the footer, and any other kind copies
 * the value into the back button's selected state.
 */
package app.cart2

import android.view.View
import androidx.lifecycle.Observer

class ProductVisibilityObserver(
    private val holder: TiffinProductAdapter.ProductViewHolder,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                // A null emission fails this cast, because the target type is non-nullable.
                val visible = value as Boolean
                if (visible) {
                    holder.binding.footerLayout.visibility = View.VISIBLE
                } else {
                    holder.binding.footerLayout.visibility = View.GONE
                }
            }

            else -> {
                val selected = value as Boolean
                holder.binding.backButton.isSelected = selected
            }
        }
    }
}
