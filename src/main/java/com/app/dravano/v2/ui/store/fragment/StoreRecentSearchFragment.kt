/*
 * Lists recent searches for a partner category, with a delete button on each row, backed by a
 * SearchViewModel made through a factory for that category. The adapter and view model are both
 * created lazily on first use. onViewCreated connects the adapter, its selection handler and the
 * clear button, then observes the view model's suggestions for as long as the view exists.
 */
package com.app.dravano.v2.ui.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.cardinput.DispatchingObserver
import app.databinding.ButtonListBindingBase
import app.ramadan.widgets.BackClickListener
import app.search2.RecentSearchesAdapter
import app.store.brands.PartnerCategoryArgs
import app.store.brands.ToolbarSearchHandler
import app.store.ui.SearchViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.PartnerViewModelFactory
import com.app.dravano.data.enums.PartnerCategory

class StoreRecentSearchFragment : BaseFragment() {
    private val args: PartnerCategoryArgs by navArgs()
    lateinit var binding: ButtonListBindingBase
    /**
     * Starts with an empty list and is created once per fragment instance, so the same adapter is
     * reused when the view is recreated.
     */
    private val adapterLazy: Lazy<RecentSearchesAdapter> = lazy {
        RecentSearchesAdapter(
            ArrayList(),
            RecentSearchItemListener(this)
        )
    }

    private val partnerCategoryLazy: Lazy<PartnerCategory> = lazy {
        args.partnerCategory
    }

    /**
     * Scoped to the host activity, not to this fragment. Reading it before the fragment is
     * attached throws IllegalStateException.
     */
    val viewModelLazy: Lazy<SearchViewModel> = lazy {
        val hostActivity = getActivity() ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(
            PartnerViewModelFactory.getInstance(partnerCategoryLazy.value),
            hostActivity,
            SearchViewModel::class.java
        )
    }

    fun getAdapter(): RecentSearchesAdapter {
        return adapterLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ButtonListBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recentSearchList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.recentSearchList.setAdapter(getAdapter())
        // Set before notifyDataSetChanged so that every row is rebound with the delete button
        // shown.
        getAdapter().showDeleteButton = true
        getAdapter().onItemSelected = ToolbarSearchHandler(this)
        getAdapter().notifyDataSetChanged()
        binding.clearButton.setOnClickListener(BackClickListener(this))
        // Uses the view lifecycle owner, so the observer is removed when the view is destroyed,
        // even though the view model lives on with the activity.
        viewModelLazy.value.suggestions.observe(
            getViewLifecycleOwner(),
            DispatchingObserver(this)
        )
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }
}
