package partner.category

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import converter.Converter

/**
 * The Xoom switch state. Starts false, so bound views show it off until it is set.
 */
class PartnerCategoryViewModel : ViewModel(), Converter<ObservableBoolean, Boolean> {

    val selection = ObservableBoolean(false)

    /** The same switch state, under the name the filter sheet's fragment uses. */
    val isSelected: ObservableBoolean get() = selection

    override fun onEvent(eventParameter: String) {
    }

}
