/*
 * Renders a parcel's tracking history as a card. JourneyList shows the first ParcelStatus as a
 * highlighted StatusItem under a title. It draws the remaining entries as StatusCard rows, which
 * form a vertical timeline of small dots joined by short line segments. One remembered Boolean
 * drives three things together: the toggle label, the arrow rotation and an animated count of how
 * many cards are drawn. Both item composables parse the entry date the same way, and each places
 * the date left of a centred marker and the status text right of it.
 */
package app.parcel.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.style.ColorTokens
import app.style.TextStyles
import theme.Palette
import app.theme.TextTones
import app.typography.TextStyleFactory
import com.app.dravano.R
import com.app.dravano.lanberix.data.model.ParcelStatus
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Draws the latest status as a tinted rounded card: a 16dp accent dot centred horizontally, the
 * formatted date right-aligned to its left and the status text to its right.
 */
@Composable
fun StatusItem(
    modifier: Modifier = Modifier,
    parcelStatus: ParcelStatus
) {
    ConstraintLayout(
        modifier = modifier
            .background(Palette.accent.copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .padding(16.dp, 16.dp),
    ) {
        val (dateText, statusIcon, statusText) = createRefs()
        var formattedDate = ""
        val inDate = parcelStatus.date
        try {
            // The trailing 'Z' is matched as literal text, so the formatter is set to UTC
            // explicitly. If parsing fails, formattedDate stays empty and the date text renders
            // blank.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val dateTime = formatter.parse(inDate)

            // The output formatter is given no time zone, so the day shown follows the device's
            // default zone and can differ from the UTC day of the input.
            formattedDate = SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // The date spans from 30dp past the parent start to 8dp before the dot, so its width
        // depends on the card width; it is centred vertically on the dot.
        Text(
            text = formattedDate,
            modifier = Modifier
                .constrainAs(dateText) {
                    end.linkTo(statusIcon.start, 8.dp)
                    start.linkTo(parent.start, 30.dp)
                    top.linkTo(statusIcon.top)
                    bottom.linkTo(statusIcon.bottom)
                    width = Dimension.fillToConstraints
                },
            textAlign = TextAlign.End,
            style = TextStyleFactory.create(TextTones.date)
        )

        Box(
            modifier = Modifier
                .constrainAs(statusIcon) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The dot has no vertical anchor of its own: it is centred on statusText, and
                    // dateText is centred on the dot, so a status that wraps to several lines
                    // moves both down to its middle.
                    top.linkTo(statusText.top)
                    bottom.linkTo(statusText.bottom)
                }
                .size(16.dp)
                .background(Palette.accent, RoundedCornerShape(100.dp))
        )

        // statusText has only horizontal constraints, so it sits at the top of the layout and sets
        // the vertical position of the other two children.
        Text(
            text = parcelStatus.status,
            modifier = Modifier
                .constrainAs(statusText) {
                    start.linkTo(statusIcon.end, 8.dp)
                    end.linkTo(parent.end, 16.dp)
                    width = Dimension.fillToConstraints
                },
            textAlign = TextAlign.Start,
            style = TextStyleFactory.create(TextTones.status)
        )
    }
}

/**
 * Called during composition of JourneyList, this read of value subscribes the caller, so flipping
 * the state recomposes it.
 */
fun isExpanded(state: MutableState<Boolean>) = state.value

@Composable
fun JourneyList(
    mParcelJourneyData: List<ParcelStatus>
) {
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(bottom = 13.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts expanded, so on first composition every card is shown and the label reads
        // see_less.
        val expandedState = remember { mutableStateOf(true) }
        // The angle targets 0 while expanded and 180 while collapsed, and uses the default
        // animation spec when toggled.
        val rotationAngle by animateFloatAsState(
            targetValue = if (isExpanded(expandedState)) 0f else 180f
        )
        Text(
            text = stringResource(R.string.shipment_tracking),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp),
            style = TextStyles.title
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The first entry is always drawn as the highlighted StatusItem; indexing [0] means the
        // list must hold at least one entry, or an IndexOutOfBoundsException is thrown.
        StatusItem(modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(), mParcelJourneyData[0])

        val data = mParcelJourneyData.drop(1)
        // While collapsed, at most five of the remaining statuses are shown
        val lastAnimatedItemIndex by animateIntAsState(
            targetValue = if (!expandedState.value && data.size > 5) {
                5
            } else {
                data.size
            },
            animationSpec = tween(durationMillis = 150, easing = LinearEasing)
        )

        // The count animates over 150ms with linear easing, so with nine remaining entries a
        // collapse steps 9, 8, 7, 6, 5 and the last four cards vanish one at a time. On first
        // composition the value starts at its target, so nothing animates.
        data.take(lastAnimatedItemIndex).forEach { item ->
            StatusCard(modifier = Modifier.fillMaxWidth(), parcelStatus = item)
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        )

        // The toggle appears once there are seven or more statuses, which means at least six after
        // the first.
        if (mParcelJourneyData.size >= 7) {
            // A 1dp divider separates the timeline from the toggle row.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ColorTokens.divider)
            )

            // Remembered inside the conditional, so it exists only while the toggle is part of the
            // composition.
            val interactionSource = remember { MutableInteractionSource() }

            // The whole row is the click target, and indication = null removes the press ripple.
            // Each click flips expandedState, which changes the label, the arrow's target angle
            // and the card count target at once.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { expandedState.value = !expandedState.value }
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(
                        id = if (expandedState.value) {
                            R.string.see_less
                        } else {
                            R.string.see_more
                        }
                    ),
                    style = TextStyles.body
                )

                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .size(10.dp)
                        .let {
                            // graphicsLayer is added only for a nonzero angle, so at rest in the
                            // expanded state the icon draws without an extra layer; during the
                            // animation it receives the intermediate angles.
                            if (rotationAngle != 0f) {
                                it.graphicsLayer(rotationZ = rotationAngle)
                            } else {
                                it
                            }
                        }
                )
            }
        }
    }
}

/**
 * Draws one earlier status as a timeline row: a vertical line segment at the top, a small dot
 * below it, and the date and status on either side, both centred on the dot.
 */
@Composable
fun StatusCard(
    modifier: Modifier = Modifier,
    parcelStatus: ParcelStatus
) {
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
    ) {
        val (timeline, statusIcon, dateText, statusText) = createRefs()

        // Padding comes before the size, so the box is 37dp tall with the 34dp line drawn below a
        // 3dp gap. Its start and end follow the dot, which keeps the line centred over it.
        Box(
            modifier = Modifier
                .padding(top = 3.dp)
                .width(1.dp)
                .height(34.dp)
                .background(ColorTokens.timeline)
                .constrainAs(timeline) {
                    top.linkTo(parent.top)
                    start.linkTo(statusIcon.start)
                    end.linkTo(statusIcon.end)
                }
        )

        var formattedDate = ""

        val inDate = parcelStatus.date
        try {
            // Same parsing as StatusItem: the 'Z' is literal text read as UTC, and an unparsable
            // date leaves the text empty.
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val dateTime = formatter.parse(inDate)

            // As in StatusItem, the output formatter uses the device's default zone rather than
            // UTC.
            formattedDate = SimpleDateFormat("EEE, d MMM", Locale.ENGLISH).format(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // The date spans from 30dp past the parent start to 13dp before the dot, and it is centred
        // vertically on the dot's box.
        Text(
            text = formattedDate,
            modifier = Modifier
                .constrainAs(dateText) {
                    start.linkTo(parent.start, 30.dp)
                    end.linkTo(statusIcon.start, 13.dp)
                    top.linkTo(statusIcon.top)
                    bottom.linkTo(statusIcon.bottom)
                    width = Dimension.fillToConstraints
                },
            textAlign = TextAlign.End,
            style = TextStyles.caption
        )

        // Padding makes this box 18dp tall, with the 7dp circle drawn from 6dp to 13dp inside it.
        // Placed 3dp below the 37dp line box, the box starts at 40dp, so the circle spans 46dp to
        // 53dp and the visible gap after the line is 9dp; the card wraps to about 58dp.
        Box(
            modifier = Modifier
                .padding(top = 6.dp, bottom = 5.dp)
                .size(7.dp)
                .background(ColorTokens.timeline, CircleShape)
                .constrainAs(statusIcon) {
                    top.linkTo(timeline.bottom, 3.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        Text(
            text = parcelStatus.status,
            modifier = Modifier
                .constrainAs(statusText) {
                    // The status ends 32dp before the parent end, a wider right inset than the
                    // 16dp in StatusItem.
                    start.linkTo(statusIcon.end, 12.dp)
                    end.linkTo(parent.end, 32.dp)
                    top.linkTo(statusIcon.top)
                    bottom.linkTo(statusIcon.bottom)
                    width = Dimension.fillToConstraints
                },
            textAlign = TextAlign.Start,
            style = TextStyles.body
        )
    }
}
