/*
 * Builds the action buttons of a prediction card row from MatchPredictionCardButtonState values.
 * ItemRow places up to two states side by side. A state without a playing count goes to
 * ItemDetailRow. ItemDetailRow picks ActionButton for plain buttons or GradientLabeledButton for
 * booster buttons, and binds the tap to the state's action. Every tap reaches the caller through
 * onItemTap as a PredictionCardAction. Per state, wrapContent false makes its slot share the row's
 * leftover width by weight, and true sizes the slot to its content.
 */
package app.countdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.GradientButton
import coil.compose.AsyncImage
import coil.request.ImageRequest
import style.textStyleOf
import theme.AppTypography

/*
 * Lays out one or two items side by side. An item with an icon is shown as a PredictionIcon,
 * any other item as an ItemDetailRow.
 */
@Composable
public fun ItemRow(
    modifier: Modifier = Modifier,
    item: MatchPredictionCardButtonState?,
    other: MatchPredictionCardButtonState?,
    onItemTap: (PredictionCardAction) -> Unit
) {
    // With two weighted slots each gets half the leftover width; when both wrap content, center
    // arrangement keeps them together in the middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A non-null playingCount wins over every other field of item: title, action and booster
        // flag are ignored and no tap handler reaches the icon.
        if (item?.playingCount != null) {
            PredictionIcon(
                Modifier.then(
                    if (item != null && !item.wrapContent) {
                        Modifier.weight(1f)
                    } else {
                        Modifier.wrapContentWidth()
                    }
                ),
                item.playingCount,
                item.isEnabled
            )
        } else {
            // Also reached when item is null; ItemDetailRow then emits nothing and the wrapped
            // slot takes no width.
            ItemDetailRow(
                Modifier.height(34.dp)
                    .then(
                        if (item != null && !item.wrapContent) {
                            Modifier.weight(1f)
                        } else {
                            Modifier.wrapContentWidth()
                        }
                    ),
                if (item != null) item.isEnabled else false,
                item,
                onItemTap
            )
        }
        // The 12dp gap is left out after a PredictionIcon and when other is null. Example: item
        // null and other set still gives the spacer, even though item drew nothing.
        if (other != null && (if (item != null) item.playingCount else null) == null) {
            Spacer(Modifier.width(12.dp))
        }
        // Always emitted, even when other is null; ItemDetailRow then draws nothing. Its enabled
        // flag is taken from other.
        ItemDetailRow(
            Modifier.height(34.dp)
                .then(
                    if (other != null && !other.wrapContent) {
                        Modifier.weight(1f)
                    } else {
                        Modifier.wrapContentWidth()
                    }
                ),
            if (other != null) other.isEnabled else false,
            other,
            onItemTap
        )
    }
}

/**
 * Pill-shaped text button with a 43dp trailing icon drawn over the Row's right end. When disabled,
 * the whole box drops to 40% opacity and both click targets turn off. No ripple is shown since
 * indication is null. The 47dp end padding keeps the label clear of the icon. The caller's
 * modifier goes on the Row, not the outer Box.
 */
@Composable
public fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color? = null,
    enabled: Boolean = true
) {
    Box(modifier = Modifier.alpha(if (enabled) 1.0f else 0.4f)) {
        // Without a color the Row draws no fill, so only the label and icon show.
        Row(
            modifier = modifier
                .align(Alignment.Center)
                .clip(CircleShape)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    enabled = enabled,
                    onClick = onClick
                )
                .then(if (color != null) Modifier.background(color, CircleShape) else Modifier),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(start = 14.dp, end = 47.dp),
                textAlign = TextAlign.Center,
                style = textStyleOf(AppTypography.buttonLabel)
            )
        }
        // Trailing icon, clickable on its own with the same action
        Image(
            painter = painterResource(2131231303),
            contentDescription = null,
            modifier = Modifier
                .size(43.dp)
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    enabled = enabled,
                    onClick = onClick
                ),
            contentScale = ContentScale.None
        )
    }
}

/**
 * Label button with an optional 25dp image before the text, drawn inside GradientButton, which
 * gets the click, enabled flag and color as passed. Coil loads imageUrl asynchronously and shows
 * the same drawable while loading and on failure. No image is requested when imageUrl is null.
 */
@Composable
public fun GradientLabeledButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color? = null,
    enabled: Boolean = true,
    imageUrl: String? = null
) {
    GradientButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        color = color
    ) {
        // Read inside the content lambda because ImageRequest.Builder needs a Context.
        val context = LocalContext.current
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (imageUrl != null) {
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .placeholder(2131231437)
                        .error(2131231437)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(25.dp)
                )
            }
            Text(
                text = text,
                textAlign = TextAlign.Center,
                style = textStyleOf(AppTypography.buttonLabel)
            )
        }
    }
}

/**
 * Maps one state to a button; a null item emits nothing. The tap lambda is remembered with
 * onItemTap and item as keys, so it is rebuilt only when either changes, and it forwards
 * item.action.
 */
@Composable
public fun ItemDetailRow(
    modifier: Modifier = Modifier,
    isTransformationActive: Boolean = true,
    item: MatchPredictionCardButtonState?,
    onItemTap: (PredictionCardAction) -> Unit
) {
    if (item != null) {
        if (!item.boosterButton) {
            // Plain buttons take both their color and their enabled flag from item.
            ActionButton(
                modifier,
                item.title,
                remember(onItemTap, item) { { onItemTap(item.action) } },
                item.solidColor,
                item.isEnabled
            )
        } else {
            // This branch's enabled state comes from isTransformationActive; item.isEnabled is not
            // passed here.
            GradientLabeledButton(
                modifier,
                item.title,
                remember(onItemTap, item) { { onItemTap(item.action) } },
                item.solidColor,
                isTransformationActive,
                item.image
            )
        }
    }
}
