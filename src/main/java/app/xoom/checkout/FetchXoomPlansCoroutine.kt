/*
 * Requests the plan list for the user repository's area id and returns its data, or null when the
 * call fails or the body is missing.
 */
package app.xoom.checkout

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.v2.models.xoom.XoomPlansList

class FetchXoomPlansCoroutine(private val viewModel: XoomPlansViewModel) {
    suspend operator fun invoke(): XoomPlansList? {
        val result = viewModel.networkManager.execute(
            viewModel.networkManager.getXoomPlans(viewModel.userRepository.areaId)
        )
        return if (result.isSuccessful && result.body() != null) {
            (result.body() as NetworkResponse<XoomPlansList>?)?.data
        } else {
            null
        }
    }
}
