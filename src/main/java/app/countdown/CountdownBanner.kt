/*
 * Lays out one row holding the home team's thumbnail, a countdown timer and the away team's
 * thumbnail. SpaceBetween pushes the thumbnails to the row's edges, and the children are centred
 * vertically. The time, label flag and end callback pass straight through to the timer.
 */
package app.countdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.teams2.Team

@Composable
fun CountdownBanner(
    modifier: Modifier = Modifier,
    visible: Boolean,
    timeMillis: Long,
    homeTeam: Team?,
    awayTeam: Team?,
    onTimeEnded: () -> Unit,
    showLabel: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null team gives a null name, so the thumbnail shows its "?" placeholder instead of an
        // image.
        ThumbnailImage(
            text = homeTeam?.name,
            url = homeTeam?.roundImage,
        )

        // The visible flag only sets the timer's icon; the row and thumbnails draw either way.
        CountdownTimer(
            timeRemaining = timeMillis,
            showIcon = visible,
            onTimeEnded = onTimeEnded,
            showLabel = showLabel
        )

        ThumbnailImage(
            text = awayTeam?.name,
            url = awayTeam?.roundImage,
        )
    }
}
