package app.cart.ui

import com.app.dravano.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.style.ColorTokens
import app.style.TextStyles
import app.checkout.state.DeliveryDiscountViewState
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import app.style.withoutFontPadding

/**
 * Header row (title plus clickable continue icon) above a horizontal list of a fixed start slot,
 * one entry per discount view state and a fixed end slot. Callbacks default to no-ops.
 */
@Composable
fun CouponRow(
    state: DeliveryDiscountViewState,
    onRewardClick: (Int) -> Unit = {},
    onEmptyRewardClick: (Int) -> Unit = {},
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_corner_radius))
        )
    ) {
        // No bottom padding here; the list's top padding supplies the gap below the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(id = R.dimen.item_gutter_md))
                .padding(horizontal = dimensionResource(id = R.dimen.item_gutter_md)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Null description marks the icon as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.icn_product_back),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.item_gutter_md))
            )
            // weight(1f) gives the title all leftover width, pushing the continue icon to the
            // row's end.
            Text(
                text = state.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen.element_spacing_sm)),
                style = TextStyles.button.withoutFontPadding()
            )
            // Only this icon handles clicks, and its touch area is just the icon size.
            Icon(
                painterResource(id = R.drawable.icn_continue),
                null,
                Modifier
                    .size(dimensionResource(id = R.dimen.item_gutter_md))
                    .clickable { onClick() },
                ColorTokens.iconTint,
            )
        }
        LazyRow(
            modifier = Modifier.padding(
                top = dimensionResource(id = R.dimen.element_spacing_md),
                bottom = dimensionResource(id = R.dimen.item_gutter_md)
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.item_spacing_md)),
        ) {
            // Fixed leading and trailing items around the discount entries
            item(content = ComposableSingletons.itemIconLambda)
            // Items are keyed by index. An empty list still shows the start and end slots.
            items(state.pawPointDiscountViewStates.size) {
                val viewState = state.pawPointDiscountViewStates[it]
                content(
                    state = viewState,
                    onRewardClick = onRewardClick,
                    onEmptyRewardClick = onEmptyRewardClick
                )
            }
            item(content = ComposableSingletons.itemLabelLambda)
        }
    }
}
