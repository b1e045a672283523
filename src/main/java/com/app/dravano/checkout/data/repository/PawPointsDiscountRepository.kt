package com.app.dravano.checkout.data.repository

import com.app.dravano.data.network.NetworkManager
import com.app.dravano.data.repositories.BaseRepository

/**
 * Declares no calls of its own and only supplies the network manager that BaseRepository requires.
 */
class PawPointsDiscountRepository(
    val networkManager: NetworkManager
) : BaseRepository()
