/*
 * Holds the state for a referral contest screen: LiveData slots for the contest's dates, months,
 * competition response and listings, with loading handed to separate fetcher classes that get this
 * view model. The year and the default month come from the loaded dates when they exist and
 * otherwise from the device's current calendar.
 */
package app.referral2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.basket.BasketErrorViewModel
import pelviren.api.PelvirenService
import com.app.dravano.pelviren.data.model.common.ReferralContestDatesResponse
import com.app.dravano.pelviren.data.model.common.ReferralContestMonths
import com.app.dravano.pelviren.data.model.response.CompetitionListing
import com.app.dravano.pelviren.data.model.response.ReferralCompetitionResponse
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.collections.lastOrNull

class ReferralContestViewModel(
    val repository: PelvirenService = PelviRenRepository.instance
) : BasketErrorViewModel() {
    val fallbackMonth: String by lazy { SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.time) }
    val calendar: Calendar by lazy { Calendar.getInstance() }

    val competitionListings = MutableLiveData<ArrayList<CompetitionListing>>()
    val competitionResponse = MutableLiveData<ReferralCompetitionResponse>()
    val contestDatesResponse = MutableLiveData<ReferralContestDatesResponse>()
    /**
     * This runs while the object is being built, so contestDatesResponse is still empty here and
     * the initial month is always fallbackMonth; it must stay declared after contestDatesResponse,
     * or getLatestMonth would read a field that is not yet set.
     */
    val contestMonths = MutableLiveData<ReferralContestMonths>(getLatestMonth())

    /** The load state, under the name the screens hand to ScreenInfo. */
    val screenState get() = loadState

    /** Loads the contest months into contestDatesResponse; see [ReferralContestDatesFetcher]. */
    fun getCompetitionDates() = viewModelScope.launch { ReferralContestDatesFetcher(this@ReferralContestViewModel).fetch() }

    /** Loads one competition's listings into competitionListings; see [CompetitionListingFetcher]. */
    suspend fun fetchCompetitionListing(competitionId: Int?) = CompetitionListingFetcher(this, competitionId).fetch()

    /**
     * Gives the loaded contest year, or the current calendar year as a string when nothing is
     * loaded or the year is null.
     */
    fun getContestYear(): String = contestDatesResponse.value?.year ?: calendar.get(Calendar.YEAR).toString()

    fun getLatestMonth(): ReferralContestMonths {
        // Takes the name of the last entry in the loaded months; a missing response, a null list
        // or an empty list all give the current month name in the default locale.
        val latestMonth = contestDatesResponse.value?.months?.lastOrNull()?.name ?: fallbackMonth
        return ReferralContestMonths(latestMonth, null)
    }

}
