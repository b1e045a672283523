/*
 * Collects the repository's VIP levels flow. It posts NONE on start and in the mapErrors handler,
 * then posts SUCCESS and the data to vipLevelsData for each emission.
 */
package app.pelviren.ui

import com.app.dravano.application.Constants
import kotlinx.coroutines.flow.onStart
import app.ui.mapErrors as onError

internal suspend fun PelviRenLandingViewModel.collectVipLevels() {
    repository.fetchVipLevels()
        .onStart {
            loadState.postValue(Constants.LoadingState.NONE)
        }
        .onError { _, _ ->
            loadState.postValue(Constants.LoadingState.NONE)
        }
        .collect { data ->
            loadState.postValue(Constants.LoadingState.SUCCESS)
            vipLevelsData.postValue(data)
        }
}
