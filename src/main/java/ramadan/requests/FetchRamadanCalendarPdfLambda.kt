/*
 * Requests the Ramadan calendar PDF from the Ramadan API service with a request held since
 * construction.
 */
package ramadan.requests

import com.app.dravano.v2.models.ramadan.request.CalendarPdfRequest
import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class FetchRamadanCalendarPdfLambda(private val repository: RamadanRepository,private val request: CalendarPdfRequest) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke() = repository.ramadanApiService.fetchRamadanCalendarPdf(request)
}
