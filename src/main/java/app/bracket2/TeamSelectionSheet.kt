/*
 * Builds a header row, then hands one cell per team to ColumnGrid, which gives each cell a third
 * of the sheet's width. The outline shows when the team state's own isSelected flag is set or when
 * the team equals selectedTeam, so a caller can mark the choice either way. Taps report only the
 * Team, so any change of selection is left to the caller.
 */
package app.bracket2

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import app.teams2.BracketTeamState
import app.teams2.Team
import coil.compose.AsyncImage
import com.app.dravano.R

/**
 * The bracket's team picker: title and subtitle with a close icon, then the teams three to a row.
 * A disabled team is dimmed and cannot be tapped; the selected one, or [selectedTeam], is outlined.
 */
@Composable
fun TeamSelectionSheet(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    teams: List<BracketTeamState>,
    onCloseClick: () -> Unit,
    onTeamClick: (Team) -> Unit,
    selectedTeam: Team? = null
) {
    Column(modifier = modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weight lets the text column take the leftover width, which pushes the close icon
            // to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // A null title shows as empty text; a null or empty subtitle drops its line
                // entirely.
                Text(text = title.orEmpty(), style = TextStyles.headingText)
                if (!subtitle.isNullOrEmpty()) {
                    Text(text = subtitle, style = TextStyles.caption)
                }
            }
            Image(
                painter = painterResource(R.drawable.ic_circle_close),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable(onClick = onCloseClick)
            )
        }
        // With a fixed three columns, seven teams fill rows of three, three and one.
        ColumnGrid(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), numColumns = 3) {
            // Modifier order sets the geometry: the outer 4dp padding spaces cells apart outside
            // the border and tap area, and the inner 8dp padding keeps the image and name off the
            // border.
            teams.forEach { state ->
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .padding(4.dp)
                        .border(
                            width = 1.dp,
                            color = if (state.isSelected || state.team == selectedTeam) Color.Black else Color.Transparent,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .alpha(if (state.isDisabled) 0.4f else 1f)
                        .clickable(enabled = !state.isDisabled) { onTeamClick(state.team) }
                        .padding(8.dp)
                ) {
                    // The team name doubles as the image's description.
                    AsyncImage(
                        model = state.team.roundImage,
                        contentDescription = state.team.name,
                        modifier = Modifier.size(48.dp)
                    )
                    Text(
                        text = state.team.name,
                        style = TextStyles.label,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
        }
    }
}
