/*
 * Feeds a three-page ViewPager2, each page a CompetitionRulesFragment opened on one link, in the
 * order power play, open play, match.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.competition.ui.CompetitionRulesFragment

class MatchLinksPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val powerPlayLink: String,
    private val openPlayLink: String,
    private val matchLink: String
) : FragmentStateAdapter(
    fragmentManager, lifecycle
) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 are mapped explicitly; any other position falls to else, which with
        // getItemCount of 3 means position 2 shows matchLink.
        return when (position) {
            0 -> CompetitionRulesFragment.newInstance(powerPlayLink)

            1 -> CompetitionRulesFragment.newInstance(openPlayLink)
            else -> CompetitionRulesFragment.newInstance(matchLink)
        }
    }
}
