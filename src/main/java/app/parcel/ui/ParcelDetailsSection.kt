package app.parcel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.parcel.event.ParcelAction
import app.parcel.summary.ShipmentStatusAction
import app.parcel.summary.ShipmentStatusDelivery
import app.parcel.summary.renderParcelSummary
import com.app.dravano.lanberix.data.model.Parcel

/**
 * The parcel's card at the top of the details screen: the delivery date (the parcel's ETA, else
 * [deliveryDate]), the current status and the shipper summary, laid out as on the listing's
 * ParcelCard. [isVerifiable], [canRate] and [onEvent] are the details screen's own; its actions
 * (parcelActions) below the card act on them.
 */
@Composable
fun ParcelDetailsSection(
    modifier: Modifier,
    isDelivered: Boolean,
    deliveryDate: String,
    parcel: Parcel,
    isVerifiable: Boolean,
    canRate: Boolean,
    onEvent: (ParcelAction) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        // A blank ETA falls back to the given date; with neither, no date pill is shown.
        val date = parcel.ETA?.takeIf { it.isNotBlank() } ?: deliveryDate
        if (date.isNotBlank()) {
            ShipmentStatusDelivery(deliveryDate = date, wasDelivered = isDelivered)
        }
        // The last status is the current one; a null or empty list shows none.
        parcel.statuses?.lastOrNull()?.let {
            ShipmentStatusAction(modifier = Modifier.padding(top = 8.dp), status = it)
        }
        renderParcelSummary(
            modifier = Modifier.padding(top = 8.dp),
            brandImage = parcel.shipperDetails.logo,
            brandName = parcel.shipperDetails.vendorName,
            parcelId = parcel.parcelDetails.parcelId,
            paymentType = parcel.parcelDetails.orderType?.value.orEmpty(),
            selected = parcel.parcelDetails.isSecured ?: false
        )
    }
}
