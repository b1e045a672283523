/*
 * Fetches treat claims page by page and flattens them into one growing list: for each mission, an
 * item holding its expiry, then one type 2 item per listing. fetchedCount is the offset of the
 * next page and grows by each response's limit. A success that leaves no type 2 items ends as
 * EMPTY.
 */
package app.pelviren.missions2

import androidx.lifecycle.MutableLiveData
import pelviren.api.PelvirenService
import app.basket.BasketErrorViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.data.model.common.TreatClaimItem
import com.app.dravano.pelviren.data.repository.PelviRenRepository
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.mapErrors as onError

class TreatClaimsViewModel(
    private val repository: PelvirenService = PelviRenRepository.instance,
) : BasketErrorViewModel() {
    val treatClaimsLiveData = MutableLiveData<java.util.ArrayList<TreatClaimItem>>()
    var claimPeriod: String = "weekly"
    var fetchedCount = 0

    /**
     * Never cleared here, so each fetch appends to the items already loaded.
     */
    val claimItems = ArrayList<TreatClaimItem>()

    /**
     * The state becomes EMPTY when nothing is loaded or no item has type 2, the type given to
     * listing items; otherwise the SUCCESS state stays.
     */
    fun updateEmptyState() {
        when {
            claimItems.isEmpty() -> loadState.value = LoadingState.EMPTY
            claimItems.all { it.type != 2 } -> loadState.value = LoadingState.EMPTY
        }
    }

    fun fetchTreatClaims(type: String) {
        // Read before launching, so the request uses the offset at call time.
        val count = fetchedCount
        scope.launch(Dispatchers.Main) { // sets LiveData values: on the main thread
            repository.fetchTreat(type, count)
                .onStart {
                    loadState.value = LoadingState.LOADING
                }
                .onError { _, _ ->
                    loadState.value = LoadingState.FAILURE
                }.collect {
                    loadState.value = LoadingState.SUCCESS
                    it.missionsList?.forEach {
                        val list = it.listing
                        claimItems.add(
                            TreatClaimItem(
                                expiry = it.expiry_time,
                            )
                        )
                        list?.forEach { listing ->
                            claimItems.add(
                                TreatClaimItem(
                                    listing.id,
                                    listing,
                                    type = 2
                                )
                            )
                        }
                        // Set after each mission with the same list instance, so a response with
                        // no missions leaves the LiveData untouched.
                        treatClaimsLiveData.value = claimItems
                    }
                    fetchedCount += it.limit
                    updateEmptyState()
                }
        }
    }
}
