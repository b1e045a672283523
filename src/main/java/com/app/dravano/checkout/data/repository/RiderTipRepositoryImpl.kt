/*
 * Keeps the rider tip in preferences and fetches tip options from the API as a Flow. The clear,
 * save and get calls each delegate straight to PreferenceUtils, so the saved tip does not depend
 * on this repository instance. getRiderTips goes to the network through the apiService of
 * networkManager.
 */
package com.app.dravano.checkout.data.repository

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.utils.PreferenceUtils
import app.delivery.RiderTipLocalDataSource
import app.checkout.delivery.RiderTipRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import app.delivery2.RiderTipResponse
import app.checkout.state.LocalRiderTip

class RiderTipRepositoryImpl(
        private val localDataSource: RiderTipLocalDataSource,
        val networkManager: NetworkManager
) : BaseRepository(), RiderTipRepository {

    override fun clearRiderTip() {
        PreferenceUtils.removeRiderTip()
    }

    override fun saveRiderTip(riderTip: LocalRiderTip?) {
        PreferenceUtils.saveRiderTip(riderTip)
    }

    override fun getRiderTip(): LocalRiderTip? {
        return PreferenceUtils.getRiderTip()
    }

    /**
     * A null type is sent as an empty category; responseToFlow wraps the API response in a
     * Flow.
     */
    override suspend fun getRiderTips(type: String?): Flow<RiderTipResponse> {
        // filterNotNull drops any null emission, so collectors only ever receive non-null
        // RiderTipResponse values.
        return responseToFlow { networkManager.apiService.getRiderTips(type.orEmpty()) }.filterNotNull()
    }
}
