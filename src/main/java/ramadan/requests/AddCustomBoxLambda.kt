/*
 * Submits the custom box request held since construction to the Ramadan API service.
 */
package ramadan.requests

import com.app.dravano.v2.models.ramadan.request.CustomBoxRequest
import com.app.dravano.v2.ui.ramadan.domain.repository.RamadanRepository

class AddCustomBoxLambda(private val repository: RamadanRepository,private val request: CustomBoxRequest) {
    /**
     * Each call resends that same request.
     */
    suspend operator fun invoke() = repository.ramadanApiService.addCustomBox(request)

}
