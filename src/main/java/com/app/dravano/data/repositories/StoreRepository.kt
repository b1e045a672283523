package com.app.dravano.data.repositories

import com.app.dravano.data.network.NetworkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Defaults to the shared NetworkManager and the IO dispatcher.
 */
class StoreRepository internal constructor(
    val networkManager: NetworkManager = NetworkManager.getInstance(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepository()
