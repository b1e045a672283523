/*
 * Lays out the later rounds of a bracket prediction in a ConstraintLayout. Two match cells sit
 * side by side with an arrow under each, then a final-pair cell, then a winner arrow, label and
 * winner cell stacked below. The teams with the F1, F2 and W codes are looked up once per
 * composition to feed the score badges and the optional answer captions. Each child gets the bound
 * lookup teams::findTeamByBracketCode and resolves its own teams from the same list. The
 * teamSelector and onEvent callbacks are never invoked here; they are passed unchanged to the four
 * child cells.
 */
package app.bracket

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.event.BracketEvent
import app.theme.labelTextStyle
import app.typography.answerTextStyle
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction

/**
 * teams is read during composition, both here and through the bound lookup, so adding, removing or
 * replacing its entries recomposes this layout. Entry order only matters when two entries share a
 * code, because every lookup returns the first.
 */
@Composable
fun TeamsPrediction(
    modifier: Modifier = Modifier,
    teams: SnapshotStateList<BracketPrediction.PredictionTeam>,
    teamSelector: (String, String, Match.BracketCodeEnum) -> Unit,
    onEvent: (BracketEvent) -> Unit,
) {
    ConstraintLayout(modifier = modifier) {
        // Fifteen references are created up front. Constraints may name a reference before its
        // composable appears, as the finalist score badges do with finalTeams.
        val (
            leftMatch,
            rightMatch,
            leftArrow,
            rightArrow,
            finalTeams,
            winnerArrow,
            winner,
            winnerLabel,
            finalLabel,
            scoreF1,
            scoreF2,
            scoreWinner,
            answerF1,
            answerF2,
            answerWinner,
        ) = createRefs()

        // Each lookup is null when no entry has the code. Every use below goes through ?., so a
        // missing team passes null score and total to its badge and hides its answer caption.
        val f1: BracketPrediction.PredictionTeam? = teams.findTeamByBracketCode(Match.BracketCodeEnum.F1)
        val f2: BracketPrediction.PredictionTeam? = teams.findTeamByBracketCode(Match.BracketCodeEnum.F2)
        val w: BracketPrediction.PredictionTeam? = teams.findTeamByBracketCode(Match.BracketCodeEnum.W)

        BracketMatch(
            modifier = Modifier
                .constrainAs(leftMatch) {
                    // The two matches link to each other as well as to the parent edges, so they
                    // share the row side by side instead of both centring on the parent.
                    start.linkTo(parent.start)
                    end.linkTo(rightMatch.start)
                    top.linkTo(parent.top)
                }
                .wrapContentSize(),
            getTeamByBracketCode = teams::findTeamByBracketCode,
            teamSelector = teamSelector,
            onEvent = onEvent
        )

        TeamCell(
            modifier = Modifier
                .constrainAs(rightMatch) {
                    end.linkTo(parent.end)
                    start.linkTo(leftMatch.end)
                    top.linkTo(parent.top)
                }
                .wrapContentSize(),
            getTeam = teams::findTeamByBracketCode,
            teamSelector = teamSelector,
            onEvent = onEvent
        )

        // Both match arrows use the same drawable and are centred under their match by linking
        // start and end to its edges.
        Image(
            painter = painterResource(2131231158),
            contentDescription = null,
            modifier = Modifier.constrainAs(leftArrow) {
                top.linkTo(leftMatch.bottom)
                start.linkTo(leftMatch.start)
                end.linkTo(leftMatch.end)
            }
        )

        Image(
            painter = painterResource(2131231158),
            contentDescription = null,
            modifier = Modifier.constrainAs(rightArrow) {
                top.linkTo(rightMatch.bottom)
                start.linkTo(rightMatch.start)
                end.linkTo(rightMatch.end)
            }
        )

        // The finalist badges mirror each other. F1's badge sits 8dp right of the left arrow and
        // F2's sits 8dp left of the right arrow, both 4dp above the final cell.
        ScoreBadge(
            obtained = f1?.score,
            total = f1?.totalPoints,
            modifier = Modifier.constrainAs(scoreF1) {
                start.linkTo(leftArrow.end, 8.dp)
                bottom.linkTo(finalTeams.top, 4.dp)
            }
        )

        ScoreBadge(
            obtained = f2?.score,
            total = f2?.totalPoints,
            modifier = Modifier.constrainAs(scoreF2) {
                end.linkTo(rightArrow.start, 8.dp)
                bottom.linkTo(finalTeams.top, 4.dp)
            }
        )

        Text(
            text = stringResource(2131952270),
            modifier = Modifier.constrainAs(finalLabel) {
                bottom.linkTo(finalTeams.top)
                start.linkTo(finalTeams.start)
                end.linkTo(finalTeams.end)
            },
            style = labelTextStyle
        )

        FinalTeams(
            modifier = Modifier
                .constrainAs(finalTeams) {
                    top.linkTo(leftArrow.bottom)
                    start.linkTo(parent.start, 48.dp)
                    end.linkTo(parent.end, 48.dp)
                    // With fillToConstraints the width is the parent width minus both 48dp
                    // margins, so a 360dp parent gives 264dp.
                    width = Dimension.fillToConstraints
                }
                .height(dimensionResource(2131165708)),
            getTeam = teams::findTeamByBracketCode,
            teamSelector = teamSelector,
            onEvent = onEvent
        )

        // The caption only appears for a non-empty result. A missing team, or a null or empty
        // result, hides it, while a result of 2-1 renders as Answer: 2-1.
        if (!f1?.result.isNullOrEmpty()) {
            Text(
                text = "Answer: ${f1?.result}",
                modifier = Modifier
                    .shadow(elevation = 16.dp, ambientColor = Color(0x1A000000), spotColor = Color(0x1A000000))
                    .background(Color.White, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp)
                    .constrainAs(answerF1) {
                        top.linkTo(finalTeams.bottom, 2.dp)
                        start.linkTo(finalTeams.start)
                        // The caption spans from the final cell's start to the winner arrow's
                        // start, filling the part left of the centred arrow. The F2 caption
                        // mirrors this on the right.
                        end.linkTo(winnerArrow.start)
                        width = Dimension.fillToConstraints
                    }
                    .height(16.dp),
                textAlign = TextAlign.Center,
                style = answerTextStyle
            )
        }

        if (!f2?.result.isNullOrEmpty()) {
            Text(
                text = "Answer: ${f2?.result}",
                modifier = Modifier
                    .shadow(elevation = 16.dp, ambientColor = Color(0x1A000000), spotColor = Color(0x1A000000))
                    .background(Color.White, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp)
                    .constrainAs(answerF2) {
                        top.linkTo(finalTeams.bottom, 2.dp)
                        end.linkTo(finalTeams.end)
                        start.linkTo(winnerArrow.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(16.dp),
                textAlign = TextAlign.Center,
                style = answerTextStyle
            )
        }

        // Keeps the arrow below the final and, when shown, the first finalist's answer
        val answerBarrier = createBottomBarrier(answerF1, finalTeams)

        Image(
            painter = painterResource(2131231158),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(winnerArrow) {
                    // Only the F1 caption is part of this barrier, so only its height, and not the
                    // F2 caption's, moves the arrow and everything stacked below it.
                    top.linkTo(answerBarrier)
                    start.linkTo(finalTeams.start)
                    end.linkTo(finalTeams.end)
                }
                .height(dimensionResource(2131165683))
        )

        Text(
            text = stringResource(2131952533),
            modifier = Modifier.constrainAs(winnerLabel) {
                top.linkTo(winnerArrow.bottom)
                start.linkTo(winnerArrow.start)
                end.linkTo(winnerArrow.end)
            },
            style = labelTextStyle
        )

        ScoreBadge(
            obtained = w?.score,
            total = w?.totalPoints,
            modifier = Modifier.constrainAs(scoreWinner) {
                // The winner badge is pinned to the winner cell's end edge, 2dp above its top.
                end.linkTo(winner.end)
                bottom.linkTo(winner.top, 2.dp)
            }
        )

        BracketPredictionContent(
            modifier = Modifier
                .constrainAs(winner) {
                    top.linkTo(winnerLabel.bottom)
                    start.linkTo(parent.start, 82.dp)
                    end.linkTo(parent.end, 82.dp)
                    // The 82dp margins on each side leave 196dp of a 360dp parent, narrower than
                    // the 264dp final cell.
                    width = Dimension.fillToConstraints
                }
                .height(dimensionResource(2131165716)),
            getTeamByBracketCode = teams::findTeamByBracketCode,
            teamSelector = teamSelector,
            onEvent = onEvent
        )

        if (!w?.result.isNullOrEmpty()) {
            // Unlike the finalist captions, this caption has no fillToConstraints width. It keeps
            // its text width, centred under the winner cell.
            Text(
                text = "Answer: ${w?.result}",
                modifier = Modifier
                    .shadow(elevation = 16.dp, ambientColor = Color(0x1A000000), spotColor = Color(0x1A000000))
                    .background(Color.White, RoundedCornerShape(10))
                    .padding(horizontal = 14.dp)
                    .constrainAs(answerWinner) {
                        top.linkTo(winner.bottom, 2.dp)
                        start.linkTo(winner.start)
                        end.linkTo(winner.end)
                    }
                    .height(16.dp),
                textAlign = TextAlign.Center,
                style = answerTextStyle
            )
        }
    }
}

/**
 * Scans the list in order and returns the first entry whose bracketCode equals the argument, or
 * null when the list is empty or nothing matches. Later entries with the same code are never
 * returned. Iterating the SnapshotStateList during composition records a read, so composables that
 * call this recompose when the list changes.
 */
fun SnapshotStateList<BracketPrediction.PredictionTeam>.findTeamByBracketCode(bracketCode: Match.BracketCodeEnum): BracketPrediction.PredictionTeam? {
    forEach {
        if (it.bracketCode == bracketCode) return it
    }
    return null
}
