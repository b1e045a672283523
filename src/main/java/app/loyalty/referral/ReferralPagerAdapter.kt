/*
 * Supplies the two ViewPager2 pages of the referral competition screen. Each page is a
 * CompetitionRulesFragment showing a web page under Config.Urls.BASE_URL.
 */
package app.loyalty.referral

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.dravano.application.Config
import app.competition.ui.CompetitionHistoryFragment
import app.competition.ui.CompetitionRulesFragment
import util.StringUtils

class ReferralPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

  /**
   * Built once per adapter by joining the base URL with a fixed path.
   */
  val rulesUrl = StringUtils.joinPath(
    Config.Urls.BASE_URL,
    "/loyalty/referral-competition-rules/",
  )

  val rewardsUrl = StringUtils.joinPath(
    Config.Urls.BASE_URL,
    "/loyalty/referral-competition-rewards/",
  )

  override fun getItemCount(): Int {
    return 2
  }

  override fun createFragment(position: Int): Fragment {
    // Page 0 shows the rewards page and page 1 shows the rules page.
    return when (position) {
      0 -> CompetitionRulesFragment.newInstance(rewardsUrl)
      1 -> CompetitionRulesFragment.newInstance(rulesUrl)
      else -> CompetitionHistoryFragment()
    }
  }
}
