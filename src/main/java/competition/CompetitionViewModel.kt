package competition

import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import pelviren.api.CompetitionService
import com.app.dravano.pelviren.data.model.common.CompetitionDatesResponse
import com.app.dravano.pelviren.data.model.common.CompetitionListing
import com.app.dravano.pelviren.data.model.common.CompetitionMonth
import com.app.dravano.pelviren.data.model.common.CompetitionResponse
import com.app.dravano.pelviren.data.repository.CompetitionRepository
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import util.DateUtils

class CompetitionViewModel(
    internal val repository: CompetitionService = CompetitionRepository.instance
) : BasketErrorViewModel() {
    private val calendar by lazy { Calendar.getInstance() }

    // Name of the previous month, used when no competition months are known
    val defaultMonthName by lazy {
        // Cloned so that subtracting a month leaves the shared calendar, also read by currentYear,
        // unchanged; in January this gives December.
        val previousMonth = calendar.clone() as Calendar
        previousMonth.add(Calendar.MONTH, -1)
        DateUtils.formatDate(previousMonth, "MMMM")
    }

    @JvmField
    internal val competitions = MutableLiveData<CompetitionResponse>()

    @JvmField
    internal val historyListing = MutableLiveData<List<CompetitionListing>>()

    @JvmField
    internal val datesResponse = MutableLiveData<CompetitionDatesResponse>()

    @JvmField
    internal val selectedMonth = MutableLiveData(defaultMonth())

    @JvmField
    internal val monthsEmpty = MutableLiveData(false)

    /** The load state, under the name the screens hand to ScreenInfo. */
    val screenState get() = loadState

    /** Loads the competition months into datesResponse; see [CompetitionDatesLoader]. */
    fun getCompetitionDates() = viewModelScope.launch { CompetitionDatesLoader(this@CompetitionViewModel).load() }

    fun currentYear(): String {
        // Falls back to the device's current calendar year when no dates response is available.
        return datesResponse.value?.year ?: calendar.get(Calendar.YEAR).toString()
    }

    fun defaultMonth(): CompetitionMonth {
        // The last entry of the months list is taken as the default, and only its name is kept.
        return CompetitionMonth(datesResponse.value?.months?.lastOrNull()?.name
            ?: defaultMonthName, null, null
        )
    }
}
