/*
 * Supplies two ViewPager2 pages, each a MissionListFragment whose arguments Bundle carries the
 * period under the MISSIONS_TYPE key: weekly at position 0 and monthly at any other position.
 */
package app.pelviren.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pelviren.missions.MissionListFragment

class WeeklyMonthlyPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    /**
     * The period goes in the arguments Bundle rather than a constructor so the fragment can read
     * it again after the framework recreates it.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MissionListFragment().apply {
                arguments = Bundle().apply {
                    putString("MISSIONS_TYPE", "weekly")
                }
            }

            else -> MissionListFragment().apply {
                arguments = Bundle().apply {
                    putString("MISSIONS_TYPE", "monthly")
                }
            }
        }
    }
}
