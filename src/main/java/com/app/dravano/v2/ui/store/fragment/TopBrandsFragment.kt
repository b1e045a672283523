/*
 * Shows the top brands screen: a shared toolbar set up with a title and back button, above a
 * spaced list. onViewCreated first calls observeBrands on the StorePartnerViewModel, then sets up
 * the toolbar and list. It then registers view-lifecycle observers on the basket and brands
 * LiveData, each given this fragment.
 */
package com.app.dravano.v2.ui.store.fragment

import app.partner.PartnerViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.BaseFragment
import app.dialog2.DispatchClickListener
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import app.databinding.AppBarRecyclerBinding
import app.binding.view.SpacingItemDecoration
import app.dispatch.ObserverDispatcher
import app.dravano.extensions.castLazy
import app.store.ui.StorePartnerViewModel
import app.store.brands.LiveDataObserverDispatch
import app.store.brands.TopBrandsFragmentArgs
import app.store.brands.TopBrandsViewModelLambda

class TopBrandsFragment : BaseFragment() {

    private val argsHolder by navArgs<TopBrandsFragmentArgs>()

    /**
     * The non-null assertion makes an unrecognised partner type throw NullPointerException on
     * first access.
     */
    val category by lazy { PartnerCategory.findByCategory(argsHolder.partnerType)!! }

    val viewModel by castLazy<PartnerViewModel, StorePartnerViewModel> { lazy(TopBrandsViewModelLambda(this, this)) }

    lateinit var binding: AppBarRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppBarRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeBrands()
        binding.toolbarTopBrands.apply {
            // INVISIBLE rather than GONE, so the search layout and cart group still keep their
            // space in the toolbar.
            searchLayout.root.visibility = View.INVISIBLE
            tvTitle.text = getString(R.string.title_top_brands)
            tvTitle.visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            // Back clicks are handled by DispatchClickListener, which receives this fragment.
            backButton.setOnClickListener(DispatchClickListener(this@TopBrandsFragment))
            viewCartButtonGroup.visibility = View.INVISIBLE
        }
        // Each view creation inflates a new list, so this decoration is added once per list.
        binding.list.addItemDecoration(SpacingItemDecoration(10, 12))
        viewModel.basketLiveData.observe(viewLifecycleOwner, LiveDataObserverDispatch(this@TopBrandsFragment))
        viewModel.brandsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this@TopBrandsFragment))
    }
}
