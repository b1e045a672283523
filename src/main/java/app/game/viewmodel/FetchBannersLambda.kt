/*
 * Fetches banners for the user's saved area through the network manager and posts them to the view
 * model's banners.
 */
package app.game.viewmodel

class FetchBannersLambda(
    val viewModel: GameViewModel,
    val bannerType: Int?,
    val bannerLimit: Int?,
) {
    suspend operator fun invoke() {
        val networkManager = viewModel.networkManager
        val address = viewModel.userRepository.addressLiveData.value
        // Null when no address is saved, so the request goes out without an area.
        val areaId = address?.areaId
        val request = networkManager.getBanners(bannerType, areaId, bannerLimit)
        val response = networkManager.execute(request)
        // A failed response or null body data leaves banners at its previous value.
        if (response.isSuccessful()) {
            val responses = response.body()
            val bannersList = responses?.data
            if (bannersList != null) {
                viewModel.banners.postValue(bannersList)
            }
        }
    }
}
