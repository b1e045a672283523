/*
 * Fetches banners for a store and category through the view model's network manager, reporting
 * progress through its loading state and posting the banner list on success.
 */
package app.store.ui

import com.app.dravano.application.Constants

suspend fun loadBanners(viewModel: StoreViewModel, storeId: Int?, categoryId: Int?) {
    viewModel.loadingState.postValue(Constants.LoadingState.SKELETON_LOADING)
    // The area comes from the current address and is null when no address is set; it is still
    // passed to the request.
    val addressId = viewModel.userRepository.addressLiveData.value?.areaId
    val result = viewModel.networkManager.execute(
        viewModel.networkManager.getBanners(storeId, addressId, categoryId)
    )
    if (result.isSuccessful) {
        viewModel.loadingState.postValue(Constants.LoadingState.SUCCESS)
        // A successful response with no data posts SUCCESS and then NONE.
        result.body()?.data?.let { viewModel.banners.postValue(it) }
            ?: run { viewModel.loadingState.postValue(Constants.LoadingState.NONE) }
    } else
        viewModel.loadingState.postValue(Constants.LoadingState.NONE)
}
