/*
 * Draws the finals part of a prediction bracket in a ConstraintLayout: an upper final card and a
 * lower final card, both constrained against the connector image between them. Team data comes
 * from the teamSelector callback for each bracket code. Each card can only be changed once both
 * semifinal answers that feed it are filled in. FinalTeams provides the Surface and the
 * ConstraintLayout scope the content function needs, and passes its callbacks on under different
 * parameter names.
 */
package app.bracket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.event.BracketEvent

/**
 * Content of the finals ConstraintLayout: the two final cards joined by the connector line.
 */
@Composable
fun ConstraintLayoutScope.BracketPredictionContent(
    teamSelector: (Match.BracketCodeEnum) -> BracketPrediction.PredictionTeam?,
    onFinalSelect: (BracketEvent) -> Unit,
    onEvent: (String, String, Match.BracketCodeEnum) -> Unit
) {
    // Three references: f1 is the upper card, f2 is the connector image and f3 is the lower card.
    val (f1Layout, f2Layout, f3Layout) = createRefs()

    val context = LocalContext.current

    val sf1AnswerTeam = teamSelector(Match.BracketCodeEnum.SM1)
    // Both SM1 and SM4 need a non-empty userAnswer; a null team counts as unanswered, so one
    // missing pick keeps F1 locked.
    val isUpperRoundAnswered = !sf1AnswerTeam?.userAnswer.isNullOrEmpty() && !teamSelector(Match.BracketCodeEnum.SM4)?.userAnswer.isNullOrEmpty()

    val sf2AnswerTeam = teamSelector(Match.BracketCodeEnum.SM2)
    val isLowerRoundAnswered = !sf2AnswerTeam?.userAnswer.isNullOrEmpty() && !teamSelector(Match.BracketCodeEnum.SM3)?.userAnswer.isNullOrEmpty()

    // Keyed on the connector reference, so the constraint object is rebuilt only when that
    // reference changes.
    val rawConstraints = remember(f2Layout) { BracketConnectorConstraints(f2Layout) }
    val modifierTop = Modifier.constrainAs(
        f1Layout,
        rawConstraints
    )

    // The cross listener is remembered against onFinalSelect, but the team action is created again
    // on every recomposition.
    TeamPredictionCard(
        modifier = modifierTop,
        team = teamSelector(Match.BracketCodeEnum.F1),
        canChange = isUpperRoundAnswered,
        crossClickListener = remember(onFinalSelect) { FirstRoundClickAction(onFinalSelect) },
        teamSelector = FinalTeam1Action(onEvent, context)
    )

    Image(
        painterResource(R.drawable.betfan_longer_line),
        null,
        Modifier.constrainAs(
            f2Layout,
            ConstraintEdgesLinker)
    )

    val rawLowerConstraints = remember(f2Layout) {
        ConstraintEdgesAnchored(f2Layout)
    }
    val midFormLowerModifier = Modifier.constrainAs(
        f3Layout,
        rawLowerConstraints
    )
    // Unlike the upper card, this one passes isCrossed = false explicitly.
    TeamPredictionCard(
        modifier = midFormLowerModifier,
        team = teamSelector(Match.BracketCodeEnum.F2),
        isCrossed = false,
        canChange = isLowerRoundAnswered,
        crossClickListener = remember(onFinalSelect) { FinalSlotTwoAction(onFinalSelect) },
        teamSelector = FinalTeam2Action(onEvent, context)
    )
}

/**
 * The finals card: the two final teams on one elevated surface, laid out by
 * [BracketPredictionContent].
 */
@Composable
fun FinalTeams(
    modifier: Modifier = Modifier,
    getTeam: (Match.BracketCodeEnum) -> BracketPrediction.PredictionTeam?,
    teamSelector: (String, String, Match.BracketCodeEnum) -> Unit,
    onEvent: (BracketEvent) -> Unit
) {
    // An Int given to RoundedCornerShape is a percentage of the size, so the corners are 6
    // percent.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6),
        elevation = 16.dp
    ) {
        ConstraintLayout {
            BracketPredictionContent(
                teamSelector = getTeam,
                onFinalSelect = onEvent,
                onEvent = teamSelector
            )
        }
    }
}
