/*
 * Renders one bracket-prediction card whose text, countdown and button depend on the prediction
 * state and on whether the prediction window has closed. An expiry flag is kept in Compose state
 * and also handed to the countdown view's finish action, so the timer row, the zero label and the
 * button's enabled state all read the same value. The header shows either the tournament winner,
 * through WinnerInfo, or the bracket title with a two-line description. The button's label is
 * chosen while its content composes, and that same branch stores the action that both click paths
 * later send to onButtonClick.
 */
package app.bracket

import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import components.GradientButton
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.BracketPredictionStats
import com.app.dravano.fantasy.data.model.TournamentWinner
import com.app.dravano.ui.widgets.TimerTextView
import dates.utcTimeInMillis
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import prediction.PredictionAction
import com.app.dravano.fantasy.presentation.model.PredictionState
import styles.TextStyleTokens
import app.style.ColorTokens
import app.style.TextStyles
import app.util.TextViewUtils
import zoom.withZoom

@Composable
@Suppress("LongMethod")
fun BracketPredictionCard(
    modifier: Modifier,
    data: BracketPredictionStats,
    winner: TournamentWinner? = null,
    onButtonClick: (PredictionAction) -> Unit
) {
    // Read here, outside the factory, so the countdown view created inside the AndroidView factory
    // can be tied to this composable's lifecycle owner.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val context = LocalContext.current
    // remember has no keys, so the flag is computed on first composition only. A new data with
    // another end time or state does not recompute it. Later changes can come only through the
    // state holder itself, which is also passed to TimerFinishAction.
    val isMatchUpExpired = remember {
        // Expired once the end time is behind now: an end of 1_000 s against a now of 1_500 s
        // gives -500, which is below zero.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
        mutableStateOf(
            (data.predictionEndTime - calendar.utcTimeInMillis) < 0 ||
                data.predictionState == PredictionState.RESULT ||
                data.predictionState == PredictionState.DRAW
        )
    }
    // Set while the button label is composed; read by the click handlers.
    var buttonAction: PredictionAction? = null
    // True only in RESULT with a winner present. It is keyed on both values, so it updates when
    // either one changes.
    val showWinner = remember(data.predictionState, winner) {
        data.predictionState == PredictionState.RESULT && winner != null
    }
    // PREDICTED and RESULT count as changeable; UNPREDICTED, DRAW and any other state do not.
    // Together with the expiry flag, this picks between the timer row and the spacer, and sets the
    // button's enabled state below.
    val canChangePrediction = remember(data.predictionState) {
        data.predictionState == PredictionState.PREDICTED ||
            data.predictionState == PredictionState.RESULT
    }
    // The gradient runs from Offset(0, 0) to an infinite y, which Compose stretches to the box's
    // height. This gives a top-to-bottom fade drawn at 45% alpha inside 12dp rounded corners.
    Box(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                        listOf(
                            ColorTokens.gradientStart,
                            ColorTokens.gradientEnd
                        ),
                        Offset(0f, 0f),
                        Offset(0f, Float.POSITIVE_INFINITY)
                ),
                shape = RoundedCornerShape(12.dp),
                alpha = 0.45f
            )
    ) {
        // Declared before the Column, so the text and button are drawn over this artwork, which is
        // pinned to the bottom-end corner.
        Image(
            painter = painterResource(id = R.drawable.img_bracket_card),
            contentDescription = null,
            modifier = Modifier
                .size(70.dp, 100.dp)
                .align(Alignment.BottomEnd)
        )
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.big_spacing),
                    end = dimensionResource(R.dimen.big_spacing)
                )
        ) {
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.big_spacing)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (showWinner) {
                        // showWinner already requires a non-null winner, so the empty fallback
                        // only satisfies the nullable type.
                        winner?.title ?: ""
                    } else {
                        data.title
                    },
                    modifier = Modifier.weight(1f),
                    style = TextStyles.cardTitle.withZoom()
                )
            }
            if (showWinner) {
                WinnerInfo(
                    name = winner?.winnerName ?: "",
                    description = winner?.description ?: ""
                )
            } else {
                // The factory runs once, when the view is created, and there is no update block.
                // The description, font and colour set here are therefore not refreshed if data
                // changes later.
                AndroidView(
                    factory = {
                        TextView(it).apply {
                            this.typeface = ResourcesCompat.getFont(it, R.font.inter_regular)
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            setTextColor(ContextCompat.getColor(it, R.color.label_color))
                            TextViewUtils.applyText(this, data.description)
                            // Limits the description to two lines, with an ellipsis at the end
                            // when it is cut.
                            this.maxLines = 2
                            this.ellipsize = TextUtils.TruncateAt.END
                        }
                    },
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.medium_spacing),
                        end = dimensionResource(R.dimen.medium_spacing)
                    )
                )
            }
            // A changeable prediction that has expired gets a spacer instead of the countdown.
            // Examples are RESULT, which starts out expired, and PREDICTED after its end time.
            // Every other combination shows the timer row.
            if (canChangePrediction && isMatchUpExpired.value) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mediumLarge)))
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.medium_spacing)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = LocalContext.current.getString(R.string.label_time_left),
                        style = TextStyles.timeLeftLabel.withZoom()
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_timer),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.medium_spacing))
                            .size(
                                dimensionResource(R.dimen.large_spacing),
                                dimensionResource(R.dimen.timer_icon_height)
                            ),
                        tint = ColorTokens.gradientEnd
                    )
                    // Like the description view, this view is set up only in the factory, so the
                    // countdown target stays whatever predictionEndTime was when the view was
                    // created.
                    AndroidView(
                        factory = {
                            TimerTextView(it, null).apply {
                                TextViewUtils.setTextAppearance(this, R.style.TimerTextStyle)
                                this.observeLifecycle(lifecycle)
                                this.setTextFormatter(TimeLeftFormatter(context))
                                // The finish action receives both the view and the expiry state
                                // holder, which links the countdown view to the Compose flag read
                                // elsewhere in this card.
                                this.setTimeFinishListener(TimerFinishAction(this, isMatchUpExpired))
                                this.setTimeRemaining(data.predictionEndTime)
                            }
                        },
                        modifier = Modifier.padding(
                            start = dimensionResource(R.dimen.extra_big_spacing)
                        )
                    )
                    // Reached only for states that cannot change. For example, UNPREDICTED or
                    // DRAW, once expired, shows a fixed zero label beside the timer view.
                    if (isMatchUpExpired.value && !canChangePrediction) {
                        Text(
                            text = "00:00:00",
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.extra_big_spacing)),
                            style = TextStyleTokens.timerExpired.withZoom()
                        )
                    }
                }
            }
            // The button is hidden only for an UNPREDICTED card whose window has closed. DRAW,
            // which always starts expired, still shows a disabled button labelled by the else
            // branch.
            if (data.predictionState != PredictionState.UNPREDICTED || !isMatchUpExpired.value) {
                // Both the clickable modifier and onClick go through buttonAction. Each does
                // nothing while it is still null, which it stays until the content lambda below
                // has run in a composition.
                GradientButton(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)))
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.extra_spacing))
                        .clickable(
                            (canChangePrediction || !isMatchUpExpired.value)
                        ) { buttonAction?.let { onButtonClick(it) } },
                    onClick = {
                        buttonAction?.let { onButtonClick(it) }
                    },
                    enabled = (canChangePrediction || !isMatchUpExpired.value),
                    borderColor = ColorTokens.buttonBorder,
                    isLoading = false,
                    content = {
                        Row(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(R.dimen.button_padding)
                            ),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each branch sets buttonAction as a side effect and returns the
                            // matching label, so the label and the action picked always come from
                            // the same branch.
                            val buttonText = when {
                                data.predictionState == PredictionState.UNPREDICTED -> {
                                    buttonAction = PredictionAction.Submit
                                    context.getString(R.string.predict_btn)
                                }
                                data.predictionState == PredictionState.PREDICTED -> {
                                    if (!isMatchUpExpired.value) {
                                        // Carries the change price from data, so the handler
                                        // receives it together with the action.
                                        buttonAction = PredictionAction.Change(data.priceForChangePrediction)
                                        context.getString(R.string.predicted_btn)
                                    } else {
                                        buttonAction = PredictionAction.View
                                        context.getString(R.string.view_predict_btn)
                                    }
                                }
                                data.predictionState == PredictionState.RESULT -> {
                                    buttonAction = PredictionAction.Result
                                    context.getString(R.string.result_btn)
                                }

                                else -> {
                                    // Covers DRAW and any other state not matched above, which
                                    // only offer viewing.
                                    buttonAction = PredictionAction.View
                                    context.getString(R.string.view_predict_btn)
                                }
                            }
                            Text(
                                text = buttonText,
                                style = TextStyles.buttonLabel.withZoom()
                            )
                        }
                    }
                )
            }
            // This bottom space is added in every state, below the button or below the timer area
            // when the button is hidden.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large_spacing)))
        }
    }
}
/**
 * Stacks the winner's name over the description, centred. Unlike the card's other texts, neither
 * style here is passed through withZoom.
 */
@Composable
fun WinnerInfo(name: String, description: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            name,
            style = TextStyleTokens.winnerName
        )
        Text(
            description,
            style = TextStyles.winnerDescription
        )
    }
}
