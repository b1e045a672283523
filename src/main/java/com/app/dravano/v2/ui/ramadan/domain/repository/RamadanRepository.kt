package com.app.dravano.v2.ui.ramadan.domain.repository

import com.app.dravano.data.network.ApiService
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.v2.ui.ramadan.domain.ramadanapiservice.RamadanApiService

/**
 * Both clients default to instances from RESTClientProvider. DEFAULT is one shared instance
 * built with those defaults.
 */
class RamadanRepository(
    val ramadanApiService: RamadanApiService = RESTClientProvider.provideRESTClient(RamadanApiService::class.java),
    val apiService: ApiService = RESTClientProvider.provideRESTClient(ApiService::class.java)
) : BaseRepository() {

    companion object {

        val DEFAULT: RamadanRepository = RamadanRepository()
    }
}
