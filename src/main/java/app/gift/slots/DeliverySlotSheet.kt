/*
 * Renders a white panel where the user picks a delivery time slot for a given date, and reports
 * the choice through callbacks. Top to bottom it shows a close icon beside a header, an optional
 * delivery message, the formatted date with a calendar icon, a radio list of the slots in
 * `data.timeSlots`, and a Done button. The picked slot and a flag that enables Done are local
 * Compose state, and both reset whenever `selectedDate` or `data` changes. Pressing Done calls
 * `onDoneButtonClick` with the slot id first, then `onTimeSlotSelected` with a long-form date
 * label and a "from to" time string.
 */
package app.gift.slots

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.app.dravano.gift.data.model.GiftTimeSlots
import com.app.dravano.gift.data.model.TimeSlots
import dateutil.applyDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.style.TextStyles

/**
 * The caller owns the date and slot data and only hears back through the four callbacks. This
 * function never changes `selectedDate` itself; `onCalendarClick` lets the caller supply a new
 * one, and the keyed state below then starts over.
 */
@Composable
fun DeliverySlotSheet(
    selectedDate: Int,
    data: GiftTimeSlots,
    onCalendarClick: () -> Unit,
    onCrossClick: () -> Unit,
    onDoneButtonClick: (slotId: Int) -> Unit,
    onTimeSlotSelected: (label: String, timeSlot: String) -> Unit
) {
    // Placeholder selection held until a row is clicked. Its id of -1 is never sent, because Done
    // stays disabled until a row has been picked. The remember call is keyed on selectedDate and
    // data, so a new selectedDate or data clears the earlier choice.
    var timeSlot by remember(selectedDate, data) {
        mutableStateOf(
            TimeSlots(
                -1,
                null,
                "",
                "",
                false
            )
        )
    }
    // Every child is placed through ConstraintLayout references, so the vertical order comes from
    // the `linkTo` chains, not from the order of the calls here.
    ConstraintLayout(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        // Eight references are made, one for each element that is constrained below.
        val (cross, header, dateTV, dateHeader, calendarTV, hourTitle, hourTV, button1) = createRefs()
        // This flag is keyed on the same inputs as `timeSlot`, so the Done button is disabled
        // again whenever the selection resets.
        val isSlotSelected = remember(selectedDate, data) {
            mutableStateOf(false)
        }
        // The close icon is vertically centred on the header by linking its top and bottom to the
        // header's edges.
        Icon(
            painter = painterResource(id = 2131231370),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(id = 2131165783))
                .constrainAs(cross) {
                    top.linkTo(header.top)
                    bottom.linkTo(header.bottom)
                    start.linkTo(parent.start, 16.dp)
                }
                .clickable {
                    onCrossClick()
                }
        )
        // Linking both start and end to the parent centres the header horizontally.
        Text(
            text = stringResource(id = 2131953242),
            modifier = Modifier.constrainAs(header) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = TextStyles.headlineSmall
        )
        // The message is drawn only when `deliveryMessage` is non-null.
        data.deliveryMessage?.let { message ->
            Text(
                text = message,
                modifier = Modifier
                    .constrainAs(dateTV) {
                        // With `fillToConstraints`, the width spans from the close icon's start to
                        // 16dp before the parent's end, so long messages wrap inside that span.
                        top.linkTo(header.bottom, 21.dp)
                        start.linkTo(cross.start)
                        end.linkTo(parent.end, 16.dp)
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth(),
                style = TextStyles.bodyMedium
            )
        }
        // The date heading hangs 32dp below the message's reference.
        Text(
            text = stringResource(id = 2131952436),
            modifier = Modifier.constrainAs(dateHeader) {
                top.linkTo(dateTV.bottom, 32.dp)
                start.linkTo(parent.start, 22.dp)
            },
            style = TextStyles.smallTitle
        )
        // The date row is clipped to rounded corners, then given a rectangular border.
        Row(
            Modifier
                .constrainAs(calendarTV) {
                    top.linkTo(dateHeader.bottom, 11.dp)
                    start.linkTo(parent.start, 22.dp)
                }
                .clip(RoundedCornerShape(3.dp))
                .border(
                    dimensionResource(id = 2131165722),
                    colorResource(id = 2131099717),
                    RectangleShape
                )
        ) {
            // The Int `selectedDate` is widened to Long before `applyDate` sets the calendar. The
            // Done handler repeats this step, so both places read the same day.
            val calendar = Calendar.getInstance()
            calendar.applyDate(selectedDate.toLong())
            // `Locale.ENGLISH` keeps day and month names in English whatever the device locale is.
            // The pattern gives a short weekday, an unpadded day of the month, and a short month
            // name.
            val datedFormat = SimpleDateFormat("EEE, d MMM", Locale.ENGLISH)

            Text(
                text = datedFormat.format(calendar.time),
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = 2131165732),
                        start = dimensionResource(id = 2131165732),
                        bottom = dimensionResource(id = 2131165732)
                    ),
                style = TextStyles.smallTitle
            )
            // Only this icon is clickable, not the whole date row. Its start padding uses a
            // different dimension from its other three sides.
            Icon(
                painter = painterResource(id = 2131231314),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = 2131165730),
                        bottom = dimensionResource(id = 2131165730),
                        end = dimensionResource(id = 2131165730),
                        start = dimensionResource(id = 2131165693)
                    )
                    .size(dimensionResource(id = 2131165770))
                    .clickable {
                        onCalendarClick()
                    }
            )
        }
        // The heading and the slot list are drawn only when `timeSlots` is non-null. An empty list
        // shows the heading with no rows.
        data.timeSlots?.let { timeSlots ->
            Text(
                text = stringResource(id = 2131952438),
                modifier = Modifier.constrainAs(hourTitle) {
                    top.linkTo(calendarTV.bottom, 24.dp)
                    start.linkTo(parent.start, 22.dp)
                },
                style = TextStyles.smallTitle
            )
            // `selectableGroup` marks the rows as a single-choice group for accessibility
            // services. The column stretches from 22dp in from the start to the parent's end.
            Column(
                Modifier
                    .constrainAs(hourTV) {
                        top.linkTo(hourTitle.bottom, 1.dp)
                        start.linkTo(parent.start, 22.dp)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .selectableGroup()
            ) {
                // A row counts as selected when `timeSlot == slot`, so the highlight follows the
                // equality of `TimeSlots`. A click stores the slot and enables Done.
                timeSlots.forEach { slot ->
                    // Only active slots can be picked
                    Row(
                        Modifier
                            .selectable(
                                enabled = slot.active,
                                selected = timeSlot == slot,
                                role = Role.RadioButton,
                                onClick = {
                                    timeSlot = slot
                                    isSlotSelected.value = true
                                }
                            )
                            .padding(top = dimensionResource(id = 2131165748))
                    ) {
                        // The radio button has a null `onClick`, so taps fall through to the row's
                        // `selectable`. It is drawn only and does not handle clicks itself.
                        RadioButton(
                            selected = timeSlot == slot,
                            onClick = null,
                            modifier = if (timeSlot == slot) {
                                Modifier
                                    .size(dimensionResource(id = 2131165783))
                                    .border(
                                        dimensionResource(id = 2131165723),
                                        colorResource(id = 2131100370),
                                        CircleShape
                                    )
                            } else {
                                Modifier
                                    .size(dimensionResource(id = 2131165783))
                                    .border(
                                        dimensionResource(id = 2131165722),
                                        colorResource(id = 2131099852),
                                        CircleShape
                                    )
                            },
                            colors = RadioButtonDefaults.colors(
                                selectedColor = colorResource(id = 2131100455),
                                unselectedColor = Color.Transparent
                            )
                        )
                        // Inactive slots use a second colour resource for their time text. The
                        // same choice colours the charges text.
                        Text(
                            text = slot.fromTime + " to " + slot.toTime,
                            modifier = Modifier
                                .padding(start = dimensionResource(id = 2131165752))
                                .align(Alignment.CenterVertically),
                            style = TextStyles.slotTime(),
                            color = colorResource(id = if (slot.active) 2131099692 else 2131099852)
                        )
                        // Charges are shown only when `deliveryCharges` is non-null and converts
                        // to an Int greater than zero. For example, a value that converts to 0
                        // shows no charge text.
                        slot.deliveryCharges?.let { charges ->
                            val chargesInteger = charges.toInt()
                            if (chargesInteger > 0) {
                                // The charge is passed as a string format argument to the string
                                // resource. The text fills the rest of the row and is aligned to
                                // the end.
                                Text(
                                    text = LocalContext.current.getString(
                                        2131952875,
                                        chargesInteger.toString()
                                    ),
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically)
                                        .fillMaxWidth()
                                        .padding(end = dimensionResource(id = 2131165785)),
                                    style = TextStyles.deliveryCharges(),
                                    color = colorResource(id = if (slot.active) 2131099692 else 2131099852),
                                    textAlign = TextAlign.End
                                )
                            }
                        }
                    }
                }
            }
        }
        // Done stays disabled until a row is clicked, so the placeholder id of -1 is never sent.
        // On click it sends `timeSlot.id`, or 0 when the id is null. It then rebuilds the date,
        // formats it with a full month name, a two-digit day and a four-digit year, and passes
        // that with the "from to" string to `onTimeSlotSelected`.
        PrimaryButton(
            text = stringResource(id = 2131951703),
            style = TextStyles.button,
            enabled = isSlotSelected.value,
            modifier = Modifier
                .constrainAs(button1) {
                    // The button sits 85dp below the slot list and 15dp above the parent's bottom,
                    // which sets the height of the panel.
                    top.linkTo(hourTV.bottom, 85.dp)
                    bottom.linkTo(parent.bottom, 15.dp)
                }
                .height(dimensionResource(id = 2131165689))
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = 2131165752)),
            onClick = {
                onDoneButtonClick(timeSlot.id ?: 0)
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.applyDate(selectedDate.toLong())
                val dateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH)
                onTimeSlotSelected(
                    dateFormat.format(selectedCalendar.time),
                    "${timeSlot.fromTime} to ${timeSlot.toTime}"
                )
            }
        )
    }
}
