/*
 * Composables for the bracket prediction UI. TeamPredictionCard stacks one team's flag above its
 * chosen name, with an optional edit icon on the flag's corner. It dims the flag and name and
 * ignores flag taps when changes aren't allowed. BracketRounds draws an elevated rounded surface
 * whose tap area reports F1 as winner through onEvent. Neither holds state: data comes from
 * parameters and actions leave through lambdas.
 */
package app.bracket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.event.BracketEvent
import theme.AppTypography
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction
import com.app.dravano.fantasy.domain.model.BracketPrediction.PredictionTeam

/**
 * team may be null; every lookup uses safe calls, so a null team renders the placeholder flag, the
 * select-team label and no edit icon.
 */
@Composable
fun TeamPredictionCard(
    modifier: Modifier = Modifier,
    isCrossed:Boolean = true,
    team: PredictionTeam?,
    canChange: Boolean = true,
    crossClickListener:()->Unit,
    teamSelector:()->Unit
) {
    // Half opacity marks a locked card; it is applied to the flag and the name, not to the edit
    // icon.
    val alpha = if (canChange) 1.0f else 0.5f
    // A null team or a null or empty answer shows the localized prompt; otherwise the answer text
    // itself is shown.
    val teamName = if (team?.userAnswer.isNullOrEmpty()) stringResource(R.string.bracket_select_team) else team?.userAnswer.toString()
    ConstraintLayout(
        modifier = modifier
    ) {
        // crossRef names the edit icon, which is placed only when an answer exists and may still
        // change.
        val (flagRef, nameRef, crossRef) = createRefs()

        Box(
            modifier = Modifier
                .alpha(alpha)
                .padding(horizontal = dimensionResource(2131165678))
                .shadow(
                    elevation = 16.dp,
                    ambientColor = Color(0x1A000000),
                    spotColor = Color(0x1A000000)
                )
                .size(28.dp)
                .background(Color.White, CircleShape)
                .constrainAs(flagRef) {
                    top.linkTo(parent.top)
                    // Linking both start and end to the name centers the flag horizontally over
                    // the team name.
                    start.linkTo(nameRef.start)
                    end.linkTo(nameRef.end)
                }
                .clickable {
                    // Selecting a team is only possible while the card is active and the prediction may still change
                    if (canChange && team?.userCanChangePrediction == true) {
                        teamSelector()
                    }
                }
        ) {
            // Loads the remote flag when teamFlag is non-empty, otherwise the bundled placeholder
            // drawable.
            if (!team?.teamFlag.isNullOrEmpty()) {
                AsyncImage(
                    model = team?.teamFlag,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_flag_placeholder),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // The edit icon needs both a non-empty answer and a prediction the team still allows
        // changing.
        if (!team?.userAnswer.isNullOrEmpty() && team?.userCanChangePrediction == true) {
            Image(
                painter = painterResource(R.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(crossRef) {
                        // isCrossed picks the flag's corner: start side when true, end side
                        // otherwise, pushed 4dp outward by the negative margin.
                        if (isCrossed) {
                            start.linkTo(flagRef.start, margin = (-4).dp)
                        } else {
                            end.linkTo(flagRef.end, margin = (-4).dp)
                        }
                        // The negative top margin lifts the icon 1dp above the flag's top edge.
                        top.linkTo(flagRef.top, margin = (-1).dp)
                    }
                    .clickable(onClick = crossClickListener)
            )
        }

        Text(
            text =  teamName,
            modifier = Modifier
                .constrainAs(nameRef) {
                    // Only a vertical link: the name sits 5dp below the flag, while the flag's own
                    // horizontal links center the pair.
                    top.linkTo(flagRef.bottom, margin = 5.dp)
                }
                .alpha(alpha = alpha)
                .wrapContentSize(),
            maxLines = 1,
            style = AppTypography.teamNameStyle
        )
    }
}
/**
 * Taps on the inner full-width box emit a winner selection for F1.
 */
@Composable
fun BracketRounds(
    modifier: Modifier = Modifier,
    getTeamByBracketCode:(Match.BracketCodeEnum)->BracketPrediction.PredictionTeam?,
    teamSelector:(String,String,Match.BracketCodeEnum)->Unit,
    onEvent: (BracketEvent) -> Unit,
) {


    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6),
        elevation = 16.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (crossArrowRef) = createRefs()


            // The empty constrainAs block adds no links, so the box keeps the layout's default
            // placement.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(crossArrowRef) {}
                    .clickable(onClick = { onEvent.invoke(BracketEvent.WinnerSelected(Match.BracketCodeEnum.F1)) })
            )
        }
    }
}
