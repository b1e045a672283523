/*
 * Renders two pieces of shipment status UI with Jetpack Compose. One is a rounded pill holding an
 * icon and a delivery-date sentence; it turns an ISO-style UTC timestamp into a short English date
 * and shows the raw string when parsing fails. The other is a row holding an icon and a label,
 * with the style, icon and tint picked from the status key. The two composables share no state and
 * can be used separately.
 */
package app.parcel.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TypeTokens
import app.style.TextStyles
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.ParcelStatus
import com.app.dravano.lanberix.data.model.ShipmentStatus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import theme.Palette
import theme.PaletteColors

/**
 * The wasDelivered flag sets the pill's tint colour and its icon, and it adds the word " on" to
 * the sentence.
 */
@Composable
fun ShipmentStatusDelivery(
    modifier: Modifier = Modifier,
    deliveryDate: String,
    wasDelivered: Boolean = false
) {
    // Any caller modifier applies to this outer Box, while the circular background and padding
    // apply only to the inner Row.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .background(
                    color = if (wasDelivered) {
                        PaletteColors.success.copy(alpha = 0.1f)
                    } else {
                        PaletteColors.accent.copy(alpha = 0.1f)
                    },
                    shape = CircleShape
                )
                .padding(start = 3.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(
                    if (wasDelivered) R.drawable.ic_order_status else R.drawable.ic_truck_icon
                ),
                contentDescription = null,
                modifier = Modifier.padding(end = 6.dp),
            )
            // The text is built as the resource string, an optional " on", a space, and then the
            // date in the accent colour.
            val ti = buildAnnotatedString {
                append(stringResource(R.string.expected_delivery_date))
                if (wasDelivered) {
                    append(" on")
                }
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = PaletteColors.accent
                    )
                ) {
                    append(
                        // Shows the timestamp as a short date, or the raw value if it can't be parsed
                        try {
                            // The 'Z' is quoted, so it is matched as a literal letter rather than
                            // read as a UTC zone. The input formatter is therefore set to UTC
                            // explicitly.
                            val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            // Locale.ENGLISH keeps the three-letter month abbreviation in English
                            // whatever the device language is.
                            val outputPattern = "dd MMM, yyyy"
                            val inputFormat = SimpleDateFormat(inputPattern, Locale.ENGLISH)
                            // Without this line, the parsed fields would be read in the device
                            // time zone, and the resulting instant would be off by that zone's
                            // offset.
                            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                            val outputFormat = SimpleDateFormat(outputPattern, Locale.ENGLISH)
                            val date = inputFormat.parse(deliveryDate)
                            // The output formatter has no time zone set, so it uses the default
                            // zone. The day shown is therefore the local day of that UTC instant,
                            // and it can differ from the day in the input string.
                            outputFormat.format(date)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            deliveryDate
                        }
                    )
                }
            }
            Text(text = ti, modifier = Modifier, style = TextStyles.themed(TypeTokens.body))
        }
    }
}

/**
 * Shows one parcel status as a tinted icon followed by the status text, both chosen from
 * status.key.
 */
@Composable
fun ShipmentStatusAction(modifier: Modifier = Modifier, status: ParcelStatus) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The when has no else branch, so every ShipmentStatus value must be listed. The triple is
        // cached and only recomputed when a different status is passed in.
        val (textStyle, icon, color) = remember(status) {
            when (status.key) {
                ShipmentStatus.DELIVERED ->
                    Triple(Palette.successText, R.drawable.ic_order_status, PaletteColors.success)
                ShipmentStatus.EXCHANGE_INITIATED ->
                    Triple(TypeTokens.body, R.drawable.ic_refresh, Color.Black)
                ShipmentStatus.CANCELLED ->
                    Triple(TypeTokens.errorText, R.drawable.ic_cross, ColorTokens.error)
                // All in-transit states share a single look: body text, a transit icon and the
                // primary colour.
                ShipmentStatus.PARCEL_PICKED_UP,
                ShipmentStatus.AT_LANBERIX_WAREHOUSE,
                ShipmentStatus.DEPARTED,
                ShipmentStatus.REQUEST_FOR_REATTEMPT,
                ShipmentStatus.DISPATCHED ->
                    Triple(TypeTokens.body, R.drawable.ic_parcel_transit, ColorTokens.primary)
                // Return states share the accent text style and the accent tint.
                ShipmentStatus.RETURN_INITIATED,
                ShipmentStatus.RETURNED_TO_VENDOR,
                ShipmentStatus.RETURN_IN_PROGRESS ->
                    Triple(Palette.accentText, R.drawable.ic_return_stroke, PaletteColors.accent)
            }
        }
        // The icon's content description reuses the status label, and the tint replaces the
        // drawable's own colours at a fixed size of 20dp.
        Icon(
            painter = painterResource(icon),
            contentDescription = status.status,
            modifier = Modifier.size(20.dp),
            tint = color
        )
        Spacer(
            modifier = Modifier.width(4.dp),
        )
        Text(
            text = status.status,
            style = TextStyles.themed(textStyle)
        )
    }
}
