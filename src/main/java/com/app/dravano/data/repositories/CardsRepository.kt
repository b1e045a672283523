package com.app.dravano.data.repositories

import com.app.dravano.data.network.NetworkManager

/**
 * The constructor is private, so the only way to get an instance is getInstance, which creates it
 * on the first call.
 */
class CardsRepository private constructor() : BaseRepository() {

    companion object {

        @JvmStatic
        private var instance: CardsRepository? = null

        /**
         * @return returns the singleton object of this class
         */
        @JvmStatic
        fun getInstance(): CardsRepository {
            if (CardsRepository.instance == null) CardsRepository.instance = CardsRepository()
            return CardsRepository.instance!!
        }
    }

    val networkManager = NetworkManager.getInstance()

    val apiService get() = networkManager.apiService
}
