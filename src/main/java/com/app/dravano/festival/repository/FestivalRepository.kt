package com.app.dravano.festival.repository

import com.app.dravano.data.network.ApiService
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.BaseRepository

class FestivalRepository(private val apiService: ApiService = RESTClientProvider.provideRESTClient(ApiService::class.java)) :
    BaseRepository() {
    companion object {
        /**
         * Built on the first getInstance() call from the factory. Kotlin's default lazy mode is
         * synchronized, so every caller shares one instance.
         */
        private val instanceHolder: Lazy<FestivalRepository> = lazy(FestivalRepositoryFactory)
        fun getInstance() = instanceHolder.value
    }

}
