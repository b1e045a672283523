/*
 * Supplies three transaction pages to a ViewPager2 inside a fragment. Each page gets its index as
 * ARG_FILTER_TYPE, so positions 0, 1 and 2 map to the values 0, 1 and 2.
 */
package app.viewmodel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WalletPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        val f = WalletTransactionsPageFragment()
        f.arguments = Bundle().apply { putInt("ARG_FILTER_TYPE", position) }
        return f
    }
}
