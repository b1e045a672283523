/*
 * Draws one parcel as a card. The card shows the delivery date, the most recent status, a summary
 * row and a button that passes the parcel id to onViewDetails. A strip below the card is added
 * only for parcels that have an exchange consignment but no previous reference. That strip reports
 * its click through the same callback, with the exchange id instead. The card reads only the
 * Parcel it is given and keeps no state of its own.
 */
package parcel.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.dravano.lanberix.data.model.Parcel
import shipment.deliveryDateInfo
import app.parcel.summary.renderParcelSummary
import shipment.statusIndicator
import app.style.TextStyles
import textstyle.resolveTextStyle
import theme.PaletteColors
import kotlin.collections.last

@Composable
fun ParcelCard(
    modifier: Modifier = Modifier,
    parcel: Parcel,
    onViewDetails: (String) -> Unit,
    onViewOptions: (String) -> Unit
) {
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // Header Row
            Row(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or blank ETA leaves the header without a date, and the weighted spacer
                // then fills the whole row.
                parcel.ETA?.let {
                    if (it.isNotBlank()) {
                        deliveryDateInfo(eta = parcel.ETA)
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
            }

            // Statuses are taken in list order, so the last element is the one shown; a null or
            // empty list shows no status line.
            parcel.statuses?.takeIf { it.isNotEmpty() }
                ?.let { statusIndicator(status = it.last()) }

            // An order type that is null, or has a null value, becomes an empty payment type, and
            // a null isSecured counts as not selected.
            renderParcelSummary(
                modifier = Modifier.padding(top = 8.dp),
                brandImage = parcel.shipperDetails.logo,
                brandName = parcel.shipperDetails.vendorName,
                parcelId = parcel.parcelDetails.parcelId,
                paymentType = parcel.parcelDetails.orderType?.value.orEmpty(),
                selected = parcel.parcelDetails.isSecured ?: false
            )
            Spacer(modifier = Modifier.height(16.dp))

            // Action buttons
            OutlinedButton(
                onClick = { onViewDetails(parcel.parcelDetails.parcelId) },
                modifier = Modifier
                    .height(36.dp)
                    .fillMaxWidth(),
                enabled = true,
                border = BorderStroke(1.dp, PaletteColors.primary)
            ) {
                Text(
                    text = stringResource(2131952518),
                    style = resolveTextStyle(TextStyles.caption.copy(color = PaletteColors.primary))
                )
            }
        }

        // Both conditions must hold, so a parcel that already has a previous reference gets no
        // strip even if it has an exchange id. Inside the block the smart cast lets exchangeCN be
        // passed as a non-null String.
        if (parcel.parcelDetails.prevReferenceId == null && parcel.parcelDetails.exchangeCN != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PaletteColors.secondary, RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
                    .clickable { onViewDetails(parcel.parcelDetails.exchangeCN) }
            ) {
                // The icons have a null content description, so accessibility services skip them
                // and the text carries the meaning.
                Icon(
                    painter = painterResource(2131231711),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, bottom = 12.dp)
                        .size(20.dp)
                )
                Text(
                    text = LocalContext.current.getString(2131952499),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 4.dp, top = 12.dp, bottom = 12.dp),
                    style = TextStyles.body
                )
                // Color.Unspecified turns off tinting, so this icon is drawn in its drawable's own
                // colors rather than the content color.
                Icon(
                    painter = painterResource(2131231526),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 10.dp, end = 4.dp, bottom = 10.dp)
                        .size(24.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
