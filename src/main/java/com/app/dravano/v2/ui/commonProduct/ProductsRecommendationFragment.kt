/*
 * Lists the recommendations for one product. onCreate copies the navigation arguments (product id,
 * partner category and slug) into fields. onViewCreated then observes the view model's
 * recommendations and asks it to fetch them with that id and slug. This order matters: the fetch
 * reads fields that are filled only in onCreate.
 */
package com.app.dravano.v2.ui.commonProduct

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pelviren.tour.DispatchingObserver
import app.commonproduct.adapters.PartnerCategoryViewModelLazy
import app.partner.PartnerViewModel
import androidx.navigation.fragment.navArgs
import app.ui.BaseFragment
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.store.RecommendedCategoryAdapter
import app.commonproduct.adapters.ProductRecommendationsViewModel
import app.commonproduct.adapters.ProductsRecommendationFragmentArgs
import app.databinding.ProductsRecommendationBinding
import app.dravano.extensions.castLazy
import app.viewmodel2.ViewModelFactory
import app.store.ui.StorePartnerViewModel
import app.viewmodel.ViewModelProviderHelper

class ProductsRecommendationFragment: BaseFragment() {

    companion object {
        const val defaultCategoryId = 0
    }

    lateinit var binding: ProductsRecommendationBinding
    private val args by navArgs<ProductsRecommendationFragmentArgs>()
    /**
     * Built on first access through the shared factory.
     */
    val viewModel: ProductRecommendationsViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, ProductRecommendationsViewModel::class.java)
    }
    /**
     * Resolved lazily, on first read.
     */
    val sharedViewModel: StorePartnerViewModel by castLazy<PartnerViewModel, StorePartnerViewModel> { lazy(PartnerCategoryViewModelLazy(this, this)) }
    lateinit var store:RecommendedCategoryAdapter
    /**
     * The recommendations list's adapter: created with the first list, refilled with later ones.
     */
    var adapter: RecommendedCategoryAdapter? = null
    /**
     * Set in onCreate from the arguments. A read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partnerCategory: PartnerCategory
    lateinit var partnerSlug:String
    /**
     * The product whose recommendations are listed. -1 holds only until onCreate copies
     * args.productId. defaultCategoryId is not used here.
     */
    var categoryId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // The arguments are copied before super.onCreate, so the fields are set before any later
        // lifecycle step runs.
        categoryId = args.productId
        partnerCategory = args.partnerCategory
        partnerSlug = args.partnerSlug

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductsRecommendationBinding.inflate(layoutInflater, container, false)

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so the observer goes away when the view is destroyed. It
        // is attached before the fetch so that the result is received.
        viewModel.recommendations.observe(viewLifecycleOwner, DispatchingObserver(this))

        // Runs on each view creation. A return from the back stack therefore fetches the list
        // again.
        viewModel.fetchRecommendations(categoryId,partnerSlug)

    }

}
