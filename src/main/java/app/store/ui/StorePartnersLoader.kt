/*
 * Asks the repository to load store partners with area id, partner category and coordinates from
 * the saved address, each defaulting to zero without one. The view model's scope, partner LiveData
 * and update event are passed along.
 */
package app.store.ui

internal suspend fun loadStorePartners(viewModel: StorePartnerViewModel) {
    viewModel.partnerRepository.loadStorePartner(
        HashMap<String, Any>().apply {
            this["area_id"] = viewModel.userRepository.addressLiveData.value?.areaId ?: 0
            this["partner_category"] = viewModel.partnerCategory.category
            this["longitude"] = viewModel.userRepository.addressLiveData.value?.longitude ?: 0.0
            this["latitude"] = viewModel.userRepository.addressLiveData.value?.latitude ?: 0.0
        },
        viewModel.scope,
        viewModel.partnerLiveData,
        viewModel.updateEvent
    )
}
