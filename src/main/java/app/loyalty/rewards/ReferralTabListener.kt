/*
 * Keeps the earnings screen's view pager in step with its tabs and stores the selected tab
 * position in the shared view model.
 */
package app.loyalty.rewards

import com.app.dravano.loyalty.ui.fragment.ReferralEarningsFragment
import com.google.android.material.tabs.TabLayout

class ReferralTabListener(
  private val fragment: ReferralEarningsFragment
) : TabLayout.OnTabSelectedListener {
  /**
   * Reselecting or leaving a tab does nothing.
   */
  override fun onTabReselected(tab: TabLayout.Tab?) = Unit

  override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

  override fun onTabSelected(tab: TabLayout.Tab?) {
    tab?.run {
      fragment.mBinding.viewpager.setCurrentItem(position, true)
      fragment.referralViewModel.streakCount.setValue(position)
    }
  }
}
