/*
 * Shows store search results in a grid and connects it to two view models: an activity-level
 * SearchViewModel built for the partner category from the navigation arguments, and a
 * StorePartnerViewModel that supplies the quantity callback, column count, products, basket and
 * events. The adapter's SearchResultItemListener sends item actions to that same
 * StorePartnerViewModel instance. All observers are registered in onViewCreated against the view
 * lifecycle. The error observer is also removed explicitly in onDestroyView.
 */
package com.app.dravano.v2.ui.store.fragment

import app.partner.PartnerViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragment
import app.databinding.RecyclerBinding5
import app.dravano.extensions.castLazy
import app.viewmodel.ViewModelProviderHelper
import app.store.ui.SearchViewModel
import app.store.ui.StoreAdapter
import app.store.ui.StorePartnerViewModel
import app.store.brands.SearchFilterFunction
import app.store.brands.SearchResultObserver
import app.store.brands.StoreSearchResultFragmentArgs
import app.store.brands.StoreSearchResultObserver
import app.store.brands.StoreSpanSizeLookup
import app.store.brands.StoreViewModelProvider
import app.viewmodel2.EventObserver
import app.viewmodel2.PartnerViewModelFactory

@SuppressLint("NotifyDataSetChanged")
class StoreSearchResultFragment : BaseFragment() {

    private val argsHolder by navArgs<StoreSearchResultFragmentArgs>()

    /**
     * Read on first use rather than at construction, since navArgs needs the fragment's arguments
     * bundle.
     */
    val query by lazy { argsHolder.partnerCategory }
    val searchViewModel by lazy {
        // Needs the host activity, so a first access before attach or after detach throws
        // IllegalStateException; onDestroyView also reads this property.
        val hostActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.instance(
            PartnerViewModelFactory.getInstance(query),
            hostActivity,
            SearchViewModel::class.java
        )
    }

    val brandsViewModel by castLazy<PartnerViewModel, StorePartnerViewModel> { lazy(StoreViewModelProvider(this, this)) }

    /**
     * Created on first access in onViewCreated and kept by the fragment object, so the same
     * adapter is reattached when the view is recreated.
     */
    val adapter by lazy {
        val viewModel = brandsViewModel
        return@lazy StoreAdapter(
            viewModel.quantityUpdatesCallback,
            null,
            SearchResultItemListener(viewModel)
        )
    }

    private lateinit var binding: RecyclerBinding5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // itself.
        binding = RecyclerBinding5.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removes every observer this view owner added to errorMessage, before the superclass
        // tears the view down.
        searchViewModel.errorMessage.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The span count is the store column count from the view model; per-item span sizes are
        // left to StoreSpanSizeLookup, which receives this fragment.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), brandsViewModel.getStoreColumnCount()).apply {
            spanSizeLookup = StoreSpanSizeLookup(this@StoreSearchResultFragment)
        }
        binding.recyclerView.adapter = adapter

        // Each observer gets this fragment plus a number, and the same observer class is reused
        // with different numbers for different sources.
        searchViewModel.resultItems.observe(viewLifecycleOwner, StoreSearchResultObserver(this@StoreSearchResultFragment, 0))
        // A product's stock alert set (the notify job's event, as the brand page observes it).
        brandsViewModel.toastEvent.observe(
            viewLifecycleOwner,
            StoreSearchResultObserver(
                this@StoreSearchResultFragment,
                1
            )
        )
        brandsViewModel.storeProductItemsLiveData.observe(
            viewLifecycleOwner,
            SearchResultObserver(
                this@StoreSearchResultFragment,
                1
            )
        )
        brandsViewModel.basketLiveData.observe(viewLifecycleOwner, SearchResultObserver(this@StoreSearchResultFragment, 2))
        brandsViewModel.addEvent.observe(
            viewLifecycleOwner,
            SearchResultObserver(this@StoreSearchResultFragment, 0)
        )
        // Only this registration is removed explicitly in onDestroyView.
        searchViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver(SearchFilterFunction(this@StoreSearchResultFragment)))
    }

}
