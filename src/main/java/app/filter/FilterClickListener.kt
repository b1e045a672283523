/*
 * Handles clicks in the cuisine sheet. Action 0 dismisses the sheet, and any other action unchecks
 * every cuisine in the adapter, redraws the list and resets the selected count to zero.
 */
package app.filter

import android.view.View

class FilterClickListener(
    private val owner: CuisineFilterFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.dismiss()
            }
            else -> {
                owner.cuisineAdapter?.cuisines?.forEach {
                    it.isChecked = false
                }
                owner.cuisineAdapter?.notifyDataSetChanged()
                owner.selectedCount.set(0)
            }
        }
    }
}
