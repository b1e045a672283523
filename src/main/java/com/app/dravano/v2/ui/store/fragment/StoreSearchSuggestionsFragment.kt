/*
 * Lists search suggestions for a partner category in a vertical list. It reads the category from
 * the navigation arguments, gets the activity-level SearchViewModel for it, and renders its
 * suggestionItems through a SuggestionsAdapter. Clicks on suggestions go to a
 * SuggestionClickHandler holding this fragment.
 */
package com.app.dravano.v2.ui.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import app.databinding.ListBinding2
import app.dispatch.ObserverDispatcher
import app.viewmodel.ViewModelProviderHelper
import app.search2.SuggestionsAdapter
import app.store.ui.SearchViewModel
import app.store.brands.StoreSearchSuggestionsFragmentArgs
import app.viewmodel2.PartnerViewModelFactory

class StoreSearchSuggestionsFragment : BaseFragment() {

    private val argsHolder by navArgs<StoreSearchSuggestionsFragmentArgs>()

    private val query by lazy { argsHolder.partnerCategory }

    /**
     * First read in onViewCreated; throws IllegalStateException if the fragment is not attached.
     */
    private val viewModel by lazy {
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.instance(
            PartnerViewModelFactory.getInstance(query),
            hostActivity,
            SearchViewModel::class.java
        )
    }

    val adapter by lazy {
        return@lazy SuggestionsAdapter().apply {
            // The click handler is set once, when the adapter is created, and stays with the
            // adapter across view recreations.
            onSuggestionClick = SuggestionClickHandler(this@StoreSearchSuggestionsFragment)
        }
    }

    private lateinit var binding: ListBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified reference is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@StoreSearchSuggestionsFragment.adapter
        }

        // ObserverDispatcher receives this fragment, and the observation ends with the view
        // lifecycle.
        viewModel.suggestionItems.observe(viewLifecycleOwner, ObserverDispatcher(this@StoreSearchSuggestionsFragment))
    }
}
