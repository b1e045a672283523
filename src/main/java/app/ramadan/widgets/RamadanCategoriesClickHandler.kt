/*
 * Handles three clicks on the Ramadan categories screen, chosen by the position code given at
 * construction: 0 opens the city picker, 1 goes back, and any other code opens the fiqa picker.
 */
package app.ramadan.widgets

import android.os.Bundle
import android.view.View
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.ui.ramadan.fragment.RamadanCategoriesFragment
import app.ui.SheetContract
import app.bottomsheet.options.CitySelectionFragment as CitySelectionSheet
import java.util.ArrayList

class RamadanCategoriesClickHandler(val fragment: RamadanCategoriesFragment, val adapterPosition: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (adapterPosition) {
            0 -> {
                val cityList = fragment.viewModel.cities.value
                // Until the cities have loaded the value is null and the click is ignored; the
                // list goes to the sheet as a parcelable list, and the choice comes back through
                // CitySelectionCallback.
                if (cityList != null) {
                    val sheet = CitySelectionSheet()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList("SELECT_CITY_LIST", cityList as ArrayList<City>)
                    sheet.arguments = bundle
                    SheetContract.show(sheet, fragment.childFragmentManager, CitySelectionCallback(fragment))
                }
            }
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            else -> {
                // The sheet starts with the fiqa the view model currently holds, and a change is
                // reported through RamadanFiqaSelectedFunction.
                val sheet = FiqaBottomSheetFragment()
                sheet.selectedFiqa = fragment.viewModel.fiqa.value
                sheet.onFiqaChanged = RamadanFiqaSelectedFunction(fragment)
                sheet.show(fragment.childFragmentManager, null)
            }
        }
    }
}
