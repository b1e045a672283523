/*
 * Pager adapter with a single page that shows the referral competition rules. The rules are loaded
 * from a URL built from the configured base URL and the competition slug.
 */
package app.referral.competition2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.competition.ui.CompetitionRulesFragment
import com.app.dravano.application.Config

class ReferralRulesPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    competitionSlug: String
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val rulesUrl = "${Config.BaseUrlHolder.BASE_URL}/loyalty/v1/referral-competition-rules/?slug=$competitionSlug"

    override fun getItemCount(): Int = 1

    /**
     * Every position returns a new CompetitionRulesFragment for the same rulesUrl.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                CompetitionRulesFragment.newInstance(rulesUrl)
            }
        }
        return CompetitionRulesFragment.newInstance(rulesUrl)
    }
}
