/*
 * Draws one prediction-card row: a dimmable left column with an optional icon, a label and a
 * "current/total" count, and a gradient action button on the right. The button's label and the
 * PredictionCardTarget it sends to onButtonTap are picked together from predictionState and
 * isPredicted. isLive and isPredicted also decide whether the action is disabled, which both greys
 * out the left column and turns off the button.
 */
package app.countdown

import com.app.dravano.fantasy.presentation.model.PredictionState

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.TextViewCompat
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.Reward
import app.style.TextStyles
import style.textStyleOf
import app.theme.ColorsRef
import app.theme.Typography
import components.GradientButton

@Composable
fun PredictionStateRow(
    modifier: Modifier = Modifier,
    total: Int,
    current: Int,
    showIcon: Boolean,
    predictionState: PredictionState,
    isPredicted: Boolean,
    isLive: Boolean,
    onButtonTap: (PredictionCardTarget) -> Unit,
    matchId: String,
    reward: Reward?,
) {
    val context = LocalContext.current

    // The action is disabled while live, or when isPredicted is true but the state is still
    // UNPREDICTED. For example, isLive=false, isPredicted=true and UNPREDICTED give true.
    val isActionDisabled = remember(isPredicted, predictionState, isLive) {
        isLive || (isPredicted && predictionState == PredictionState.UNPREDICTED)
    }

    // Label and target are built as one pair so they always match. UNPREDICTED and DRAW both lead
    // to PlayNow. With PREDICTED, isPredicted=true gives ViewResponse, and false gives
    // ChangeResponse carrying reward, which may be null. RESULT gives ViewWinnings. Any other
    // state gives null to null, so the button shows no text and its tap does nothing.
    val (actionLabel, actionTarget) = remember(isPredicted, predictionState, matchId, reward) {
        when (predictionState) {
            PredictionState.UNPREDICTED ->
                context.getString(R.string.play_now) to PredictionCardTarget.PlayNow(id = matchId)
            PredictionState.PREDICTED -> {
                if (isPredicted) {
                    context.getString(R.string.view_response) to
                        PredictionCardTarget.ViewResponse(id = matchId)
                } else {
                    context.getString(R.string.change_response) to
                        PredictionCardTarget.ChangeResponse(
                            id = matchId,
                            currenciesRequired = reward,
                        )
                }
            }
            PredictionState.RESULT ->
                context.getString(R.string.result) to
                    PredictionCardTarget.ViewWinnings(id = matchId)
            PredictionState.DRAW ->
                context.getString(R.string.play_now) to
                    PredictionCardTarget.PlayNow(id = matchId)
            else -> null to null
        }
    }

    // This only dims the left column. The button shows its disabled look through its enabled flag
    // instead.
    val alpha = remember(isActionDisabled) { if (isActionDisabled) 0.35f else 1f }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Both this column and the button use weight(1f), so they split the row width equally. The
        // 24dp end padding keeps the count away from the button.
        Column(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .padding(end = 24.dp)
                .padding(vertical = 6.dp)
                .weight(1f)
                .alpha(alpha),
        ) {
            // The icon is drawn at a fixed 12dp height, and its width follows the drawable's
            // aspect ratio.
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_bull),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .height(12.dp),
                )
            }

            // Label followed by the "current/total" count
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_participants),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.predictions_label),
                    style = textStyleOf(Typography.caption),
                )
                Spacer(modifier = Modifier.width(5.dp))
                // The factory builds the TextView once. The update block runs again whenever
                // current or total changes, so current=3 and total=10 show "3/10".
                AndroidView(
                    factory = { ctx ->
                        TextView(ctx).apply {
                            TextViewCompat.setTextAppearance(
                                this,
                                R.style.NoteText,
                            )
                            // Keeping the text to one line makes auto-sizing shrink the font
                            // instead of wrapping when the count gets long.
                            maxLines = 1
                            textAlignment = android.view.View.TEXT_ALIGNMENT_CENTER
                            // Uniform auto-size is switched on here. The preset list below then
                            // limits it to those steps.
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                                this,
                                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM,
                            )
                            // The view uses the largest of 14, 12, 10 or 8 sp that fits in the
                            // width the row gives it.
                            TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                                this,
                                intArrayOf(14, 12, 10, 8),
                                android.util.TypedValue.COMPLEX_UNIT_SP,
                            )
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    update = { textView ->
                        textView.text = "$current/$total"
                    },
                )
            }
        }

        // The button takes the other half of the row. Its height is fixed at 24dp with 10dp above
        // and below, which sets the row's minimum height.
        GradientButton(
            modifier = Modifier
                .padding(vertical = 10.dp)
                .height(24.dp)
                .weight(1f),
            onClick = {
                actionTarget?.let(onButtonTap)
            },
            enabled = !isActionDisabled,
            backgroundColor = ColorsRef.primary,
            content = {
                actionLabel?.let { label ->
                    Text(
                        text = label,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = textStyleOf(TextStyles.button),
                    )
                }
            },
        )
    }
}
