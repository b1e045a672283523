/*
 * Renders a vertical list of five tappable parcel action rows and turns taps into ParcelAction
 * events sent to a caller-supplied handler. optionItem draws one row with a leading icon, a label
 * and a trailing arrow, and drops rapid repeat taps. parcelActions builds the five rows from a
 * Parcel and the user's login and verification flags. Every row's click handler checks login
 * first, then verification, and only then emits that row's own action, so a logged-out or
 * unverified user gets a log-in popup event instead. Rows gated by parcel data stay enabled while
 * the user is logged out or unverified, so the popup can still be reached.
 */
package app.parcel.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.parcel.event.ParcelAction
import app.style.TextStyles
import theme.PaletteColors
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.Parcel

/**
 * Draws one full-width action row and forwards accepted taps to onClick. The remembered
 * lastClickTime belongs to this call site and survives recomposition, so the debounce holds across
 * redraws of the same row.
 */
@Composable
fun optionItem(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    optionText: String,
    enabled: Boolean,
    color: Color = Color.Black,
    onClick: () -> Unit
) {
    // Ignores clicks that come within 300 ms of the previous one
    var lastClickTime by remember { mutableStateOf(0L) }

    // The caller's modifier comes first, so its size, padding and background wrap the click area.
    // When enabled is false, clickable ignores taps, and neither the debounce nor onClick runs.
    Row(
        modifier = modifier
            .clickable(enabled = enabled) {
                // Wall-clock time is compared with the last accepted tap only.
                val clickTime = System.currentTimeMillis()
                // lastClickTime moves only when a tap is accepted, so ignored taps do not extend
                // the window. For example, taps at 1000, 1200 and 1350 ms give gaps of 1000, 200
                // and 350 from the last accepted tap, so the first and third fire and the second
                // is dropped.
                if (clickTime - lastClickTime >= 300) {
                    lastClickTime = clickTime
                    onClick()
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When the row is disabled, the leading icon falls back to DarkGray and the color argument
        // is ignored.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 14.dp,
                    bottom = 14.dp
                )
                .size(20.dp),
            tint = if (enabled) color else Color.DarkGray
        )

        // weight(1f) gives the label all remaining width, which pushes the arrow icon to the row's
        // end edge.
        Text(
            text = optionText,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    bottom = 12.dp
                )
                .weight(1f),
            style = if (enabled) TextStyles.optionEnabled else TextStyles.optionDisabled
        )

        // The trailing arrow uses the palette primary color when enabled, whatever color the
        // caller passed for the leading icon.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_forward),
            contentDescription = null,
            tint = if (enabled) PaletteColors.primary else Color.DarkGray,
            modifier = Modifier
                .padding(
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                )
                .size(24.dp)
        )
    }
}

/**
 * Lays out the secure, reschedule, return, exchange and cancel rows for one parcel. It emits at
 * most one ParcelAction per accepted tap through onEvent and keeps no state of its own.
 */
@Composable
fun parcelActions(
    modifier: Modifier,
    parcel: Parcel,
    isLoggedIn: Boolean,
    isVerified: Boolean,
    onEvent: (ParcelAction) -> Unit
) {
    // Row labels are resolved from string resources through the current Context on each
    // composition.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Secure row. isSecured?.not() yields null when isSecured is null, and the elvis turns
        // that into false. For a logged-in, verified user the row is therefore enabled only when
        // isSecured is exactly false: with isSecured = true the result is false || false || false,
        // so the row is disabled. The verified branch emits DismissAction rather than a
        // secure-specific event.
        optionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = Color.LightGray,
                    shape = RoundedCornerShape(12.dp)
                ),
            iconRes = R.drawable.ic_trackings,
            optionText = context.getString(R.string.label_secure_my_parcel),
            enabled = (parcel.parcelDetails.isSecured?.not() ?: false) || !isLoggedIn || !isVerified,
            onClick = {
                if (!isLoggedIn)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUp(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else if (!isVerified)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUpLoggedUser(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else
                    onEvent(ParcelAction.DismissAction)
            }
        )

        // Reschedule row. For a verified user it is enabled only when schedulingOptions is
        // non-null and has at least one entry. The handler passes orEmpty() so the event never
        // carries null, and it sends the fixed value -1 as the second argument.
        optionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = Color.LightGray,
                    shape = RoundedCornerShape(12.dp)
                ),
            iconRes = R.drawable.ic_calendar,
            optionText = context.getString(R.string.label_reschedule_my_parcel),
            enabled = !parcel.schedulingOptions.isNullOrEmpty() || !isLoggedIn || !isVerified,
            onClick = {
                if (!isLoggedIn)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUp(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else if (!isVerified)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUpLoggedUser(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else
                    onEvent(
                        ParcelAction.RescheduleParcel(
                            parcel.parcelDetails.parcelId,
                            -1,
                            parcel.schedulingOptions.orEmpty()
                        )
                    )
            }
        )

        // The return row is always enabled. Login and verification are enforced only inside the
        // click handler, which emits ReturnParcel once both checks pass.
        optionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = Color.LightGray,
                    shape = RoundedCornerShape(12.dp)
                ),
            iconRes = R.drawable.ic_return_parcel,
            optionText = context.getString(R.string.label_return_parcel),
            enabled = true,
            onClick = {
                if (!isLoggedIn)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUp(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else if (!isVerified)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUpLoggedUser(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else
                    onEvent(ParcelAction.ReturnParcel(parcel.parcelDetails.parcelId))
            }
        )

        // The exchange row follows the same pattern as the return row: it is always enabled and
        // gated by login and verification in the click handler before emitting Exchange.
        optionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = Color.LightGray,
                    shape = RoundedCornerShape(12.dp)
                ),
            iconRes = R.drawable.ic_exchange,
            optionText = context.getString(R.string.label_exchange_my_parcel),
            enabled = true,
            onClick = {
                if (!isLoggedIn)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUp(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else if (!isVerified)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUpLoggedUser(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else
                    onEvent(ParcelAction.Exchange(parcel.parcelDetails.parcelId))
            }
        )

        // Cancel row. It uses vertical padding instead of top padding, so it also leaves space
        // below the last row. A null isCancellable counts as not cancellable for a verified user.
        // Passing White for color tints the leading icon white only while the row is enabled.
        optionItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .background(
                    color = Color.LightGray,
                    shape = RoundedCornerShape(12.dp)
                ),
            iconRes = R.drawable.ic_cancel_click,
            optionText = context.getString(R.string.label_cancel_my_parcel),
            enabled = (parcel.parcelDetails.isCancellable ?: false) || !isLoggedIn || !isVerified,
            color = Color.White,
            onClick = {
                if (!isLoggedIn)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUp(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else if (!isVerified)
                    onEvent(
                        ParcelAction.LogInPopUpEvent.ShowLogInPopUpLoggedUser(
                            parcel.parcelDetails.parcelId,
                            parcel.consigneeDetails
                        )
                    )
                else
                    onEvent(ParcelAction.CancelParcel(parcel.parcelDetails.parcelId))
            }
        )
    }
}
