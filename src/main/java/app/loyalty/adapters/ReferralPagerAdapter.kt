package app.loyalty.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.loyalty.rewards.ReferralListFragment
import app.loyalty.rewards.StreakFragment

class ReferralPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {

    /**
     * Fixed two pages: position 0 shows ReferralListFragment and position 1 shows StreakFragment.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Any position other than 1 falls back to ReferralListFragment.
        return when(position){
            1 ->  StreakFragment()
            else -> ReferralListFragment()
        }
    }

}
