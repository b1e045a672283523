/*
 * Renders the gift menu as one vertical list that mixes section headings and product cards, spaced
 * 16dp apart. GiftList decides per item: a String becomes a GiftTitle, and anything else is cast
 * to ProductItem and drawn by ProductItemCard, which also receives the event callback and the
 * basket-count lookup.
 */
package app.gift.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cb.GiftMenuEvent
import app.gift.slots.ProductItemCard
import app.style.ColorTokens
import app.style.TextStyles
import com.app.dravano.gift.data.model.ProductItem

/**
 * listItems may hold only Strings and ProductItems, because any other type fails the cast when its
 * row is drawn.
 */
@Composable
fun GiftList(
    modifier: Modifier = Modifier,
    onEvent: (GiftMenuEvent) -> Unit,
    listItems: List<Any>,
    state: LazyListState = rememberLazyListState(),
    getItemCountInBasket: (ProductItem) -> Int
) = LazyColumn(
    modifier = modifier,
    state = state,
    verticalArrangement = Arrangement.spacedBy(16.dp)
) {
    // Strings are section titles, everything else is a product
    items(listItems) { item ->
        if (item is String) GiftTitle(item)
        else ProductItemCard(item as ProductItem, onEvent, getItemCountInBasket)
    }
}

/**
 * The padding is applied after the background, so the shaded area also covers the padding.
 */
@Composable
fun GiftTitle(title: String) = Text(
    text = title,
    modifier = Modifier
        .fillMaxWidth()
        .background(ColorTokens.sectionBackground)
        .padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
    style = TextStyles.caption
)
