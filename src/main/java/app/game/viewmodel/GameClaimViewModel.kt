/*
 * Holds the claim screen's state: a page of claimable winnings and the result of claiming one.
 * loadClaimListing launches its own coroutine in scope, and its collector writes hasNextPage,
 * loadState and claimListings; claimWinning suspends in the caller's coroutine and hands off to
 * ClaimWinningLoader, which writes loadState and winningResult here. Both paths share loadState,
 * so the request that posts last decides what observers see.
 */
package app.game.viewmodel

import androidx.lifecycle.MutableLiveData
import app.basket.BasketErrorViewModel
import pelviren.api.GameService
import app.ui.mapErrors as onError
import com.app.dravano.application.Constants
import com.app.dravano.pelviren.data.model.common.GamesClaimListing
import com.app.dravano.pelviren.data.model.common.GamesClaimableWinnings
import com.app.dravano.pelviren.data.model.response.GameClaimWinningResponse
import com.app.dravano.pelviren.data.repository.CurrenciesRepository
import com.app.dravano.pelviren.data.repository.GameRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GameClaimViewModel(
    val repository: GameService = GameRepository,
    val currenciesRepo: CurrenciesRepository = CurrenciesRepository.INSTANCE
) : BasketErrorViewModel() {

    val claimListings = MutableLiveData<List<GamesClaimableWinnings>>()
    val winningResult = MutableLiveData<GameClaimWinningResponse>()

    // Set from the last loaded page: true when it links to a next page
    var hasNextPage = false

    private class ClaimListingCollector(
        private val owner: GameClaimViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val result = value as GamesClaimListing
            // hasNextPage is set at once, before the posted values reach observers, so a
            // claimListings observer sees this page's flag.
            owner.hasNextPage = result.next != null
            owner.loadState.postValue(Constants.LoadState.SUCCESS)
            // Each page replaces the list rather than appending to it.
            owner.claimListings.postValue(result.claimList)
        }
    }

    /** Claims one saved winning; the result arrives in winningResult. */
    suspend fun claimWinning(winningId: Int) = ClaimWinningLoader(this, winningId).load()

    /**
     * Returns right away; page goes unchanged to the repository.
     */
    fun loadClaimListing(page: Int) {
        scope.launch {
            repository.fetchGamesClaimList(page)
                .onStart {
                    loadState.postValue(Constants.LoadState.LOADING)
                }
                .onError { _, _ ->
                    loadState.postValue(Constants.LoadState.FAILURE)
                }
                .collect(ClaimListingCollector(this@GameClaimViewModel))
        }
    }
}
