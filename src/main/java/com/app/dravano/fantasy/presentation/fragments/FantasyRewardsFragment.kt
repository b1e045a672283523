/*
 * Shows rewards as tabbed pages in a ViewPager. MatchLinksPagerAdapter fills the pages from three
 * links taken from the navigation arguments, and TabLayoutMediator keeps the tabs in sync with the
 * pages. The toolbar is switched to a closed state titled with the rewards label through the
 * shared FantasyViewModel. The page opened first depends on fromMatchDetail.
 */
package com.app.dravano.fantasy.presentation.fragments

import app.fantasy.prediction.FantasyRewardsFragmentArgs

import app.adapters.MatchLinksPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding3
import com.app.dravano.fantasy.presentation.model.FantasyToolbarState
import app.databinding.TabPagerBinding

class FantasyRewardsFragment : Fragment() {

  /**
   * Read lazily from the fragment's arguments on first access.
   */
  private val rewardsArgs: FantasyRewardsFragmentArgs by navArgs()
  /**
   * Assigned in onCreateView, which runs before onViewCreated reads it.
   */
  private lateinit var binding: TabPagerBinding3

  private val viewModel: FantasyViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TabPagerBinding3.inflate(layoutInflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Links are passed in the order powerplay, openplay, match.
    val adapter = MatchLinksPagerAdapter(
      childFragmentManager,
      lifecycle,
      rewardsArgs.powerplayLink,
      rewardsArgs.openplayLink,
      rewardsArgs.matchLink
    )
    binding.viewPager.adapter = adapter
    viewModel.updateState(FantasyToolbarState.ClosedState(getString(R.string.label_rewards)))

    // The tab configuration lambda is empty, so the mediator assigns no text or icon to the tabs.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()

    // Coming from match detail opens index 2, the third page, and otherwise index 0. Passing false
    // switches pages without a smooth scroll.
    if (rewardsArgs.fromMatchDetail) {
      binding.viewPager.setCurrentItem(2, false)
    } else {
      binding.viewPager.setCurrentItem(0, false)
    }
  }
}
