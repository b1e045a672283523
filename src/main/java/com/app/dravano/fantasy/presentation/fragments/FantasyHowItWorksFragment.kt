/*
 * Shows a two-tab pager whose pages are built from the how-it-works and FAQ addresses passed in as
 * navigation arguments. The adapter is set first, then the tab mediator links tabs to pages, and
 * the first page is selected.
 */
package com.app.dravano.fantasy.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.tabs.TabTitles
import androidx.navigation.fragment.navArgs
import app.adapters.HowItWorksPagerAdapter
import app.fantasy.prediction.FantasyHowItWorksFragmentArgs
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding7

class FantasyHowItWorksFragment : Fragment() {
    private lateinit var binding: TabPagerBinding7

    private val navArgs: FantasyHowItWorksFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TabPagerBinding7.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val howItWorksUrl = navArgs.howItWorksUrl
        val faqUrl = navArgs.faqUrl

        // The fragment's own lifecycle, not the view's, is handed to the adapter along with the
        // child fragment manager.
        val adapter = HowItWorksPagerAdapter(
            childFragmentManager,
            lifecycle,
            howItWorksUrl = howItWorksUrl,
            faqUrl = faqUrl
        )
        binding.pager.adapter = adapter

        // attach must come after the adapter is set, since the mediator throws when the pager has
        // no adapter.
        TabLayoutMediator(binding.tabLayout, binding.pager, TabTitles("How it works", getString(com.app.dravano.R.string.faqs))).attach()

        // Passing false jumps straight to the first page with no scroll animation.
        binding.pager.setCurrentItem(DEFAULT_INDEX, false)
    }

    private companion object {
        private const val DEFAULT_INDEX = 0
    }
}
