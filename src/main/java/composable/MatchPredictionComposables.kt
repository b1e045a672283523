package composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.style.ColorTokens
import app.style.TextStyles
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.presentation.model.PredictionState
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.utils.PreferenceUtils
import fantasy.MatchCard
import fantasy.rewardClaimButton

/**
 * The match header: title, the two teams (looked up in the teams saved on the device) and the
 * countdown to the prediction deadline. When the countdown ends, onTimerEnd runs and then
 * onRefresh, so the predictions are loaded again with the new state.
 */
@Composable
fun MatchInfoHeader(
    matchInfo: MatchInfo,
    modifier: Modifier,
    isFinished: Boolean,
    onRefresh: () -> Unit,
    onTimerEnd: () -> Unit
) {
    val teams = PreferenceUtils.getTeams()?.teams.orEmpty()
    MatchCard(
        data = matchInfo,
        modifier = modifier,
        isFinished = isFinished,
        getTeam = { id -> teams.firstOrNull { it.id == id } },
        onTimerEnd = {
            onTimerEnd()
            onRefresh()
        }
    )
}

/**
 * Points of the open play part: the points, the boost multiplier when one applies, and the rank,
 * which opens the leaderboard. The rank is shown once results are out or a rank exists.
 */
@Composable
fun OpenPlayPointsCard(
    modifier: Modifier,
    points: Int,
    multiplier: Float,
    rank: Int,
    onLeaderboardClick: () -> Unit,
    isResult: Boolean
) {
    PointsRow(modifier, stringResource(R.string.score), points, multiplier) {
        if (isResult || rank > 0) {
            Text(
                text = "#$rank",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .clickable(onClick = onLeaderboardClick),
                style = TextStyles.medium14Lh20.copy(color = ColorTokens.link)
            )
        }
    }
}

/**
 * Points of the power play part, with the boost multiplier when one applies. Earned points are
 * marked once the results are out.
 */
@Composable
fun PowerPlayPointsCard(
    modifier: Modifier,
    points: Int,
    multiplier: Float,
    isResult: Boolean
) {
    PointsRow(
        modifier,
        stringResource(R.string.power_play),
        points,
        multiplier,
        valueColor = if (isResult) ColorTokens.primary else Color.Unspecified
    ) {}
}

@Composable
private fun PointsRow(
    modifier: Modifier,
    label: String,
    points: Int,
    multiplier: Float,
    valueColor: Color = Color.Unspecified,
    trailing: @Composable () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = label, modifier = Modifier.weight(1f), style = TextStyles.medium14Lh20)
        Text(
            text = points.toString(),
            style = if (valueColor.isSpecified) TextStyles.bold16OnSurface.copy(color = valueColor) else TextStyles.bold16OnSurface
        )
        if (multiplier > 1f) {
            Text(
                text = "x$multiplier",
                modifier = Modifier.padding(start = 6.dp),
                style = TextStyles.bold12.copy(color = ColorTokens.boost)
            )
        }
        trailing()
    }
}

/**
 * The actions under the open play questions, while the match has not ended: submit the answers
 * when nothing is predicted yet, change them (for priceChangePrediction) once predicted, and boost
 * (for priceForBoostPrediction) when the match can be boosted.
 */
@Composable
fun BoostPredictionSection(
    modifier: Modifier,
    viewModel: MatchPredictionViewModel,
    predictionState: PredictionState?,
    matchHasEnded: Boolean,
    priceChangePrediction: Reward?,
    priceForBoostPrediction: Reward?,
    onBoostClick: () -> Unit,
    canBoost: Boolean,
    focusManager: FocusManager,
    matchId: String?
) {
    if (matchHasEnded || predictionState == PredictionState.RESULT) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val submit = {
            focusManager.clearFocus()
            viewModel.submitPrediction()
        }
        if (predictionState == PredictionState.PREDICTED && priceChangePrediction != null) {
            rewardClaimButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                rewards = priceChangePrediction,
                onClick = submit
            )
        } else if (predictionState != PredictionState.PREDICTED) {
            Button(
                onClick = submit,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = ColorTokens.primary, contentColor = Color.White)
            ) {
                Text(text = stringResource(R.string.predict_btn))
            }
        }
        if (canBoost && priceForBoostPrediction != null && matchId != null) {
            Button(
                onClick = onBoostClick,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = ColorTokens.boost, contentColor = Color.Black)
            ) {
                Text(text = stringResource(R.string.label_boost_now))
            }
        }
    }
}
