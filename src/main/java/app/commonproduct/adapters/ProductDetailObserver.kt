/*
 * Reacts to observed values for the product detail fragment and picks what a value means by the
 * caseIndex fixed at construction. Index 0 toggles the notify state of the product or its focused
 * variant, index 1 closes the page on a close event, and any other index binds a full
 * CommonProduct to the screen. The product path reads, and may rewrite,
 * fragment.viewModel.lastUpdated, the variant id passed to every lookup of title, description,
 * banner images and stock. Bundle products show a list of bundle items; other products show
 * attributes, selections and recommendations instead.
 */
package app.commonproduct.adapters

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.StringListAdapter
import app.binding.view.DividerDecoration
import app.bitmap.EventStateMapper
import compat.ContextColors
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.models.commonProduct.CommonProduct
import com.app.dravano.v2.ui.commonProduct.CommonProductItemFragment
import com.app.dravano.v2.ui.commonProduct.ProductsRecommendationFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.io.Serializable

/**
 * One instance serves one stream, and caseIndex must match that stream's value type, since each
 * branch casts value and a mismatched type throws ClassCastException.
 */
class ProductDetailObserver(
    private val fragment: CommonProductItemFragment,
    private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null value or false does nothing; only true triggers a toggle.
                val isLike = value as Boolean?
                if (isLike == true) {
                    // The toggle is applied to the view model's current product, not to the
                    // received value; with no current product nothing happens.
                    fragment.viewModel.productResult.value?.let { item ->
                        if (item.children.isEmpty()) {
                            // Products without children keep a single flag, flipped in place.
                            item.isNotified = !item.isNotified
                            fragment.bindNotifyState(item)
                        } else {
                            // The selected child wins and lastUpdated is the fallback; either may
                            // be null, and that null is passed on as the variant key.
                            val variantId = item.selectdChildren?.id ?: fragment.viewModel.lastUpdated
                            val currentState = item.isVariantNotified(variantId)

                            item.setVariantNotifiedUnNotified(variantId, !currentState)
                            fragment.bindNotifyState(item)
                        }
                    }
                }
            }
            1 -> {
                val event = value as SingleEvent<Any?>
                // Only this exact content string dismisses the fragment; any other content is
                // ignored.
                if (event.content == "CLOSE_PRODUCT_DETAIL_PAGE")
                    fragment.dismiss()
            }
            else -> {
                // Null values and products with id 0 are dropped before any view is touched, so
                // they never make the content pager visible.
                val product = value as CommonProduct? ?: return
                if (product.id == 0L) return
                fragment.mBinding.contentPager.isVisible = true
                // When lastItem is null and lastUpdated still holds the product's own id, focus
                // moves to the first child. For example, product 10 with children 11 and 12 sets
                // lastUpdated to 11; with no children it becomes null.
                if (fragment.viewModel.lastItem == null &&
                    (fragment.viewModel.lastUpdated == product.id)
                ) {
                    fragment.viewModel.lastUpdated = product.children.firstOrNull()?.id
                }
                // Every later per-variant lookup passes lastUpdated, so its value must be settled
                // before this call.
                product.initializeHashMap(fragment.viewModel.lastUpdated)
                val cannotDeliver = product.partner?.cannotDeliver ?: false
                // The cannot-deliver notice is only updated while the fragment has an activity; a
                // missing partner counts as deliverable.
                if (fragment.activity != null) {
                    fragment.mBinding.tvCannotDeliver.isVisible = cannotDeliver
                }
                fragment.mBinding.itemSummaryLayout.isVisible = true
                fragment.mBinding.totalView.text = product.getProductTitle(fragment.viewModel.lastUpdated)
                fragment.mBinding.itemSummary.text = product.getItemDescription(fragment.viewModel.lastUpdated)
                // Hides the description when the text set just above is null, empty or only
                // whitespace.
                fragment.mBinding.itemSummary.isGone = fragment.mBinding.itemSummary.text.isNullOrBlank()
                // Posted so the summary layout has been measured; its height then becomes the
                // pager's bottom padding, keeping pager content clear of the summary.
                fragment.mBinding.summaryLayout.post {
                    fragment.mBinding.contentPager.updatePadding(bottom = fragment.mBinding.summaryLayout.height)
                }


                val list = product.getItemBannerImages(fragment.viewModel.lastUpdated)
                // No banner images means the pager and indicator are hidden and the placeholder
                // image is shown.
                if (list.isEmpty()) {
                    fragment.mBinding.bannerPager.isGone = true
                    fragment.mBinding.bannerImageIndicator.isGone = true
                    fragment.mBinding.placeholderImage.isVisible = true
                } else {
                    fragment.mBinding.placeholderImage.isVisible = false
                    // A new adapter is built for each product value and stored on the fragment.
                    fragment.adapter =
                        StringListAdapter(NavigateToProductImageReference(fragment))
                    fragment.mBinding.bannerPager.adapter = fragment.adapter
                    fragment.adapter.submitList(list)
                    // The indicator is attached only for two or more images; a single image gets
                    // no tab mediator.
                    if (list.size > 1) {
                        TabLayoutMediator(
                            fragment.mBinding.bannerImageIndicator,
                            fragment.mBinding.bannerPager,
                            EventStateMapper
                        ).attach()
                    }
                }
                // Out-of-stock shows as an image while the collapsing toolbar is visible and as
                // text otherwise, so at most one of the two appears.
                fragment.mBinding.imageInStock.isVisible =
                    fragment.mBinding.restaurantItemCollapsingToolbar.isVisible && !product.isItemInStock(fragment.viewModel.lastUpdated)
                fragment.mBinding.outOfStockText.isVisible =
                    !fragment.mBinding.restaurantItemCollapsingToolbar.isVisible && !product.isItemInStock(fragment.viewModel.lastUpdated)
                product.setSelectableOptions()

                // Bundle products list their items and skip attributes and recommendations; the
                // inner null check repeats the outer one so bundleItems can be used as non-null.
                if (product.bundleItems.isNullOrEmpty().not()) {
                    // The size is passed as a string argument, so 3 bundle items fill the items
                    // string with "3".
                    fragment.mBinding.itemCount.text = fragment.getString(
                        R.string.items,
                        "${product.bundleItems?.size}"
                    )
                    fragment.mBinding.itemCount.isVisible = true
                    val productRecommendationList = fragment.mBinding.addonsList
                    val bundleItems = product.bundleItems
                    if (!bundleItems.isNullOrEmpty()) {
                        productRecommendationList.isVisible = bundleItems.isNotEmpty()

                        val adapter = ProductBundleAdapter(bundleItems)
                        productRecommendationList.adapter = adapter

                        val itemDecorator = DividerDecoration(
                            ContextColors.getDrawable(
                                fragment.requireContext(),
                                R.drawable.recyclerview_divider
                            )
                        )
                        productRecommendationList.addItemDecoration(itemDecorator)
                    }
                } else {
                    // Non-bundle products show recommendations, then apply default attribute
                    // selections before the attribute adapter is built, so the adapter sees the
                    // defaults.
                    fragment.showRecommendations()
                    if (product.defaultSelectedAttributes.isNotEmpty()) product.setDefaultAttrSelection()
                    if (product.attributesParent.isNotEmpty()) {
                        fragment.mBinding.productAttributes.isVisible = true
                        // The variant adapter gets the attribute parents, the attribute map and
                        // the fragment itself.
                        fragment.optionsAdapter = VariantListAdapter(
                            product.attributesParent,
                            product.attributesXMap,
                            fragment
                        )
                        fragment.mBinding.productAttributes.apply {
                            layoutManager = LinearLayoutManager(fragment.context)
                            adapter = fragment.optionsAdapter
                        }
                    } else {
                        fragment.mBinding.productAttributes.isVisible = false
                    }
                    if (product.selectedAttributes.isNotEmpty()) {
                        // Without a context nothing is built, and the description list keeps its
                        // previous visibility.
                        fragment.context?.let {
                            fragment.mBinding.productAttributesDescription.isVisible = true
                            val itemDecorator = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
                            // If the divider drawable can't be loaded, the decoration keeps its
                            // default divider.
                            ContextColors.getDrawable(it, R.drawable.recyclerview_divider)?.let { drawable ->
                                itemDecorator.setDrawable(drawable)
                            }
                            fragment.attributeAdapter =
                                AttributeAdapter(product.selectedAttributes)
                            fragment.mBinding.productAttributesDescription.apply {
                                layoutManager = LinearLayoutManager(fragment.context)
                                addItemDecoration(itemDecorator)
                                adapter = fragment.attributeAdapter
                            }
                        }
                    } else fragment.mBinding.productAttributesDescription.isGone = true
                }
                // The basket is bound from the view model's current product, which may differ from
                // the observed value; every other bind call below uses the observed product.
                fragment.viewModel.productResult.value?.let { prod ->
                    fragment.bindBasket(prod)
                }
                fragment.bindPrice(product)
                fragment.bindRating(product)
                fragment.bindNotifyState(product)
                fragment.bindDelivery(product)
                fragment.bindLabels(product)
                fragment.bindSizes(product)
                fragment.bindTags(product)
                val promoBrand = product.promoBrand
                // A promo brand shows its banner and hides the attribute description list,
                // overriding the visibility set above; clicks go to ClickHandler with the fragment
                // and brand. Without a promo brand the banner's visibility is left unchanged.
                if (promoBrand != null) {
                    fragment.mBinding.lytPromoBanner.root.isVisible = true
                    fragment.mBinding.productAttributesDescription.isGone = true
                    fragment.mBinding.lytPromoBanner.promoTitle.text = promoBrand.name
                    val clickHandler = ClickHandler(fragment,promoBrand )
                    fragment.mBinding.lytPromoBanner.root.setOnClickListener(clickHandler)
                }
            }
        }
    }
}
