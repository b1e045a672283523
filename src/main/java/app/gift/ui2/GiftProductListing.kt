/*
 * Renders a gift partner's screen: a header whose height and fade are animated, a product list
 * grouped under category tabs, and a cart button. Products are flattened into one list in which
 * each category name comes before its products, and the tab row and the list share one
 * LazyListState. In GiftProductListing, an effect driven by layout changes reads the top visible
 * item to pick the selected tab and to report through showHeader whether the header should show.
 * GiftVendorScreen stores that flag, and each change restarts an effect that is handed the header
 * height and alpha states that the animations follow.
 */
package app.gift.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import cb.GiftMenuEvent
import app.gift.slots.PartnerHeader
import app.gift.ui.CategoryTabs
import app.gift.ui.GiftList
import com.app.dravano.R
import com.app.dravano.gift.data.model.GiftVerticalResponse
import com.app.dravano.gift.data.model.Product
import com.app.dravano.v2.models.PartnerOpenStatus
import com.app.dravano.v2.models.order.Basket
import com.app.dravano.v2.ui.restaurant.widget.ViewCartButton
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState

@Composable
fun CartButton(
    modifier: Modifier = Modifier,
    basket: Basket
) {
    // The factory creates the ViewCartButton once; update reapplies the price and count each time
    // it runs with a newer basket.
    AndroidView(
        modifier = modifier,
        factory = { ViewCartButton(it) },
        update = {
            it.apply {
                // If the subtotal is fractional, toInt drops the fraction toward zero, so 12.99 is
                // shown as 12.
                setPrice(basket.price.subTotalIncTax.toInt())
                setItemCount(basket.linesQuantity)
            }
        })
}


/**
 * Lists products under category tabs and keeps the tab selection and header visibility in step
 * with scrolling; the cart button appears below the list only when the basket has items.
 */
@Composable
fun GiftProductListing(
    modifier: Modifier = Modifier,
    onEvent: (GiftMenuEvent) -> Unit,
    products: List<Product>,
    basket: Basket?,
    showHeader: (Boolean) -> Unit
) {

    Column(
        modifier = modifier
    ) {
        // Show tab layout if there are products
        if (products.isNotEmpty()) {

            // Flatten the products for display
            val flatProducts = products.flatMap { product -> listOf(product.productClass) + product.products }
            // tabs has one entry per product group, in the same order as the headers in
            // flatProducts, so a header's position in tabs is its tab index. Example: groups A
            // with 2 items and B with 3 give flat [A, a1, a2, B, b1, b2, b3] and tabs [A, B].
            val tabs = products.map { it.productClass }
            val coroutineScope = rememberCoroutineScope()
            val listState = rememberLazyListState()

            val initIndex = remember { mutableStateOf(0) }
            val selectedTabIndex = remember { mutableStateOf(0) }

            // Keyed on products, so a new product list restarts collection with fresh flatProducts
            // and tabs; snapshotFlow emits whenever the layout info changes, that is on scrolls
            // and relayouts.
            LaunchedEffect(listState, products) {
                snapshotFlow { listState.layoutInfo }
                    .collect {
                        val topItemIndex = listState.firstVisibleIndex(fullyVisible = true)
                        // topItemIndex skips an item cut off at the top, while this index counts
                        // it. isTabList below is true when this partly visible top item is a
                        // category name equal to the first tab, meaning the list is back at its
                        // first category.
                        val firstVisibleIndex = listState.firstVisibleItemIndex

                        //handle the top header view
                        val isTabList =
                            flatProducts.getOrNull(firstVisibleIndex) is String && tabs.first() == tabs[tabs.indexOf(
                                flatProducts.getOrNull(firstVisibleIndex)
                            )]
                        // initIndex stays 0 until firstVisibleIndex first returns non-zero. It is re-read on
                        // every layout change until then, and fixed after that.
                        if (initIndex.value == 0) {
                            initIndex.value = listState.firstVisibleIndex(fullyVisible = true)
                        }
                        // While initIndex is 0 the range 1..0 is empty, so this branch is skipped.
                        // With initIndex 2, a top item at index 1 or 2 keeps the header shown, and
                        // index 0 falls through.
                        if (topItemIndex in 1..initIndex.value) {
                            showHeader(true)
                        } else if (isTabList) {
                            // Back at the first category, the first tab is selected directly.
                            selectedTabIndex.value = 0
                            showHeader(true)
                        } else {
                            // showHeader is called on every layout change, not only when the
                            // answer changes.
                            showHeader(false)
                        }

                        //handle the tab selection change
                        val visibleItem = flatProducts.getOrNull(topItemIndex)
                        // Only a category name at the top changes the tab; product rows keep the
                        // last selection. In the example above, topItemIndex 3 is B and selects
                        // tab 1.
                        when (visibleItem) {
                            is String -> {
                                val newIndex = tabs.indexOf(visibleItem)
                                if (selectedTabIndex.value != newIndex) {
                                    selectedTabIndex.value = newIndex
                                }
                            }
                        }
                    }
            }

            CategoryTabs(
                modifier = Modifier.fillMaxWidth(),
                categories = tabs,
                selectedIndex = selectedTabIndex.value,
                onTabClicked = {
                    selectedTabIndex.value = it
                    coroutineScope.launch {
                        // The selection is set before the launch so the tab highlights at once.
                        // ScrollToSelectedCoroutine is given the list state, the flat items, the
                        // tab names and the selected-index state, and what it returns is invoked
                        // with the launched coroutine's scope.
                        ScrollToSelectedCoroutine(
                            scrollState = listState,
                            keys = flatProducts,
                            names = tabs,
                            selectedIndex = selectedTabIndex
                        )(this)
                    }

                }
            )
            // weight(1f) gives the list the height left over after the tabs and the cart button.
            // The basket count adds the quantity of every basket item matching the product id
            // across all users, so 1 and 2 from two users give 3; with no basket it is 0.
            GiftList(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onEvent = onEvent,
                listItems = flatProducts,
                getItemCountInBasket = {
                    basket?.users?.flatMap { it.basketItems }
                        ?.filter { basketProduct ->
                            basketProduct.productId == it.id
                        }?.sumOf { it.quantity }?:0
                },
                state = listState
            )
        }


        // Show the cart button at the bottom if basket is not empty
        if (basket != null && !basket.isBasketEmpty) {
            // Clicking the cart sends OnMenuOpen through the same onEvent callback the list uses.
            CartButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = R.dimen.cos_8))
                    .clickable {
                        onEvent(GiftMenuEvent.OnMenuOpen)
                    },
                basket = basket
            )
        }

    }
}

/**
 * Stacks the partner header and the product list in one box and pushes the list down by an
 * animated header height, driven by the flag the listing reports.
 */
@Composable
fun GiftVendorScreen(
    onVendorShare: () -> Unit,
    onEvent: (GiftMenuEvent) -> Unit,
    giftVerticalResponse: GiftVerticalResponse,
    basket: Basket?,
    setStatusBarLight: (Boolean) -> Unit
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        val eHeaderHeight = 333
        val eHeaderHeightCheckboxSpace = 80
        val cHeaderHeight = 373
        val cHeaderHeightCheckboxSpace = 120

        // Any partner that is not OPEN uses the taller closed-state sizes: 373 with 120, against
        // 333 with 80.
        val height = if (isPartnerClosed(giftVerticalResponse))
            cHeaderHeight else eHeaderHeight
        val checkboxSpace = if (isPartnerClosed(giftVerticalResponse))
            cHeaderHeightCheckboxSpace else eHeaderHeightCheckboxSpace
        // remember reads height only on the first composition, so headerSize starts at 333 or 373
        // and is then written only by ToggleAnimationCoroutine, which receives it.
        val headerSize = remember {
            mutableStateOf(height)
        }
        val showHeader = remember {
            mutableStateOf(true)
        }
        val alpha = remember {
            mutableStateOf(0f)
        }
        // Both animations last 650 ms. The height moves linearly while alpha eases out, and each
        // heads toward a new target whenever its state changes.
        val animatedHeaderSize = animateIntAsState(
            targetValue = headerSize.value,
            animationSpec = tween(550 + 100, easing = LinearEasing)
        )
        val animatedAlpha = animateFloatAsState(
            targetValue = alpha.value,
            animationSpec = tween(550 + 100, easing = LinearOutSlowInEasing)
        )

        // Keyed on showHeader.value, so each flip cancels the running call and starts a new one
        // with the current flag.
        LaunchedEffect(showHeader.value) {
            ToggleAnimationCoroutine(
                setStatusBarLight,
                height,
                checkboxSpace,
                showHeader,
                alpha,
                headerSize
            )
        }
        // The header's progress follows the animated alpha, which starts at 0.
        PartnerHeader(
            modifier = Modifier
                .fillMaxWidth(),
            headerData = giftVerticalResponse.partnerDict.partner.getGiftPartnerHeaderData(),
            onEvent = onEvent,
            onVendorShare = onVendorShare,
            progress = animatedAlpha.value
        )
        // The top padding is read in dp from the animated height on each frame, so the list slides
        // as the header resizes. The showHeader callback writes the flag that restarts the effect
        // above.
        GiftProductListing(
            modifier = Modifier
                .padding(top = animatedHeaderSize.value.dp)
                .fillMaxHeight(),
            onEvent = onEvent,
            products = giftVerticalResponse.products,
            basket = basket,
            showHeader = { showHeader.value = it }
        )
    }
}

/**
 * Every status other than OPEN counts as closed.
 */
fun isPartnerClosed(giftVerticalResponse: GiftVerticalResponse) =
    giftVerticalResponse.partnerDict.partner.getGiftPartnerHeaderData().openStatus != PartnerOpenStatus.OPEN

/**
 * Index of the first item on screen; with fullyVisible, of the first item not cut off at the top of
 * the viewport (the first visible one when none is whole).
 */
private fun LazyListState.firstVisibleIndex(fullyVisible: Boolean): Int {
    val items = layoutInfo.visibleItemsInfo
    // Before the first layout visibleItemsInfo is empty, and the stored firstVisibleItemIndex is
    // returned instead.
    if (!fullyVisible) return items.firstOrNull()?.index ?: firstVisibleItemIndex
    val viewportStart = layoutInfo.viewportStartOffset
    // An offset at or after viewportStartOffset means the item's leading edge is inside the
    // viewport.
    return (items.firstOrNull { it.offset >= viewportStart } ?: items.firstOrNull())?.index ?: firstVisibleItemIndex
}
