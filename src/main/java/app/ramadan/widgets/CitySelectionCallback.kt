/*
 * Applies a picked city: stores result[0] as a City under "selected_city", shows it on the
 * fragment, then refetches the Ramadan categories.
 */
package app.ramadan.widgets

import app.dialog2.ResultCallback
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment

class CitySelectionCallback(private val fragment: RamadanCategoriesFragment) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<out Any>) {
        // An empty result array or a first element that is not a City throws here.
        PreferencesManager.persistModel(result[0] as City, "selected_city")
        fragment.updateCity(result[0] as City)
        fragment.viewModel.fetchRamadanCategories(true)
    }
}
