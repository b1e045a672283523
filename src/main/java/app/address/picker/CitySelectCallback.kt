/*
 * Handles a chosen city from a dialog. It clears the search text and area list, then saves
 * result[0] as the selected city and shows its name.
 */
package app.address.picker

import app.dialog2.ResultCallback
import com.app.dravano.v2.models.address.City

internal class CitySelectCallback(private val fragment: AreaSearchFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        fragment.binding.etAreaName.setText("")
        fragment.clearCityList()
        fragment.viewModel.saveSelectedCity(result[0] as City)
        fragment.showSelectedCity(result[0] as City)
    }
}
