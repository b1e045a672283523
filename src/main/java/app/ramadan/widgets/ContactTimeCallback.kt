/*
 * Receives the contact time picked in the selection sheet, writes its title into the second input
 * and the request, then refreshes the summary.
 */
package app.ramadan.widgets

import app.dialog2.ResultCallback
import com.app.dravano.v2.models.CategoryItem
import com.app.dravano.v2.ui.ramadan.fragment.CustomBoxFragment

class ContactTimeCallback(private val fragment: CustomBoxFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<out Any>) {
        @Suppress("UNCHECKED_CAST")
        val selectedCategories = result.first() as ArrayList<CategoryItem>
        // Each item overwrites the previous one, so with several items the last title remains.
        for (item in selectedCategories) {
            fragment.binding.secondInput.inputField.setText(item.title)
            fragment.request.contactTime = item.title
            fragment.updateSummary()
        }
    }
}
