/*
 * Draws a booster-picking sheet: a header with a close icon, an optional horizontal strip of promo
 * items, a three-column grid of booster cards, and an apply button pinned to the bottom. Nothing
 * here stores selection state. The caller passes in the list and the current `selected` item.
 * Every user action goes out through one `onEvent` callback as a `BoosterSelectionEvents` value:
 * `Dismiss`, `DeepLinkClicked`, `BoosterToggled` or `BoosterSelected`. After a toggle, the
 * highlight and the apply button change only when the caller recomposes with a new `selected`.
 */
package app.boost.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.common.BoostSource
import com.app.dravano.fantasy.domain.model.BoosterListingItem
import app.style.ColorTokens
import app.style.TextStyles
import textstyle.resolveTextStyle
import app.bracket2.ColumnGrid
import app.boost.model.BoosterSelectionEvents

/**
 * Promo tile for one `BoostSource`. It shows the image loaded from `image`, the title and a
 * button. The button hands the item's `deepLink` string to `onBoostItemClick` and does nothing
 * else.
 */
@Composable
fun BoostItem(
    modifier: Modifier,
    boostItem: BoostSource,
    onBoostItemClick: (String) -> Unit,
) {
    val imageUrl = boostItem.image
    Column(
        modifier = modifier
            .background(color = Color(0xFFFCEDE7), shape = RoundedCornerShape(20.dp))
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description. The trophy drawable is shown as a placeholder
        // until the URL finishes loading.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(top = 6.dp)
                .size(44.dp),
            placeholder = painterResource(id = R.drawable.ic_trophy)
        )
        Text(
            text = boostItem.title,
            modifier = Modifier.padding(horizontal = 14.dp),
            textAlign = TextAlign.Center,
            style = TextStyles.button
        )
        // `contentPadding = PaddingValues()` removes the button's default inner padding, so
        // `buttonTitle` gets the whole width of the tile minus the 6dp side padding.
        Button(
            onClick = { onBoostItemClick(boostItem.deepLink) },
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp, bottom = 4.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFF4F00)),
            contentPadding = PaddingValues()
        ) {
            Text(
                text = boostItem.buttonTitle,
                textAlign = TextAlign.Center,
                style = TextStyles.headingText
            )
        }
    }
}

/**
 * Lays out the whole sheet with constraints. The header sits at the top and the apply bar at the
 * bottom. The scrollable body takes whatever height is left between them, so the apply bar stays
 * visible however many boosters there are.
 */
@Composable
fun BoosterList(
    boosters: List<BoosterListingItem>,
    selected: BoosterListingItem?,
    boostSource: List<BoostSource>?,
    onEvent: (BoosterSelectionEvents) -> Unit,
) {
    // Its 16dp start and end padding is undone for the bottom bar further down by negative
    // margins.
    ConstraintLayout(Modifier.fillMaxSize().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp)) {
        val (headerRef, bodyRef, buttonRef) = createRefs()

        Row(
            modifier = Modifier
                .constrainAs(headerRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onEvent(BoosterSelectionEvents.Dismiss)
                }
            )
            Row(
                modifier = Modifier.padding(start = 18.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_power),
                    contentDescription = null,
                    modifier = Modifier.size(43.dp)
                )
                Text(
                    text = "Boost Your Score",
                    modifier = Modifier.padding(start = 10.dp),
                    style = TextStyles.emphasisText,
                )
            }
        }

        Column(
            modifier = Modifier
                .constrainAs(bodyRef) {
                    // The body is tied to the header's bottom, with a 20dp gap, and to the button
                    // bar's top. `fillToConstraints` on both axes gives it exactly that gap.
                    // `verticalScroll` then lets longer content scroll inside it instead of
                    // pushing the bar off screen.
                    top.linkTo(headerRef.bottom, margin = 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttonRef.top)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The promo strip is skipped when the list is null or empty. The `isNullOrEmpty` check
            // smart-casts `boostSource` to non-null, which `items` needs.
            if (!boostSource.isNullOrEmpty()) {
                LazyRow {
                    // Each tile's deep link is wrapped in `DeepLinkClicked` so the caller handles
                    // navigation. This layer never opens the link itself.
                    items(boostSource) { source ->
                        BoostItem(
                            modifier = Modifier,
                            boostItem = source,
                            onBoostItemClick = { deepLink ->
                                onEvent(BoosterSelectionEvents.DeepLinkClicked(deepLink))
                            }
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.choose_booster),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = TextStyles.subheading
            )
            // The grid gets the same `onEvent`, so card toggles go straight to the caller without
            // passing through here.
            BoosterGrid(
                modifier = Modifier.fillMaxWidth(),
                boosters = boosters,
                selected = selected,
                onEvent = onEvent
            )
            Spacer(modifier = Modifier.size(24.dp))
        }

        Box(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    // The start and end margins of -16dp cancel the parent's 16dp horizontal
                    // padding. That lets the shadowed bar run edge to edge, while the button
                    // inside adds its own 16dp padding back. The shadow comes before `padding(top
                    // = 12.dp)`, so it is drawn around the full bar, including that top strip.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, margin = (-16).dp)
                    end.linkTo(parent.end, margin = (-16).dp)
                    width = Dimension.fillToConstraints
                }
                .shadow(
                    elevation = 16.dp,
                    ambientColor = Color(0x1A000000),
                    spotColor = Color(0x1A000000)
                )
                .padding(top = 12.dp)
                .fillMaxWidth()
        ) {
            // The button is disabled while `selected` is null. Because of that, `BoosterSelected`
            // is only ever sent, through this button, with the item the caller currently has
            // selected.
            Button(
                onClick = { onEvent(BoosterSelectionEvents.BoosterSelected(selected)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                enabled = selected != null,
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ColorTokens.primary,
                    disabledBackgroundColor = ColorTokens.disabled.copy(alpha = 0.5f)
                )
            ) {
                Text(text = stringResource(id = R.string.apply))
            }
        }
    }
}

/**
 * Places one card per booster, three to a row, in the order of the list. A card counts as selected
 * when its `code` equals the selected item's `code`. So when `selected` is null no card matches,
 * and if two boosters share a code both are highlighted. A card is enabled for any balance except
 * exactly `0L`.
 */
@Composable
fun BoosterGrid(
    modifier: Modifier = Modifier,
    boosters: List<BoosterListingItem>,
    selected: BoosterListingItem?,
    onEvent: (BoosterSelectionEvents) -> Unit,
) {
    ColumnGrid(modifier = modifier, numColumns = 3) {
        boosters.forEach { boost ->
            BoosterCard(
                modifier = Modifier,
                boost = boost,
                isSelected = boost.code == selected?.code,
                isEnabled = boost.balance != 0L,
                onEvent = onEvent,
            )
        }
    }
}

/**
 * One booster card made of stacked layers. The content column sets the card's size. The background
 * image, the selection border and the check icon are all constrained to that column's bounds, so
 * they follow its size whatever the title length.
 */
@Composable
fun BoosterCard(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isEnabled: Boolean,
    boost: BoosterListingItem,
    onEvent: (BoosterSelectionEvents) -> Unit
) {
    ConstraintLayout(modifier = modifier) {
        val (backgroundRef, checkRef, contentRef, borderRef) = createRefs()
        // A disabled card is faded to 0.2 alpha on the background and the content. The border and
        // check are not faded, but they only appear when the caller marks a card selected.
        val alpha = if (isEnabled) 1f else 0.2f
        // The interaction source is remembered so it survives recomposition. Together with
        // `indication = null` below, it makes taps show no ripple.
        val interactionSource = remember { MutableInteractionSource() }

        // Card background stretched over the content column
        Image(
            painter = painterResource(id = R.drawable.bg_booster_card),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 18.dp)
                .alpha(alpha)
                .constrainAs(backgroundRef) {
                    // The background spans the content column's full bounds, which include that
                    // column's 18dp top and 28dp side padding. Its own `padding(top = 18.dp)` then
                    // insets the image. For example, with a 100dp-tall content box, the image is
                    // drawn from 18dp down to 100dp, which lines up with where the visible content
                    // begins.
                    top.linkTo(contentRef.top)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                    bottom.linkTo(contentRef.bottom)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            contentScale = ContentScale.FillBounds
        )

        // The empty `constrainAs(contentRef)` leaves the column at the layout's default position.
        // It is still given a reference so that the other layers can anchor to it.
        Column(
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = 28.dp)
                .alpha(alpha)
                .constrainAs(contentRef) {}
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    onClick = {
                        onEvent(BoosterSelectionEvents.BoosterToggled(boost))
                    }
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // The raw `balance` is shown with `toString()`, with no formatting or grouping.
            Text(
                boost.balance.toString(),
                Modifier,
                style = resolveTextStyle(TextStyles.counter),
            )
            Spacer(modifier = Modifier.height(5.dp))
            Image(
                painter = painterResource(id = R.drawable.ic_power),
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )
            Spacer(modifier = Modifier.height(7.dp))
            Text(
                boost.title,
                Modifier,
                style = resolveTextStyle(TextStyles.footnote)
            )
            Spacer(modifier = Modifier.height(12.dp))
        }

        // The border and check mark exist only while this card is the selected one. Without them,
        // selected and unselected cards look the same.
        if (isSelected) {
            // The border uses the same 18dp top inset as the background, so its 4dp stroke with
            // 16dp corners traces the visible card edge rather than the padded bounds.
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .border(4.dp, Color(0xFFFF4F00), RoundedCornerShape(16.dp))
                    .constrainAs(borderRef) {
                        top.linkTo(contentRef.top)
                        start.linkTo(contentRef.start)
                        end.linkTo(contentRef.end)
                        bottom.linkTo(contentRef.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )
            // The check icon is pinned to the top of the content bounds with no inset and centred
            // horizontally. It therefore sits in the 18dp strip above the card's visible top edge,
            // overlapping that edge.
            Image(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "",
                modifier = Modifier.constrainAs(checkRef) {
                    top.linkTo(contentRef.top)
                    start.linkTo(contentRef.start)
                    end.linkTo(contentRef.end)
                }
            )
        }
    }
}
