/*
 * Moves the pager to whichever tab the user selects, with a smooth scroll; unselect and reselect
 * are ignored.
 */
package app.viewmodel

import com.google.android.material.tabs.TabLayout

import java.util.Objects

class WalletTabSelectionListener(private val fragment: PayWalletFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Reading viewModel forces its lazy creation, which throws if the fragment is
            // detached.
            Objects.requireNonNull(fragment.viewModel)
            fragment.binding.pager.setCurrentItem(it.position, true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
