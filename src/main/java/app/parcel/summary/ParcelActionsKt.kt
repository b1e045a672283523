/*
 * Renders a vertical list of tappable parcel action rows, each made of a tinted icon, a fixed gap
 * and a text label. ParcelActions builds the list and hands each row a click lambda that reports a
 * ParcelAction to the caller's onParcelEvent callback. ParcelActionItem draws a single row and
 * handles the dimming and disabling. Rows passed enabled = false appear at half opacity and do not
 * react to taps.
 */
package app.parcel.summary

import com.app.dravano.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parcel.event.ParcelAction
import app.style.ColorTokens
import app.style.TextStyles
import app.style.withoutFontPadding

//------------------- parcel actions ---------------------------------------
@Composable
fun ParcelActionItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    enabled: Boolean = true,
    color: Color = Color.Black,
    onClick: () -> Unit,
) {
    // Disabled actions are shown dimmed
    val alpha = remember(enabled) { if (enabled) 1f else .5f }

    // Modifier order matters here. alpha (1f, or 0.5f when disabled) fades the whole row. clip
    // comes before clickable so the press ripple stays inside the 8.dp rounded corners. padding
    // comes after clickable, so the 8.dp vertical padding is part of the touch target.
    Row(
        modifier = modifier
            .alpha(alpha)
            .clip(RoundedCornerShape(8.dp))
            .clickable(
                enabled = enabled,
                onClick = onClick,
            )
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label beside the icon already names the action, so contentDescription is null. Only
        // this icon takes the color argument.
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(iconRes),
            tint = color,
            contentDescription = null
        )
        // Fixed 17.dp gap between the 20.dp icon and the label.
        Spacer(modifier = Modifier.width(17.dp))
        // The label is given no color, so a custom color tints the icon but not the text.
        Text(
            text = stringResource(labelRes),
            style = TextStyles.displaySmall.withoutFontPadding(),
        )
    }
}

/**
 * Each row fills the column width, so the tap area spans the full width. Rows are stacked 4.dp
 * apart.
 */
@Composable
fun ParcelActions(
    modifier: Modifier = Modifier,
    onParcelEvent: (ParcelAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping this row sends DismissAction to onParcelEvent.
        ParcelActionItem(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_array_down,
            labelRes = R.string.info_parcel_details_nhd_pickup,
            onClick = { onParcelEvent(ParcelAction.DismissAction) }
        )
        // Because enabled is false, this row is drawn at 0.5 alpha and clickable ignores taps, so
        // its onClick lambda is not run.
        ParcelActionItem(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_alarm,
            labelRes = R.string.info_parcel_details_return_parcel,
            enabled = false,
            onClick = { onParcelEvent(ParcelAction.ReturnParcel("parcel.parcelDetails.parcelId")) }
        )
        ParcelActionItem(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_compass,
            labelRes = R.string.info_parcel_details_redirect_parcel,
            onClick = { onParcelEvent(ParcelAction.ReturnParcel("parcel.parcelDetails.parcelId")) }
        )
        ParcelActionItem(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_array_sorted,
            labelRes = R.string.info_parcel_details_exchange_parcel,
            enabled = false,
            onClick = { onParcelEvent(ParcelAction.Exchange("")) }
        )
        // ColorTokens.guidebookTint recolors only this row's icon.
        ParcelActionItem(
            modifier = Modifier.fillMaxWidth(),
            iconRes = R.drawable.ic_book,
            labelRes = R.string.info_parcel_details_get_guidebook,
            color = ColorTokens.guidebookTint,
            onClick = { }
        )
    }
}
