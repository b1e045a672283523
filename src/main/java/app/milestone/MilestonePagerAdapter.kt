/*
 * Feeds a ViewPager2 with one referrals list fragment per milestone id, so the page count is the
 * size of the list.
 */
package app.milestone

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.loyalty.rewards.MyReferralsListFragment

class MilestonePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val milestones: List<Int>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = milestones.size

    override fun createFragment(position: Int): Fragment {
        val milestoneId = milestones[position]
        // The id is passed in the fragment's arguments under "MILESTONE_ID", and arguments are
        // kept when the pager recreates the fragment from saved state.
        val bundle = Bundle().apply {putInt("MILESTONE_ID",milestoneId)}
        return MyReferralsListFragment().apply { arguments = bundle }
    }
}
