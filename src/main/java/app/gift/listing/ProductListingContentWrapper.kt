/*
 * Supplies the Compose content of the gift products listing fragment. Inside the app theme it
 * observes the vertical response and the basket from the owner's view model. Once a response
 * exists, it makes the compose view visible and renders GiftVendorScreen. The screen's callbacks
 * go back to the owner: share opens the partner page, status bar changes go to the hosting
 * GiftActivity, and menu events update the view model and post navigation events on its
 * navigationEvent stream.
 */
package app.gift.listing

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import app.analytics.EventsManager
import app.cart.EventUtils
import app.dravano.extensions.setLightStatusBar
import app.gift.ui2.GiftVendorScreen
import app.style.ComposeHelper
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.gift.presentation.GiftActivity
import cb.GiftMenuEvent as GiftProductListingEvents
import com.app.dravano.v2.enums.Category

internal class ProductListingContentWrapper(val owner: GiftProductsListingFragment) {

    @Composable
    operator fun invoke() {
        ComposeHelper.ThemeContent {
            // Starts as null, so nothing is drawn until the first response arrives, and recomposes
            // on each new value.
            val response = owner.viewModel.verticalResponse.observeAsState(null)
            // Only a gift basket is handed to the screen
            val basket = owner.viewModel.basketLiveData.observeAsState(null).let { basketState ->
                basketState.takeIf { basketState.value?.partner?.category == PartnerCategory.GIFT.category }
            }

            // Visibility is set again on every composition that has a response.
            response.value?.let { productResponse ->
                owner.binding.composeView.visibility = View.VISIBLE
                GiftVendorScreen(
                    onVendorShare = {
                        owner.openPartnerPage()
                    },
                    onEvent = {
                        when(it) {
                            is GiftProductListingEvents.OnClickMenuItem -> {
                                val menuItem = it.item
                                // Finds the product group whose list contains the tapped item and
                                // keeps its productClass. The result is null when no group matches
                                // or there is no response.
                                owner.viewModel.productClass = owner.viewModel.verticalResponse.value?.products?.firstOrNull {
                                       group -> group.products.contains(menuItem)
                                }?.productClass
                                // Tracking happens only when a current partner exists. A missing
                                // EventsManager instance throws instead of skipping the event.
                                owner.viewModel.currentPartner?.let { partner ->
                                    val eventsManager = EventsManager.instance
                                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                    eventsManager.trackProductSelected(
                                        partnerId = partner.id().toString(),
                                        partnerName = partner.partnerName(),
                                        partnerCategory = Category.getType(partner.partnerCategory),
                                        productId = menuItem.id.toString(),
                                        productName = menuItem.title,
                                        productPrice = "${menuItem.totalPrice}",
                                        type = when(partner.partnerCategory) {

                                            // Each known category maps to its own tracking label,
                                            // and any other category sends an empty string.
                                            PartnerCategory.GIFT -> "Gift"
                                            PartnerCategory.PHARMA -> "HomepagePharma"
                                            PartnerCategory.PANTRY -> "HomepagePantry"
                                            PartnerCategory.FOOD -> "HomepageFood"

                                            else -> ""
                                        }
                                    )
                                }
                                // The tapped item is stored before the navigation event is posted,
                                // so the product page finds it already set.
                                owner.viewModel.giftProductLiveData.value = it.item
                                EventUtils.postEvent("NAVIGATE_TO_PRODUCT_ITEM_PAGE", null, owner.viewModel.navigationEvent)
                            }
                            GiftProductListingEvents.OnMenuDismiss -> {

                                // Dismissing posts the same vendor-listing event as the back press
                                // callback.
                                EventUtils.postEvent("NAVIGATE_TO_VENDOR_LISTING_SCREEN", null, owner.viewModel.navigationEvent)

                            }
                            GiftProductListingEvents.OnMenuOpen -> {
                                EventUtils.postEvent("NAVIGATE_TO_CHECK_OUT", null, owner.viewModel.navigationEvent)
                            }
                        }
                    },
                    giftVerticalResponse = productResponse,
                    basket = basket?.value,
                    setStatusBarLight = { isLightStatusBar ->
                        (owner.activity as? GiftActivity)?.run {
                            // Ignored when the fragment is not hosted by a GiftActivity.
                            setLightStatusBar(
                                isLightStatusBar
                            )
                        }

                    })
            }
        }
    }

}
