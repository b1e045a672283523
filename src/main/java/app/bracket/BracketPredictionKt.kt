/*
 * Shows the predicted tournament winner as a card beside a cup icon, laid out in a
 * ConstraintLayout. Teams are read through the getTeamByBracketCode lookup. The two finalists (F1,
 * F2) decide whether the winner slot can be changed, and the W team fills that slot. Taps on the
 * slot either send a WinnerSelected event through onEvent or open the team selector for the W
 * bracket code, with localized title and label strings.
 */
package app.bracket

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction
import app.event.BracketEvent

private val defaultTeam = BracketPrediction.PredictionTeam(
    Match.BracketCodeEnum.SM1,
    0,
    "",
    "",
    null,
    null,
    false,
    false,
    "",
    ""
)

@Composable
fun BracketPredictionContent(
    modifier: Modifier = Modifier,
    getTeamByBracketCode: (Match.BracketCodeEnum) -> BracketPrediction.PredictionTeam?,
    teamSelector: (String, String, Match.BracketCodeEnum) -> Unit,
    onEvent: (BracketEvent) -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(6),
        elevation = 16.dp,
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // The two refs are assigned in order, so cardRef is the first ref and cupRef is the
            // second.
            val (cardRef, cupRef) = createRefs()
            // Cup icon followed by the winner card in one horizontal chain
            createHorizontalChain(cupRef, cardRef)
            // The context is captured during composition so that the selector lambda can resolve
            // string resources later, when it is clicked.
            val context = LocalContext.current

            Image(
                painter = painterResource(R.drawable.ic_cup_fantasy),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(cupRef) {
                        // Linking both the top and the bottom to the card centres the cup icon
                        // vertically against the card.
                        top.linkTo(cardRef.top)
                        bottom.linkTo(cardRef.bottom)
                    }
                    .height(56.dp)
                    .width(47.dp),
            )

            // A finalist counts as set only when its userAnswer is non-empty, so a missing team
            // and a null answer both give false.
            val f1TeamSet = !getTeamByBracketCode(Match.BracketCodeEnum.F1)?.userAnswer
                .isNullOrEmpty()
            // The second finalist is only looked up once the first one is set
            val selectedTeamSet = f1TeamSet &&
                !getTeamByBracketCode(Match.BracketCodeEnum.F2)?.userAnswer.isNullOrEmpty()

            // canChange is true only when both finalists are set. For example, F1 answered and F2
            // empty gives false. The cross click listener is remembered per onEvent, so it stays
            // the same instance across recompositions.
            TeamPredictionCard(
                modifier = Modifier
                    .constrainAs(cardRef) {
                        start.linkTo(cupRef.end)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .wrapContentSize(),
                isCrossed = false,
                team = getTeamByBracketCode(Match.BracketCodeEnum.W),
                canChange = selectedTeamSet,
                crossClickListener = remember(onEvent) {
                    { onEvent(BracketEvent.WinnerSelected(bracketCode = Match.BracketCodeEnum.W)) }
                },
                teamSelector = {
                    teamSelector(
                        context.getString(R.string.winner),
                        context.getString(R.string.label_teams),
                        Match.BracketCodeEnum.W
                    )
                },
            )
        }
    }
}
