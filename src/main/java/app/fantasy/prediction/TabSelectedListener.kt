package app.fantasy.prediction

import androidx.core.content.ContextCompat
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment
import com.google.android.material.tabs.TabLayout

/**
 * Gives the selected leaderboard tab the selected background and every other tab the unselected
 * one, matching how the fragment sets them up. The fragment keeps its view model and arguments
 * private, so any reload for the chosen tab cannot be told from here and is not done.
 */
class TabSelectedListener(
    private val tabLayout: TabLayout,
    private val fragment: FantasyLeaderBoardFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val context = fragment.context ?: return
        for (i in 0 until tabLayout.tabCount) {
            val t = tabLayout.getTabAt(i) ?: continue
            t.view.background = ContextCompat.getDrawable(
                context,
                if (t == tab) R.drawable.ic_bg_selected_tab else R.drawable.ic_bg_unselected_tab
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
