/*
 * Draws a bracket card for the SM1 and SM4 slots on a ConstraintLayout. BracketMatch looks up each
 * slot's team through getTeamByBracketCode. For each slot it places a ScoreBadge, a line image, a
 * TeamPickItem, a TeamRankLabel, and sometimes an edit icon and an answer label. A cup image sits
 * between the two halves. Taps go back to the caller in two ways: TeamPickItem calls teamSelector
 * with two resolved strings and the slot code, and the edit icon sends BracketEvent.WinnerSelected
 * through onEvent. Both respond only while that team's userCanChangePrediction is true.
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
 * Shows "obtained/total" when obtained is present, so 3 and 10 give "3/10". When obtained is null
 * it shows the total alone, so 10 gives "10". The modifier has no default because callers pass
 * their layout constraints through it.
 */
@Composable
fun ScoreBadge(obtained: Int?, total: Int?, modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.score_background),
            contentDescription = "",
            modifier = Modifier.size(12.dp),
        )
        Spacer(Modifier.size(2.dp))
        Text(
            text = obtained?.let { "$it/$total" } ?: total.toString(),
            style = TextStyles.callout.withoutFontPadding(),
        )
    }
}

/**
 * The two halves mirror each other around the cup. SM1 hangs down from the header, and SM4 starts
 * under the cup with its badges placed against its line's top edge.
 */
@Composable
fun BracketMatch(
    modifier: Modifier = Modifier,
    getTeamByBracketCode: (Match.BracketCodeEnum) -> BracketPrediction.PredictionTeam?,
    teamSelector: (String, String, Match.BracketCodeEnum) -> Unit,
    onEvent: (BracketEvent) -> Unit
) {
    ConstraintLayout(
        modifier = modifier.padding(bottom = 16.dp),
    ) {
        // The context is read during composition so the click lambdas below can resolve strings
        // later, at tap time, outside composition.
        val context = LocalContext.current
        // All fifteen references are created up front, even those whose conditional items below
        // may not be composed. Links work regardless of the order in which the items are declared,
        // so editSm4 can point at pickSm4 before it appears.
        val (header, frame, scoreSm1, scoreSm4, lineSm1, lineSm4, cup, rankP1, rankP4,
            pickSm1, pickSm4, answerSm1, answerSm4, editSm1, editSm4) = createRefs()
        // The cup sits below whichever is lower: the first line or its answer label
        val barrier = createBottomBarrier(lineSm1, answerSm1)

        // The frame stretches between its links through fillToConstraints. Its 8dp top margin lets
        // the header sit across its top border. The -16dp bottom margin matches the layout's 16dp
        // bottom padding, so the frame reaches into that padded area.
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

        // The white background covers the frame's border where the header overlaps it.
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

        val team1 = getTeamByBracketCode(Match.BracketCodeEnum.SM1)

        ScoreBadge(
            team1?.score,
            team1?.totalPoints,
            Modifier.constrainAs(scoreSm1) {
                // The negative margin pulls the badge 3dp up over the header's bottom edge.
                top.linkTo(header.bottom, margin = (-3).dp)
                start.linkTo(parent.start, margin = 9.dp)
            }
        )

        // The line is centred horizontally, with 8dp kept clear at each side of the parent.
        Image(
            painter = painterResource(R.drawable.v_line),
            contentDescription = "",
            modifier = Modifier.constrainAs(lineSm1) {
                top.linkTo(scoreSm1.bottom, margin = 1.dp)
                start.linkTo(parent.start, margin = 8.dp)
                end.linkTo(parent.end, margin = 8.dp)
            }
        )

        // The pick is centred vertically on the line and inset 8dp from its start.
        TeamPickItem(
            modifier = Modifier.constrainAs(pickSm1) {
                top.linkTo(lineSm1.top)
                bottom.linkTo(lineSm1.bottom)
                start.linkTo(lineSm1.start, margin = 8.dp)
            },
            team = getTeamByBracketCode(Match.BracketCodeEnum.SM1),
            teamSelector = {
                teamSelector(
                    context.getString(2131952969),
                    context.getString(R.string.label_team_p1),
                    Match.BracketCodeEnum.SM1
                )
            }
        )

        // The edit icon appears only after the user has answered and while changes are still
        // allowed. Tapping it sends WinnerSelected for SM1 instead of calling teamSelector.
        if (!team1?.userAnswer.isNullOrEmpty() && team1?.userCanChangePrediction == true) {
            Image(
                painter = painterResource(2131231421),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(editSm1) {
                        top.linkTo(pickSm1.top)
                        bottom.linkTo(pickSm1.bottom)
                        start.linkTo(pickSm1.end, margin = 4.dp)
                    }
                    .clickable { onEvent(BracketEvent.WinnerSelected(Match.BracketCodeEnum.SM1)) }
            )
        }

        // The answer label is composed only for a non-empty result. It is one of the two inputs to
        // the barrier that positions the cup.
        if (!team1?.result.isNullOrEmpty()) {
            Text(
                text = "Answer: ${team1?.result}",
                modifier = Modifier
                    .background(AppColors.answerBackground, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp, vertical = 1.dp)
                    .constrainAs(answerSm1) {
                        top.linkTo(lineSm1.bottom, margin = 2.dp)
                        start.linkTo(lineSm1.start)
                    }
                    .height(16.dp),
                style = TextStyles.label,
            )
        }

        TeamRankLabel(
            teamRank = "P1",
            modifier = Modifier.constrainAs(rankP1) {
                // The -10dp top margin makes the P1 badge overlap the line's bottom edge, 10dp in
                // from its end.
                top.linkTo(lineSm1.bottom, margin = (-10).dp)
                end.linkTo(lineSm1.end, margin = 10.dp)
            }
        )

        Image(
            painter = painterResource(R.drawable.ic_cup),
            contentDescription = "",
            modifier = Modifier
                .width(45.dp)
                .height(36.dp)
                .constrainAs(cup) {
                    // Linking both start and end to the line centres the cup under it.
                    top.linkTo(barrier)
                    start.linkTo(lineSm1.start)
                    end.linkTo(lineSm1.end)
                }
        )

        val team2 = getTeamByBracketCode(Match.BracketCodeEnum.SM4)

        // The SM4 badge is anchored by its bottom to the line's top, so this half stacks upward
        // from the cup.
        ScoreBadge(
            team2?.score,
            team2?.totalPoints,
            Modifier.constrainAs(scoreSm4) {
                bottom.linkTo(lineSm4.top, margin = 1.dp)
                start.linkTo(parent.start, margin = 9.dp)
            }
        )

        // The same drawable is turned 180 degrees to mirror the SM1 line. A graphicsLayer rotation
        // changes only drawing, not the bounds the constraints use.
        Image(
            painter = painterResource(R.drawable.v_line),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(lineSm4) {
                    top.linkTo(cup.bottom)
                    start.linkTo(parent.start, margin = 8.dp)
                    end.linkTo(parent.end, margin = 8.dp)
                }
                .graphicsLayer { rotationZ = 180f }
        )

        TeamRankLabel(
            teamRank = "P4",
            modifier = Modifier.constrainAs(rankP4) {
                // The -10dp bottom margin makes the P4 badge overlap the line's top edge, the
                // mirror of P1.
                bottom.linkTo(lineSm4.top, margin = (-10).dp)
                end.linkTo(lineSm4.end, margin = 10.dp)
            }
        )

        // This is the same rule as for SM1, but the event carries SM4.
        if (!team2?.userAnswer.isNullOrEmpty() && team2?.userCanChangePrediction == true) {
            Image(
                painter = painterResource(2131231421),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(editSm4) {
                        top.linkTo(pickSm4.top)
                        bottom.linkTo(pickSm4.bottom)
                        start.linkTo(pickSm4.end, margin = 4.dp)
                    }
                    .clickable { onEvent(BracketEvent.WinnerSelected(Match.BracketCodeEnum.SM4)) }
            )
        }

        TeamPickItem(
            modifier = Modifier.constrainAs(pickSm4) {
                top.linkTo(lineSm4.top)
                bottom.linkTo(lineSm4.bottom)
                start.linkTo(lineSm4.start, margin = 8.dp)
            },
            team = getTeamByBracketCode(Match.BracketCodeEnum.SM4),
            teamSelector = {
                teamSelector(
                    context.getString(2131952969),
                    context.getString(R.string.label_team_p4),
                    Match.BracketCodeEnum.SM4
                )
            }
        )

        // The answer label sits 2dp under the SM4 line, aligned to its start.
        if (!team2?.result.isNullOrEmpty()) {
            Text(
                text = "Answer: ${team2?.result}",
                modifier = Modifier
                    .background(AppColors.answerBackground, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp, vertical = 1.dp)
                    .constrainAs(answerSm4) {
                        top.linkTo(lineSm4.bottom, margin = 2.dp)
                        start.linkTo(lineSm4.start)
                    }
                    .height(16.dp),
                style = TextStyles.label,
            )
        }
    }
}


/**
 * The label draws a 20dp circle with a border and a fill, and centres the short rank text inside
 * it.
 */
@Composable
fun TeamRankLabel(
    teamRank: String,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .border(1.dp, Color(0xFFFFBEC2), CircleShape)
            .background(AppColors.rankBackground, CircleShape)
            .size(20.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = teamRank,
            style = TextStyles.label.copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * The item shows a small flag tile next to the user's pick, or a prompt when nothing has been
 * picked yet.
 */
@Composable
fun TeamPickItem(
    modifier: Modifier,
    team: BracketPrediction.PredictionTeam?,
    teamSelector: () -> Unit,
) {
    Row(
        modifier = modifier.clickable {
            // The whole row takes taps, but teamSelector runs only for a present team whose
            // prediction can still change. Otherwise the tap does nothing.
            if (team != null && team.userCanChangePrediction) {
                teamSelector()
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Two shadows are layered on the 21x15dp tile, one at 0x1A alpha and one at 0x40. The
        // white rounded background is drawn beneath the flag.
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131165678))
                .shadow(4.dp, ambientColor = Color(0x1A000000), spotColor = Color(0x1A000000))
                .shadow(4.dp, ambientColor = Color(0x40000000), spotColor = Color(0x40000000))
                .width(21.dp)
                .height(15.dp)
                .background(Color.White, RoundedCornerShape(2))
        ) {
            // A non-empty teamFlag is loaded with Coil's AsyncImage. A null or empty one falls
            // back to a local drawable that fills the tile.
            if (!team?.teamFlag.isNullOrEmpty()) {
                AsyncImage(
                    model = team?.teamFlag,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_swipe_left_24),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
        Spacer(Modifier.size(4.dp))
        Text(
            text = if (!team?.userAnswer.isNullOrEmpty()) {
                // This branch has already checked that userAnswer is non-empty, so the fallback
                // only satisfies the nullable type.
                team?.userAnswer ?: ""
            } else {
                // With no answer yet, the prompt string is shown instead.
                stringResource(R.string.pick_a_team)
            },
            style = TextStyles.body,
        )
    }
}
