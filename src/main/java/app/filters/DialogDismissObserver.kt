/*
 * Closes the filter sheet from view-model events: mode 0 dismisses when a Boolean true arrives,
 * and any other mode stores the received AllFilters in resultLiveData, then dismisses.
 */
package app.filters

import androidx.lifecycle.Observer
import partner.category.AllFilters

class DialogDismissObserver(private val fragment: FilterBottomSheetFragment, private val mode: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            // Dismiss request
            0 -> if (t as Boolean) {
                fragment.dismiss()
            }
            // Applied filters are handed on before closing
            else -> {
                fragment.resultLiveData.value = t as AllFilters
                fragment.dismiss()
            }
        }
    }
}
