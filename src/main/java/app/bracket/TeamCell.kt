/*
 * Lays out one bracket card in a ConstraintLayout and keeps no state of its own. A bordered frame
 * sits behind a title; below them come, for slot SM2, a score badge, a connector line, a pick
 * item, an optional edit icon, a rank label and an optional answer label, then the cup, then the
 * same set for SM3. Each slot's data comes from getTeam with its bracket code; tapping a pick item
 * goes out through teamSelector, and tapping an edit icon goes out through onEvent. The vertical
 * order is a chain: the SM2 parts hang from the header, the cup hangs from a barrier under them,
 * and the SM3 parts hang from the cup.
 */
package app.bracket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction
import app.event.BracketEvent
import app.style.withoutFontPadding
import app.style.TextStyles
import theme.AppColors
import theme.ThemeTextStyles

/**
 * The right-hand bracket card of [TeamsPrediction]: like [BracketMatch], with the SM2 pick (P2)
 * above the cup and the SM3 pick (P3) below it.
 */
@Composable
fun TeamCell(
    modifier: Modifier = Modifier,
    getTeam: (Match.BracketCodeEnum) -> BracketPrediction.PredictionTeam?,
    teamSelector: (String, String, Match.BracketCodeEnum) -> Unit,
    onEvent: (BracketEvent) -> Unit
) {
    // The bottom padding is the room that the frame's -16dp bottom margin reaches into.
    ConstraintLayout(
        modifier = modifier.padding(bottom = 16.dp),
    ) {
        // Read here because stringResource only works during composition; the pick-item lambdas
        // run on click and fetch their strings from this context instead.
        val context = LocalContext.current
        // All fifteen references are made up front, so a child can link to one composed further
        // down, as the SM3 edit icon does with pickSm3.
        val (header, frame, scoreSm2, scoreSm3, lineSm2, lineSm3, cup, rankP2, rankP3,
            pickSm2, pickSm3, answerSm2, answerSm3, editSm2, editSm3) = createRefs()
        // The cup hangs from this barrier, so it clears the SM2 answer label as well as the SM2
        // line.
        val barrier = createBottomBarrier(lineSm2, answerSm2)

        // Half-transparent rounded border stretched over the whole card, starting 8dp below the
        // top.
        Box(
            modifier = Modifier
                .alpha(0.5f)
                .border(1.dp, AppColors.border, RoundedCornerShape(8))
                .constrainAs(frame) {
                    top.linkTo(parent.top, margin = 8.dp)
                    bottom.linkTo(parent.bottom, margin = (-16).dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
        )

        // Composed after the frame, so its white background paints over the frame's top border
        // behind the title.
        Row(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(Color.White)
                .padding(start = 2.dp, end = 2.dp)
        ) {
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(2131952444),
                style = ThemeTextStyles.header,
            )
        }

        // A null team still shows the badge, line, pick item and rank label; only the edit icon
        // and the answer label depend on its fields.
        val team1 = getTeam(Match.BracketCodeEnum.SM2)

        ScoreBadge(
            team1?.score,
            team1?.totalPoints,
            Modifier.constrainAs(scoreSm2) {
                // The -3dp margin tucks the badge slightly up under the header.
                top.linkTo(header.bottom, margin = (-3).dp)
                start.linkTo(parent.start, margin = 9.dp)
            }
        )

        Image(
            painter = painterResource(R.drawable.v_line),
            contentDescription = "",
            modifier = Modifier.constrainAs(lineSm2) {
                top.linkTo(scoreSm2.bottom, margin = 1.dp)
                start.linkTo(parent.start, margin = 8.dp)
                end.linkTo(parent.end, margin = 8.dp)
            }
        )

        // A click passes two strings from context and the slot code SM2 to teamSelector; the SM3
        // item does the same with the P3 label and SM3.
        TeamPickItem(
            modifier = Modifier.constrainAs(pickSm2) {
                // Linking both top and bottom to the line centres the pick item vertically on it.
                top.linkTo(lineSm2.top)
                bottom.linkTo(lineSm2.bottom)
                start.linkTo(lineSm2.start, margin = 8.dp)
            },
            team = getTeam(Match.BracketCodeEnum.SM2),
            teamSelector = {
                teamSelector(
                    context.getString(2131952969),
                    context.getString(R.string.label_team_p2),
                    Match.BracketCodeEnum.SM2
                )
            }
        )

        // Needs a non-empty user answer and permission to change it; a null team fails both
        // checks, since isNullOrEmpty is true for null and null == true is false.
        if (!team1?.userAnswer.isNullOrEmpty() && team1?.userCanChangePrediction == true) {
            Image(
                painter = painterResource(2131231421),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(editSm2) {
                        top.linkTo(pickSm2.top)
                        bottom.linkTo(pickSm2.bottom)
                        start.linkTo(pickSm2.end, margin = 4.dp)
                    }
                    .clickable { onEvent(BracketEvent.WinnerSelected(Match.BracketCodeEnum.SM2)) }
            )
        }

        // Shown only when the slot has a non-empty result, with "Answer: " before it.
        if (!team1?.result.isNullOrEmpty()) {
            Text(
                text = "Answer: ${team1?.result}",
                modifier = Modifier
                    .background(AppColors.answerBackground, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp, vertical = 1.dp)
                    .constrainAs(answerSm2) {
                        top.linkTo(lineSm2.bottom, margin = 2.dp)
                        start.linkTo(lineSm2.start)
                    }
                    .height(16.dp),
                style = TextStyles.label,
            )
        }

        TeamRankLabel(
            teamRank = "P2",
            modifier = Modifier.constrainAs(rankP2) {
                // The -10dp top margin pulls the P2 label up onto the lower end of the line, 10dp
                // in from its end.
                top.linkTo(lineSm2.bottom, margin = (-10).dp)
                end.linkTo(lineSm2.end, margin = 10.dp)
            }
        )

        Image(
            painter = painterResource(R.drawable.ic_cup),
            contentDescription = "",
            modifier = Modifier
                .width(45.dp)
                .height(36.dp)
                .constrainAs(cup) {
                    top.linkTo(barrier)
                    // Start and end both link to the SM2 line, which centres the cup under it.
                    start.linkTo(lineSm2.start)
                    end.linkTo(lineSm2.end)
                }
        )

        val team2 = getTeam(Match.BracketCodeEnum.SM3)

        ScoreBadge(
            team2?.score,
            team2?.totalPoints,
            Modifier.constrainAs(scoreSm3) {
                // Anchored by its bottom to the SM3 line's top, so it sits just above that line as
                // the SM2 badge does above its own.
                bottom.linkTo(lineSm3.top, margin = 1.dp)
                start.linkTo(parent.start, margin = 9.dp)
            }
        )

        // Same drawable as the SM2 line, turned 180 degrees so the two lines mirror each other
        // around the cup.
        Image(
            painter = painterResource(R.drawable.v_line),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(lineSm3) {
                    // Hangs from the cup's bottom, which chains the whole SM3 half under the SM2
                    // half.
                    top.linkTo(cup.bottom)
                    start.linkTo(parent.start, margin = 8.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                }
                .graphicsLayer { rotationZ = 180f }
        )

        TeamRankLabel(
            teamRank = "P3",
            modifier = Modifier.constrainAs(rankP3) {
                // The mirror of rankP2: its bottom is pulled 10dp below the line's top, onto the
                // upper end of the line.
                bottom.linkTo(lineSm3.top, margin = (-10).dp)
                end.linkTo(lineSm3.end, margin = 10.dp)
            }
        )

        if (!team2?.userAnswer.isNullOrEmpty() && team2?.userCanChangePrediction == true) {
            Image(
                painter = painterResource(2131231421),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(editSm3) {
                        top.linkTo(pickSm3.top)
                        bottom.linkTo(pickSm3.bottom)
                        start.linkTo(pickSm3.end, margin = 4.dp)
                    }
                    .clickable { onEvent(BracketEvent.WinnerSelected(Match.BracketCodeEnum.SM3)) }
            )
        }

        TeamPickItem(
            modifier = Modifier.constrainAs(pickSm3) {
                top.linkTo(lineSm3.top)
                bottom.linkTo(lineSm3.bottom)
                start.linkTo(lineSm3.start, margin = 8.dp)
            },
            team = getTeam(Match.BracketCodeEnum.SM3),
            teamSelector = {
                teamSelector(
                    context.getString(2131952969),
                    context.getString(R.string.label_team_p3),
                    Match.BracketCodeEnum.SM3
                )
            }
        )

        if (!team2?.result.isNullOrEmpty()) {
            Text(
                text = "Answer: ${team2?.result}",
                modifier = Modifier
                    .background(AppColors.answerBackground, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp, vertical = 1.dp)
                    .constrainAs(answerSm3) {
                        // Hangs under the SM3 line; no barrier is needed here because nothing is
                        // placed below it.
                        top.linkTo(lineSm3.bottom, margin = 2.dp)
                        start.linkTo(lineSm3.start)
                    }
                    .height(16.dp),
                style = TextStyles.label,
            )
        }
    }
}
