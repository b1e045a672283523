package shipment

import androidx.compose.runtime.Composable
import app.parcel.summary.ShipmentStatusAction
import app.parcel.summary.ShipmentStatusDelivery
import com.app.dravano.lanberix.data.model.ParcelStatus

/**
 * The expected delivery date pill of a parcel card; nothing without a date.
 */
@Composable
fun deliveryDateInfo(eta: String?) {
    if (eta.isNullOrBlank()) return
    ShipmentStatusDelivery(deliveryDate = eta)
}

/**
 * The icon and label of a parcel's current status.
 */
@Composable
fun statusIndicator(status: ParcelStatus) {
    ShipmentStatusAction(status = status)
}
