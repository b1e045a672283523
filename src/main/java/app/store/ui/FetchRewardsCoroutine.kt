/*
 * Claims rewards for one product and feeds the result into a StorePartnerViewModel. The claim call
 * is turned into a flow. Starting it posts LOADING, and completion posts NONE whether the call
 * succeeded or failed. An error posts a network error event, using a string resource when the
 * throwable has no message. Each result updates productLoyaltyLiveData, triggers an RxBus refresh
 * and logs an analytics event.
 */
package app.store.ui

import android.os.Bundle
import app.dravano.requests.PartnerClaimCheetahCall
import app.livedata.postEvent
import app.ui.mapErrors as onError
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.data.network.NetworkErrorResponse
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FetchRewardsCoroutine(
  viewModel: StorePartnerViewModel,
  productId: Long
) {
  viewModel.partnerRepo
    .responseToFlow { PartnerClaimCheetahCall(viewModel.partnerRepo, productId)() }
    .onStart {
      viewModel.mutableLoadingState.postValue(Constants.LoadingState.LOADING)
    }.onCompletion {
      viewModel.mutableLoadingState.postValue(Constants.LoadingState.NONE)
    }.onError { _, throwable ->
      viewModel.networkErrorEvent.postEvent(NetworkErrorResponse(
        throwable.message ?: viewModel.resourceProvider.getString(R.string.some_error_occured)
      ))
    }
    .collect {
      // This is set through value, not postValue, so collection has to happen on the main thread;
      // a null result clears the LiveData.
      viewModel.productLoyaltyLiveData.value = it?.winnings
      RxBus.refreshFindCheetahInfoHome()
      viewModel.getAnalyticsTracker().sendEvent(
        "Cheetah_Rewards_Claimed_PDP",
        Bundle().apply {
          putString(
            "Category_Name",
            viewModel.productCategory?.name
          )
          putString(
            "Subcategory_Name",
            viewModel.categoryFacet?.name
          )
          putString("Source_Page", viewModel.selectedFacetName)
          putLong("Product_ID", productId)
        })
    }
}
