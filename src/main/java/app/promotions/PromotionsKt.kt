/*
 * Shows a promotion section: a title, a description and a sideways-scrolling row of banner cards.
 * The section measures its own width once it is positioned and stores a derived banner width in
 * state that every banner reads. Before that first measurement the width is 0 dp, so banners have
 * no width until the state write recomposes them. Tapping a banner logs an analytics event with
 * its name and score, then hands its deeplink, if any, to onItemClick.
 */
package app.promotions

import app.analytics.EventsManager
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.v2.models.Promotion
import com.app.dravano.v2.models.PromotionalBanners
import app.style.TextStyles

@Composable
fun PromotionBanner(
    modifier: Modifier = Modifier,
    bannerWidth: Float,
    dealAndPromotion: PromotionalBanners,
    onItemClick: (String) -> Unit = {}
) {
    // The clip uses the same rounded shape as the Card, so the click ripple stays inside the
    // corners.
    val cardModifier = modifier
        .width(bannerWidth.dp)
        .clip(RoundedCornerShape(dimensionResource(id = 2131165752)))
    // Keyed on the banner and the callback, so a new click lambda is built only when one of them
    // changes.
    val onClick = remember(dealAndPromotion, onItemClick) {
        {
            // A tap throws IllegalStateException when EventsManager.instance is null at that
            // moment.
            val eventsManager = EventsManager.instance
                ?: throw IllegalStateException("EventsManager must be initialized on app start")
            val name = dealAndPromotion.name
            val score = dealAndPromotion.score
            // Logged before navigation, so banners with no deeplink are still counted.
            eventsManager.logEvent(
                "Promotion_Section_Tap",
                Bundle().apply {
                    putString("Promotion_Page_Title", name)
                    putInt("Promotion_Page_Priority", score)
                }
            )
            dealAndPromotion.deeplink?.let { onItemClick(it) }
            // Without this, the lambda would end with the Unit? result of let and would not match
            // the () -> Unit that clickable expects.
            Unit
        }
    }
    Card(
        modifier = cardModifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(dimensionResource(id = 2131165752)),
        elevation = 0.dp
    ) {
        val image = dealAndPromotion.image
        // The placeholder icon shows while loading and on failure; Crop fills the card and trims
        // the overflow.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(id = R.drawable.ic_image_placeholder),
            error = painterResource(id = R.drawable.ic_image_placeholder),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
fun PromotionSection(
    modifier: Modifier = Modifier,
    data: Promotion,
    onItemClick: (String) -> Unit = {},
) {
    val density = LocalDensity.current
    // Both are turned into pixels because LayoutCoordinates.size is in pixels.
    val margin = with(density) { dimensionResource(id = R.dimen.spacing_medium).toPx() }
    val spacing = with(density) { dimensionResource(id = R.dimen.spacing_small).toPx() }
    // Starts at 0 dp and is written only by the positioning callback below.
    val bannerWidth = remember { mutableStateOf(0.dp) }
    // Example: a width of 1080 px with a 48 px margin and 24 px spacing gives (1080 − 48 − 48) /
    // 2.5 = 393.6 px, which is 131.2 dp at density 3.
    val onPositioned = remember(bannerWidth, density, margin, spacing) {
        { coordinates: LayoutCoordinates ->
            // Sized so that two and a half banners fit across the section
            bannerWidth.value = with(density) {
                ((coordinates.size.width - margin - 2 * spacing) / 2.5).toFloat().toDp()
            }
        }
    }
    // onGloballyPositioned runs after layout and again when position or size changes, and each run
    // rewrites the banner width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .onGloballyPositioned(onPositioned)
    ) {
        // Both texts are held to one line and ellipsized, so long copy does not change the
        // section's height.
        Text(
            text = data.title,
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.spacing_medium))
                .padding(top = dimensionResource(id = 2131165752)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.title
        )
        Text(
            text = data.description,
            modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_medium)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.description
        )

        // spacedBy also puts a gap next to each spacer, so the row's ends get a spacer plus one
        // gap of inset.
        LazyRow(
            modifier = Modifier.padding(
                top = dimensionResource(id = 2131165752),
                bottom = dimensionResource(id = 2131165785)
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_small))
        ) {
            item {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            }
            // data.banners must be non-null here, because !! throws on null.
            items(count = data.banners!!.size) { index ->
                PromotionBanner(
                    modifier = Modifier,
                    bannerWidth = bannerWidth.value.value,
                    dealAndPromotion = data.banners[index],
                    onItemClick = onItemClick,
                )
            }
            item {
                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))
            }
        }
    }
}
