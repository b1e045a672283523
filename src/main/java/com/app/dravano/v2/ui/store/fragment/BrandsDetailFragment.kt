/*
 * Shows the products of one brand or one promotion in a grid, under a header that holds a title, a
 * back button and a cart button. onCreate copies the selected brand from the shared store view
 * model into the brand view model. onViewCreated then sets up the screen-state view, the header
 * and the list, subscribes to brand and store LiveData, and finally starts one load. The
 * isFromPromotions nav argument decides both which detail LiveData is observed and which load call
 * runs.
 */
package com.app.dravano.v2.ui.store.fragment

import app.dialog2.DispatchClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BaseFragment
import app.store.brands.BrandsDetailObserver
import app.store.brands.BrandsDetailResponseObserver
import app.store.brands.BrandsDetailViewClickHandler
import app.store.brands.BrandsDetailViewModelLambda
import app.store.brands.NetworkErrorHandler
import app.store.brands.TopBrandsFragmentArgs
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import androidx.databinding.DataBindingUtil
import app.databinding.AppBarBinding2
import app.dravano.extensions.castLazy
import app.dravano.extensions.observeClicks
import app.ramadan.widgets.BackClickListener
import app.viewmodel.ViewModelProviderHelper
import app.store.ui.BrandViewModel
import app.store.ui.StoreAdapter
import app.store.ui.StorePartnerViewModel
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class BrandsDetailFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AppBarBinding2

    val navArgs: TopBrandsFragmentArgs by navArgs()
    /**
     * Resolved on first read, which happens in the when block of onViewCreated. If findByCategory
     * returns null for navArgs.partnerType, the non-null assertion throws there.
     */
    val partnerCategory by lazy { PartnerCategory.findByCategory(navArgs.partnerType)!! }
    val storeViewModel: StorePartnerViewModel by castLazy {
        lazy(BrandsDetailViewModelLambda(this, this))
    }

    val brandsViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, BrandViewModel::class.java)
    }

    /**
     * The recommendation source label follows the same isFromPromotions switch that is used for
     * loading, so promotion screens pass "Promotion_Page" and brand screens pass "Brand_Page".
     */
    val brandsAdapter by lazy {
        StoreAdapter(
            storeViewModel.quantityUpdatesCallback,
            null,
            BrandsItemListener(this, storeViewModel),
            recommendationSource = if (navArgs.isFromPromotions) "Promotion_Page" else "Brand_Page",
            onPromoBannerClick = BannerClickReference(this, storeViewModel)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so brandsViewModel already holds the copied brandId and brand
        // when onViewCreated starts a load. A null itemCount or selectedBrand leaves the existing
        // value in brandsViewModel unchanged.
        storeViewModel.itemCount?.let {
            brandsViewModel.brandId = it.toInt()
        }
        storeViewModel.selectedBrand?.let { brandsViewModel.brand = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brands_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.screenInfo.bind(this, brandsViewModel.screenState, DispatchClickListener(this))

        // Only the pharma and pantry categories set a category image with the no-items text. Every
        // other category leaves the screen-state view's empty message as bind configured it.
        when (partnerCategory) {
            PartnerCategory.PHARMA -> binding.screenInfo.setEmptyMessage(
                R.drawable.ic_empty_pharma,
                getString(R.string.there_is_no_items_now)
            )

            PartnerCategory.PANTRY -> binding.screenInfo.setEmptyMessage(
                R.drawable.ic_empty_pantry,
                getString(R.string.there_is_no_items_now)
            )

            else -> {

            }
        }

        // INVISIBLE rather than GONE keeps the search box's space in the header layout while
        // hiding it.
        binding.header!!.searchLayout.root.visibility = View.INVISIBLE
        // With no brand, the title keeps the layout's text, and the next line still makes it
        // visible.
        brandsViewModel.brand?.let { binding.header!!.tvTitle.text = it.name }
        binding.header!!.tvTitle.isVisible = true
        binding.header!!.backButton.isVisible = true
        binding.header!!.backButton.setOnClickListener(BackClickListener(this))
        binding.header!!.viewCartButtonGroup.isVisible = true
        binding.header!!.viewCartButtonGroup.observeClicks(
            lifecycleOwner = this,
            null,
            onClick = BrandsDetailViewClickHandler(this@BrandsDetailFragment)
        )
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), storeViewModel.getStoreColumnCount())

        // Only the LiveData that matches the load started at the end of this method is observed.
        // Each registration passes a different integer to the same observer class.
        if (navArgs.isFromPromotions) {
            brandsViewModel.promoDetail.observe(
                viewLifecycleOwner,
                BrandsDetailResponseObserver(
                    this,
                    0
                )
            )
        } else {
            brandsViewModel.brandDetail.observe(
                viewLifecycleOwner,
                BrandsDetailResponseObserver(
                    this,
                    1
                )
            )
        }

        //Store View model
        storeViewModel.addEvent.observe(
            viewLifecycleOwner,
            BrandsDetailResponseObserver(
                this,
                2
            )
        )
        // Every observer here is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again when onViewCreated runs for a new view.
        storeViewModel.toastEvent.observe(
            viewLifecycleOwner,
            BrandsDetailObserver(
                this,
                1
            )
        )

        storeViewModel.basketLiveData.observe(
            viewLifecycleOwner,
            BrandsDetailObserver(
                this,
                0
            )
        )
        storeViewModel.errorEvent.observe(
            viewLifecycleOwner,
            EventObserver(NetworkErrorHandler(this@BrandsDetailFragment))
        )

        // This runs after all observers are registered. Example: a screen opened from promotions
        // with a null pendingId starts no load at all, so promoDetail receives nothing from this
        // call.
        if (navArgs.isFromPromotions) {
            storeViewModel.pendingId?.let(brandsViewModel::loadPromoDetails)
        } else {
            brandsViewModel.loadBrandDetails()
        }
    }

}
