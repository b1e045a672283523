package app.games.ui2

import com.app.dravano.pelviren.data.model.common.GamesClaimableWinnings
import kotlinx.coroutines.launch

/**
 * The position argument is not used.
 */
class ClaimBtnClickRef(private val receiver: Any) : (GamesClaimableWinnings, Int) -> Unit {
	override fun invoke(winnings: GamesClaimableWinnings, position: Int) {
		val fragment = receiver as SavedTreatsFragment
		val id = winnings.id
		if (id != null) {
			val claimId = id.toInt()
			// Stored before the claim is launched; the claim observer reads it to remove this item
			// from the list.
			fragment.claimableWinnings = winnings
			val viewModel = fragment.viewModel
			viewModel.scope.launch { viewModel.claimWinning(claimId) }
			// The wallet balances are refreshed at once; the refresh does not wait for the claim to
			// finish.
			viewModel.currenciesRepo.refreshCurrencies(true)
		}
	}
}
