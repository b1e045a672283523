package app.bracket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match
import com.app.dravano.fantasy.domain.model.BracketPrediction
import n2.o_2
import androidx.compose.foundation.Image
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun BracketPredictionContent(
    state: o_2,
    onChanged: () -> Unit,
    teamSelector: (Match.BracketCodeEnum) -> BracketPrediction.PredictionTeam?,
    onFinalSelect: (BracketPrediction.PredictionTeam) -> Unit,
    onEvent: (String, String, String) -> Unit
) {
    // Read before the layout calls below so the final comparison sees any change made during this
    // pass.
    val version = state.b
    state.g()

    val data = state.f()
    val f1Layout = data.a()
    val f2Layout = data.h()
    val f3Layout = data.i()

    val context = LocalContext.current

    val sf1AnswerTeam = teamSelector(Match.BracketCodeEnum.SM1)
    // The first final card activates only when SM1 and SM4 both have a non-empty user answer; a
    // null team counts as unanswered.
    val isUpperRoundAnswered = !sf1AnswerTeam?.userAnswer.isNullOrEmpty() && !teamSelector(Match.BracketCodeEnum.SM4)?.userAnswer.isNullOrEmpty()

    val sf2AnswerTeam = teamSelector(Match.BracketCodeEnum.SM2)
    // Same rule for the second final card, using SM2 and SM3.
    val isLowerRoundAnswered = !sf2AnswerTeam?.userAnswer.isNullOrEmpty() && !teamSelector(Match.BracketCodeEnum.SM3)?.userAnswer.isNullOrEmpty()

    // Keyed on f2Layout, so the top card's constraints follow the middle layout, not f1Layout.
    val rawConstraints = remember(f2Layout) { BracketConnectorConstraints(f2Layout) }
    val modifierTop = state.d(
        Modifier,
        f1Layout,
        rawConstraints
    )

    TeamPredictionCard(
        modifier = modifierTop,
        team = teamSelector(Match.BracketCodeEnum.F1),
        isActive = isUpperRoundAnswered,
        onSelect = remember(onFinalSelect) { FirstRoundClickAction(onFinalSelect) },
        queryLambda = GiftBoxViewModel(onEvent, context)
    )

    Image(
        painterResource(R.drawable.betfan_longer_line),
        null,
        state.d(
            Modifier,
            f2Layout,
            RemoveVoucherRequest)
    )

    // Also keyed on f2Layout, so the lower card follows the middle layout.
    val rawLowerConstraints = remember(f2Layout) {
        ClaimsEmptyCallback(f2Layout)
    }
    val midFormLowerModifier = state.d(
        Modifier,
        f3Layout,
        rawLowerConstraints
    )
    TeamPredictionCard(
        modifier = midFormLowerModifier,
        team = teamSelector(Match.BracketCodeEnum.F2),
        isBottom = false,
        isActive = isLowerRoundAnswered,
        onSelect = remember(onFinalSelect) { CancelSubscriptionRoutine(onFinalSelect) },
        queryLambda = LoadPlansRoutine(onEvent, context)
    )
    // Notify when the scope's counter changed during this pass
    if (state.b != version) onChanged()
}
