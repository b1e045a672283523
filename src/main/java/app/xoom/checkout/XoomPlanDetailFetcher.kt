package app.xoom.checkout

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.xoom.XoomPlanDetail

/**
 * Fetches the Xoom plan detail for the user's area and returns it together with the
 * HTTP status code; the plan is null when the call failed or had no body.
 */
internal class XoomPlanDetailFetcher(
    private val viewModel: XoomPlansViewModel
) {
    suspend fun fetch(): Pair<XoomPlanDetail?, Int> {
        // Creates and stores the shared UserRepository when none exists yet.
        val response = NetworkManager.instance.execute(
            viewModel.networkManager.getXoomPlanDetail(
                (UserRepository.instance
                    ?: UserRepository().apply { UserRepository.instance = this }).areaId
            )
        )

        // The status code is returned in both branches so the caller can tell a 404 from other
        // failures.
        if (response.isSuccessful && response.body() != null) {
            val body = response.body()
            return Pair(body?.data, response.code())
        } else {
            return Pair(null, response.code())
        }
    }
}
