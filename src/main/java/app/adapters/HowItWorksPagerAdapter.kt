/*
 * Supplies a two-page ViewPager2, each page a CompetitionRulesFragment built from one URL:
 * howItWorksUrl first, then faqUrl.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.competition.ui.CompetitionRulesFragment

class HowItWorksPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val howItWorksUrl: String, private val faqUrl: String) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // getItemCount fixes two pages, so the else branch with an empty URL is reached only for a
        // position outside 0 and 1.
        return when (position) {
            0 -> CompetitionRulesFragment
                .newInstance(howItWorksUrl)

            1 -> CompetitionRulesFragment
                .newInstance(faqUrl)

            else -> CompetitionRulesFragment
                .newInstance("")
        }
    }
}
