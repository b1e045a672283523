/*
 * Shows a pantry or pharma store partner's categories and brands, taking the category from
 * navigation arguments and its state from a shared StorePartnerViewModel. onCreateView inflates
 * the shimmer list binding. onViewCreated then sets up the toolbar, both adapters and the
 * empty-state message, and observes the view model's live data for the view's lifetime. Picking a
 * category, from an adapter click or from a pending id held in the session repository, records its
 * position, tracks the click and posts a navigation event to product listing.
 * applyPendingSelection clears each pending value to -1 as it reads it, so a pending selection is
 * applied at most once.
 */
package com.app.dravano.v2.ui.store.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.view.SpacingItemDecoration
import app.cart.EventUtils
import app.databinding.ShimmerListBinding
import app.dravano.extensions.castLazy
import app.dravano.extensions.observeClicks
import app.promotions.SectionSpacingDecoration
import app.store.brands.BannerFragment
import app.store.brands.CMartCategoryActionListener
import app.store.brands.CMartCategoryArgs
import app.store.brands.CMartCategoryClickListener
import app.store.brands.CMartCategoryObserver
import app.store.brands.CMartCategoryObserver2
import app.store.brands.CMartViewModelProvider
import app.store.brands.CategoryObserver
import app.store.brands.StoreClickListener
import app.store.brands.ViewActionListener
import app.store.ui.StorePartnerViewModel
import app.ui.adapters.ProductCategoryAdapter
import app.ui.adapters.ProductCategoryListAdapter
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.store.ProductCategory
import java.util.ArrayList
import java.util.Locale
import partner.BasePartnerFragment

class CMartCategoryFragment : BasePartnerFragment() {
    /**
     * Built on the first read of partnerState, so the view model is not resolved until the
     * fragment first needs it.
     */
    private val viewModelLazy: Lazy<StorePartnerViewModel> = castLazy {
        lazy(CMartViewModelProvider(this, this))
    }
    private val args: CMartCategoryArgs by navArgs()

    private val onSearchClick: View.OnClickListener = CMartCategoryClickListener(this, 1)

    val footerClickListener: View.OnClickListener = CMartCategoryClickListener(this, 0)

    val uploadPrescriptionClickListener: View.OnClickListener = CMartCategoryActionListener(this, 0)

    /**
     * Both adapters start empty and send clicks to selectCategory. They ignore the adapter's index
     * because selectCategory works out the position again from the partner's list.
     */
    val brandAdapter = ProductCategoryAdapter(categories = ArrayList()) { selected: ProductCategory, index: Int ->
        selectCategory(selected)
    }

    val categoryAdapter = ProductCategoryListAdapter(categories = ArrayList()) { selected: ProductCategory, index: Int ->
        selectCategory(selected)
    }

    /**
     * The lookup runs on the first read of partnerCategory, which onViewCreated does. The !!
     * throws if args.partnerType matches no PartnerCategory.
     */
    private val partnerCategoryLazy: Lazy<PartnerCategory> = lazy {
        PartnerCategory.findByCategory(args.partnerType)!!
    }

    lateinit var binding: ShimmerListBinding

    /** The partner's banner slider, made once on the first loaded partner and reused after. */
    var bannersFragment: BannerFragment? = null

    /** Shows the shimmer instead of the content while loading. */
    fun showLoading(isLoading: Boolean) {
        // The two visibilities are always opposite, so exactly one of shimmer and content is
        // shown.
        binding.layoutShimmer.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.layoutContent.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    val partnerCategory: PartnerCategory
        get() = partnerCategoryLazy.value

    override val partnerState: StorePartnerViewModel
        get() = viewModelLazy.value

    /**
     * Does nothing, and leaves the pending values in place, while partnerLiveData has no value.
     * The pending value is matched against category ids, not positions. For example, a pending
     * value of 5 selects the category whose id is 5, wherever it sits in the list. Passing true
     * for z also applies the pending brand.
     */
    fun applyPendingSelection(z: Boolean) {
        val partner = partnerState.partnerLiveData.value
        if (partner != null) {
            val state = partnerState
            val sessionRepository = state.sessionRepository
            // The pending category index is consumed once
            val selectedCategoryIndex = sessionRepository.selectedCategoryIndex
            // Reset before the lookup, so a pending id that matches no category is still dropped.
            sessionRepository.selectedCategoryIndex = -1
            val value2 = state.partnerLiveData.value
            val selectedCategory: ProductCategory?
            if (selectedCategoryIndex > -1) {
                val categories = value2?.categories
                if (categories != null) {
                    selectedCategory = categories.firstOrNull {
                        it.id == selectedCategoryIndex
                    }
                } else {
                    selectedCategory = null
                }
            } else {
                selectedCategory = null
            }
            if (selectedCategory != null) {
                // Selects only if the match is also found, by equals, in the list of the partner
                // read at the start.
                if (partner.categories.indexOf(selectedCategory) >= 0) {
                    selectCategory(selectedCategory)
                }
            } else {
                // Without a pending category, fall back once to the "Featured" category
                val sessionRepository2 = partnerState.sessionRepository
                // isGuest serves as a one-shot trigger here. It is read and then cleared, so
                // Featured is chosen at most once until the flag is set again.
                val selectFeatured = sessionRepository2.isGuest
                if (selectFeatured) {
                    sessionRepository2.isGuest = false
                }
                if (selectFeatured) {
                    // Needs both id 0 and the exact name "Featured". If no category matches,
                    // nothing is selected.
                    val catId = partner.categories.indexOfFirst {
                        it.id == 0 && it.name == "Featured"
                    }
                    if (catId > -1) {
                        selectCategory(partner.categories[catId])
                    }
                }
            }
            // The brand step runs whether or not a category was selected.
            if (z) {
                selectPendingBrand()
            }
        }
    }

    /**
     * Stores the category's position in the current partner's list: null with no partner loaded,
     * -1 if absent. For example, the third category gives lastCategoryId 2. The click is then
     * tracked and NAVIGATE_TO_PRODUCT_LISTING is posted on navigationEvent.
     */
    fun selectCategory(category: ProductCategory) {
        val state = partnerState
        state.lastCategoryId = state.partnerLiveData.value?.categories?.indexOf(category)
        state.trackCategoryClick(category)
        EventUtils.postEvent(
            "NAVIGATE_TO_PRODUCT_LISTING",
            null,
            state.navigationEvent
        )
    }

    /** With the top brands loaded, the pending category and brand selections are applied. */
    fun loadTopBrands() {
        applyPendingSelection(true)
    }

    /**
     * selectedItemIndex holds a brand id and is cleared before the lookup. If brandsLiveData has
     * no matching brand yet, the pending brand is lost rather than retried.
     */
    fun selectPendingBrand() {
        val sessionRepository = partnerState.sessionRepository
        var id = sessionRepository.selectedItemIndex
        sessionRepository.selectedItemIndex = -1
        if (id > -1) {
            val brand = partnerState.brandsLiveData.value?.firstOrNull {
                it.id == id
            }
            if (brand != null) {
                partnerState.openBrand(brand)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = ShimmerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listens for a String result stored under "key" in the current back stack entry's saved
        // state. It is tied to the view lifecycle so it stops when the view is destroyed.
        findNavController().currentBackStackEntry
            ?.savedStateHandle?.getLiveData<String>("key")?.observe(
                getViewLifecycleOwner(),
                CategoryObserver.INSTANCE
            )
        binding.toolbar.backButton.setVisibility(View.VISIBLE)
        binding.toolbar.viewCartButtonGroup.setVisibility(View.VISIBLE)
        binding.toolbar.backButton.setImageResource(R.drawable.cancel)
        binding.rvBrands.addItemDecoration(SpacingItemDecoration(16, false))
        var name: String
        // Only PANTRY and PHARMA have a name. For other categories the hint is the search_on text
        // followed by a single space.
        when (partnerCategory) {
            PartnerCategory.PANTRY -> name = getString(R.string.pantry)
            PartnerCategory.PHARMA -> name = getString(R.string.pharma_cap)
            else -> name = ""
        }
        // For PANTRY, "%s %s" joins the search_on text, a space and the pantry string lowercased
        // in the default locale.
        binding.toolbar.searchHeaderView
            .setText(
                String.format("%s %s", *arrayOf(getString(R.string.search_on), name.lowercase(Locale.getDefault()))))

        // Nested scrolling is turned off, so these lists do not take part in nested scrolling on
        // their own.
        binding.thirdList.setHasFixedSize(true)
        binding.thirdList.setNestedScrollingEnabled(false)
        binding.thirdList.setAdapter(categoryAdapter)

        binding.secondList.setHasFixedSize(true)
        binding.secondList.setNestedScrollingEnabled(false)
        binding.secondList.setAdapter(brandAdapter)
        binding.secondList.addItemDecoration(SectionSpacingDecoration(false, 2, 8, 0, 0, 6))

        // Only PHARMA and PANTRY set an empty message. Other categories keep screenInfo's default.
        if (partnerCategory == PartnerCategory.PHARMA) {
            binding.screenInfo
                .setEmptyMessage(
                    R.drawable.ic_store_2,
                    getString(R.string.no_product, getString(R.string.pharmacy))
                )
        } else if (partnerCategory == PartnerCategory.PANTRY) {
            binding.screenInfo
                .setEmptyMessage(
                    R.drawable.ic_store_1,
                    getString(R.string.no_product, getString(R.string.pantry))
                )
        }
        binding.screenInfo.observeState(
            viewLifecycleOwner, partnerState.screenState,
            CMartCategoryActionListener(this, 1)
        )


        // Called with an empty slug only when the view model has no vendor code yet.
        if (partnerState.vendorCode.isNullOrEmpty()) {
            partnerState.handleSlug("", false)
        }

        binding.toolbar.searchLayout.root.setOnClickListener(onSearchClick)
        binding.toolbar.backButton.setOnClickListener(CMartCategoryClickListener(this, 2))
        binding.footerText.setOnClickListener(CMartCategoryActionListener(this, 2))

        binding.toolbar.viewCartButtonGroup
            .observeClicks(this, null, StoreClickListener(this))
        binding.toolbar.searchHeaderView
            .observeClicks(this, null, ViewActionListener(this))

        // Cleared before the observers below are registered, so their first deliveries see it as
        // false.
        partnerState.isRefreshPending = false

        // Each observer is bound to viewLifecycleOwner, so they all stop when the view is
        // destroyed and are added again on the next onViewCreated.
        partnerState.loadState.observe(
            viewLifecycleOwner,
            CMartCategoryObserver2(this, 0)
        )
        partnerState.screenState.observe(
            viewLifecycleOwner,
            CMartCategoryObserver(this, 1)
        )
        partnerState.partnerLiveData.observe(
            viewLifecycleOwner,
            CMartCategoryObserver2(this, 1)
        )
        partnerState.userRepository.addressLiveData.observe(
            viewLifecycleOwner,
            CMartCategoryObserver(this, 2)
        )
        partnerState.basketLiveData.observe(
            viewLifecycleOwner,
            CMartCategoryObserver2(this, 2)
        )
        partnerState.brandsLiveData.observe(
            viewLifecycleOwner,
            CMartCategoryObserver(this, 0)
        )
    }

    companion object {
        const val INDEX_DEFAULT = 0
    }
}
