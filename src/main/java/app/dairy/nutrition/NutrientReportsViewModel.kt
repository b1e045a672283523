/*
 * Holds the grouped nutrient reports for the screen and starts their loading. The fetch itself
 * runs in NutrientReportsLoader, which writes reports, loadState and errorEvent back here.
 */
package app.dairy.nutrition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.basket.BasketErrorViewModel
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport
import com.app.dravano.milkVertical.domain.dairyRepository.DairyRepository
import com.app.dravano.milkVertical.domain.dairyRepository.IDairyRepository

/**
 * Defaults to the shared repository instance; passing another IDairyRepository changes the data
 * source.
 */
class NutrientReportsViewModel(val dairyRepository: IDairyRepository = DairyRepository.getInstance()) :
    BasketErrorViewModel() {

    val reports = MutableLiveData<List<DairyReportsMonthGroup<VelroDexReport>>>()

    /** Loads the reports; force asks the server again instead of a cached copy. */
    fun loadReportData(force: Boolean) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared; repeated
        // calls each start their own loader.
        viewModelScope.launch { NutrientReportsLoader(this@NutrientReportsViewModel, force)() }
    }
}
