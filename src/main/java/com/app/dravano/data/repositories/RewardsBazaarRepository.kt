/*
 * Holds a claimRewardResult LiveData that callers observe or post to, shared through one lazily
 * created instance. The constructor's dispatcher and network manager are stored but not used by
 * any code here.
 */
package com.app.dravano.data.repositories

import androidx.lifecycle.MutableLiveData
import com.app.dravano.data.network.NetworkManager
import com.app.dravano.v2.models.ClaimRewardResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RewardsBazaarRepository internal constructor(
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    val networkManager: NetworkManager = NetworkManager.getInstance(),
) : BaseRepository() {

    val claimRewardResult = MutableLiveData<ClaimRewardResponse>()

    companion object {

        internal var instance: RewardsBazaarRepository? = null

        // The first call creates the instance with the default dispatcher and NetworkManager.
        // Later calls return it.
        fun getInstance() =
            instance ?: RewardsBazaarRepository().also { instance = it }
    }
}
