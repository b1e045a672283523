/*
 * Feeds LiveData updates into a StreakFragment: each page of streaks is appended to its adapter,
 * and a non-null balance is reposted to the referral view model.
 */
package app.loyalty.rewards

import androidx.lifecycle.Observer
import com.app.dravano.loyalty.model.LatestBalance
import com.app.dravano.loyalty.model.Streak

// Type 0 receives a page of streaks, any other type the latest balance
class LoyaltyObserver(
  private val owner: StreakFragment,
  private val type: Int
) : Observer<Any?> {

  override fun onChanged(data: Any?) {
    when (type) {
      0 -> {
        (data as List<Streak>).run {
          with(owner.streakAdapter) {
            items.addAll(data)
            notifyDataSetChanged()
          }
          // Marks the list complete once the appended rows match the view model's total streak
          // count.
          owner.hasAllItems = owner.streakAdapter.itemCount == owner.streakViewModel.streakCount
        }
      }
      else -> {
        (data as LatestBalance?)?.run {
          owner.referralViewModel.latestBalance.postValue(this)
        }
      }
    }
  }
}
