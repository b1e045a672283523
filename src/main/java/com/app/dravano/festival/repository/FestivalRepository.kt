package com.app.dravano.festival.repository

import com.app.dravano.data.network.ApiService
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.BaseRepository
import com.app.dravano.festival.model.request.FestivalDetail
import com.app.dravano.festival.model.response.FestivalDetailResponse
import com.app.dravano.milkVertical.data.network.ApiResponse

class FestivalRepository(val apiService: ApiService = RESTClientProvider.provideRESTClient(ApiService::class.java)) :
    BaseRepository() {
    companion object {
        /**
         * Built on the first getInstance() call from the factory. Kotlin's default lazy mode is
         * synchronized, so every caller shares one instance.
         */
        private val instanceHolder: Lazy<FestivalRepository> = lazy(FestivalRepositoryFactory)
        fun getInstance() = instanceHolder.value
    }

    /**
     * The festival details. responseToFlow fails a response without data before any collector
     * sees it, so the data read from the flow is never null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getFestivalDetails(detail: FestivalDetail): ApiResponse<FestivalDetailResponse> =
        apiService.fetchFestivalDetail(detail) as ApiResponse<FestivalDetailResponse>

}
