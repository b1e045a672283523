/*
 * Applies claim results and listing pages from the view model to SavedTreatsFragment's screen,
 * with type choosing the stream: 0 handles a claim response, and any other value handles a list of
 * claimable winnings. The claim branch relies on claimableWinnings having been stored before the
 * claim was requested, so that it can remove that row after showing the toast.
 */
package app.games.ui2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.dravano.pelviren.data.model.common.GamesClaimableWinnings
import com.app.dravano.pelviren.data.model.response.GameClaimWinningResponse

class LiveDataObserver(val fragment: SavedTreatsFragment, val type: Int) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		val fragment = this.fragment
		when (type) {
			0 -> {
				val response = value as GameClaimWinningResponse?
				if (response != null) {
					val claimedWinnings = response.claimedWinnings
					if (claimedWinnings != null) {
						// hasClaimed is set only by responses that carry claimed winnings.
						fragment.hasClaimed = true
						val description = response.description
						val list = arrayListOf(claimedWinnings)
						fragment.binding.toastView.coinList = list
						fragment.binding.toastView.label = description ?: ""
						val toast: View = fragment.binding.toastView
						toast.visibility = View.VISIBLE
						fragment.binding.toastView.show()
						// winningResult is cleared after the toast is shown; a null response is
						// ignored by this branch.
						@Suppress("UNCHECKED_CAST")
						val result = fragment.viewModel.winningResult as MutableLiveData<GameClaimWinningResponse?>
						result.value = null
						val winnings = fragment.claimableWinnings
						if (winnings != null) {
							val adapter = fragment.adapter
							val onEmpty = { fragment.showEmptyState() }
							// Remove the claimed item and fall back to the empty state once nothing is left
							val index = adapter.items.indexOf(winnings)
							if (index >= 0 && index < adapter.items.size) {
								adapter.items.removeAt(index)
								adapter.notifyItemRemoved(index)
								if (adapter.items.isEmpty()) {
									onEmpty.invoke()
								}
							}
						}
					}
				}
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val list = value as List<GamesClaimableWinnings>?
				if (list != null) {
					// A non-empty page is appended to the rows already shown.
					if (list.isNotEmpty()) {
						val adapter = fragment.adapter
						adapter.items.addAll(list)
						adapter.notifyDataSetChanged()
					} else if (fragment.adapter.itemCount == 0) {
						fragment.showEmptyState()
					}
				} else {
					fragment.showEmptyState()
				}
			}
		}
	}
}
