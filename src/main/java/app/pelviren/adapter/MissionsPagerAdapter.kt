/*
 * Supplies the ViewPager2 pages for the missions screen: weekly and monthly lists, plus a Ramadan
 * list when includeRamadan is set, each built by MissionsListFragment.newInstance with a period
 * key.
 */
package app.pelviren.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pelviren.missions.MissionsListFragment

class MissionsPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    var includeRamadan: Boolean,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Reads includeRamadan at call time, as tabTitles does, so the page count and labels agree
     * whenever both are read after the same change; positions past 2 fall back to the Ramadan
     * list.
     */
    override fun getItemCount(): Int = if (includeRamadan) 3 else 2

    /**
     * Tab labels, one for each page in createFragment's order.
     */
    val tabTitles: List<String>
        get() = if (includeRamadan) listOf("Weekly", "Monthly", "Ramadan") else listOf("Weekly", "Monthly")

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> MissionsListFragment.newInstance("weekly")
        1 -> MissionsListFragment.newInstance("monthly")
        2 -> MissionsListFragment.newInstance("ramadan")
        else -> MissionsListFragment.newInstance("ramadan")
    }

}
