package partner.category

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import converter.Converter

/**
 * Starts false, so bound views show no loading state until it is set.
 */
class PartnerCategoryViewModel : ViewModel(), Converter<ObservableBoolean, Boolean> {

    val loading = ObservableBoolean(false)

    override fun onEvent(eventParameter: String) {
    }

}
