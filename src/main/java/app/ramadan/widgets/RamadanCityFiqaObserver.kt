package app.ramadan.widgets

import androidx.lifecycle.Observer
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment

/**
 * kind 0 observes the city list and any other kind observes the selected fiqa; value is cast
 * unchecked to suit each.
 */
class RamadanCityFiqaObserver(private val fragment: RamadanCategoriesFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val selectedCity = value as List<City>?
                if (selectedCity != null) {
                    // The saved city is kept if it is still offered. Otherwise the first city
                    // replaces it and is persisted. An empty list keeps the current city.
                    if (selectedCity.contains(fragment.viewModel.selectedCity)) {
                        fragment.viewModel.selectedCity?.let {
                            fragment.updateCity(it)
                            return
                        }
                    } else if (selectedCity.isNotEmpty()) {
                        fragment.updateCity(selectedCity.first())
                        PreferencesManager.persistModel(selectedCity.first(), "selected_city")
                        return
                    }
                }
                // Fall back to the currently selected city
                fragment.viewModel.selectedCity?.let { fragment.updateCity(it) }
            }
            else -> {
                val fiqa = value as Fiqa?
                fragment.mBinding.banner.titleText.text =
                    fragment.getString(if (fiqa == Fiqa.HANAFI) 2131952057 else 2131952059)
                // Categories are re-bound so they reflect the new fiqa; this is skipped until
                // categories have loaded.
                fragment.viewModel.categories.value?.let { fragment.bindCategories(it, true) }
            }
        }
    }
}
