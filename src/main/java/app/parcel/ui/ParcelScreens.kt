/*
 * Two Compose cards for parcel screens. The first stacks a security heading, an explanation, a
 * caption and a caller-supplied code on a white rounded panel. The second is a single row of a box
 * icon, a label and a trailing arrow on a palette-colored rounded panel. Neither holds state or
 * defines a click handler, so the caller's modifier sets size, placement and any interaction.
 */
package app.parcel.ui

import com.app.dravano.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import theme.Palette
import theme.PaletteColors

@Composable
fun SecuredParcelCard(modifier: Modifier, code: String) {
    // The current Android Context supplies every string this card reads through getString.
    val l = LocalContext.current
    // The background is chained after the caller's modifier, so any padding the caller adds lies
    // outside the white rounded shape.
    Column(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription marks the icon as decorative, and the heading text beside
            // it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.shield_alt_line),
                contentDescription = null,
                modifier = Modifier.size(width = 18.dp, height = 20.dp),
                tint = PaletteColors.iconTint,
            )
            // weight(1f) gives the title all row width left after the 18dp icon, so a long title
            // wraps instead of overflowing.
            Text(
                text = l.getString(R.string.security_title),
                style = Palette.heading,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            )
        }
        Text(
            text = l.getString(R.string.security_info),
            style = TextStyles.body,
            modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 27.dp)
        )
        Text(
            text = l.getString(R.string.security_code),
            style = TextStyles.caption,
            modifier = Modifier.padding(start = 16.dp, top = 32.dp)
        )
        // The code is shown exactly as passed, and if it is empty the 16dp bottom padding still
        // keeps the card's lower margin.
        Text(
            text = code.toString(),
            style = Palette.codeText,
            modifier = Modifier.padding(start = 16.dp, top = 5.dp, bottom = 16.dp),
        )
    }
}

@Composable
fun TrackParcelCard(modifier: Modifier) {
    val l = LocalContext.current
    Row(
        modifier = modifier
            .background(PaletteColors.cardBackground, RoundedCornerShape(12.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Padding precedes size, so the 20dp icon occupies 40dp wide (20 start + 20) by 48dp tall
        // (14 + 20 + 14).
        Icon(
            painter = painterResource(R.drawable.parcel_box_line),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp, top = 14.dp, bottom = 14.dp)
                .size(20.dp),
        )
        // The weighted label absorbs the free width and pushes the arrow to the row's end.
        Text(
            text = l.getString(R.string.label_track_new_parcel),
            style = TextStyles.cardLabel,
            modifier = Modifier
                .padding(start = 16.dp, top = 13.dp, bottom = 11.dp)
                .weight(1f),
        )
        // The arrow measures 36dp wide (24 + 12 end) by 48dp tall (12 + 24 + 12), matching the
        // left icon's height.
        Icon(
            painter = painterResource(R.drawable.arrow_right_s_line),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp, end = 12.dp, bottom = 12.dp)
                .size(24.dp),
        )
    }
}
