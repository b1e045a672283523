/*
 * Supplies the two ViewPager2 pages. Position 0 creates a CompetitionHistoryFragment. Position 1
 * creates a CompetitionRulesFragment given a URL built once per adapter from BASE_URL and a fixed
 * path.
 */
package app.loyalty

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.dravano.application.Config
import app.competition.ui.CompetitionHistoryFragment
import app.competition.ui.CompetitionRulesFragment
import strings.StringUtils

class LoyaltyPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    val competitionRulesUrl: String =
        StringUtils.join(Config.BaseUrlHolder.BASE_URL, "/loyalty/competition-rules")

    override fun createFragment(position: Int): Fragment {
        // Any position other than PAGE or RULES falls back to the history page, though
        // getItemCount keeps positions within 0..1.
        return when (position) {
            PAGE -> CompetitionHistoryFragment()
            RULES -> CompetitionRulesFragment.newInstance(competitionRulesUrl)
            else -> CompetitionHistoryFragment()
        }
    }

    override fun getItemCount() = SIZE

    companion object {
        private const val SIZE = 2
        private const val PAGE = 0
        private const val RULES = 1
    }
}
