/*
 * Renders a fantasy match header: a section title above a row that holds a match summary (date
 * plus two team logos and names) and a countdown to the prediction deadline. MatchCard passes
 * MatchInfo fields down, together with the caller's team lookup and end-of-timer callback. The
 * summary formats the date in UTC with English month names and a localized ordinal suffix. The
 * countdown is a View-based TimerTextView hosted through AndroidView and bound to the
 * composition's lifecycle owner.
 */
package fantasy

import app.binding.view.FormatUtils
import android.util.TypedValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.widget.AutoSizeableTextView
import androidx.core.widget.TextViewCompat
import app.teams2.Team
import app.style.ColorTokens
import app.style.TextStyles
import app.text.styleOf
import app.theme.Typography
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.ui.widgets.TimerTextView
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Builds a title row ("info | 14th Nov" style) and a teams row (logo, name, "vs", logo, name) from
 * the raw match fields and a lookup that can return null.
 */
@Composable
fun MatchSummary(
    matchInfo: String,
    matchDate: Long,
    teams: List<String>,
    getTeam: (String) -> Team?
) {
    // A missing first or second id becomes an empty string before the lookup. A null Team then
    // leaves its name blank and its logo on the placeholder.
    val team1 = getTeam(teams.getOrNull(0).orEmpty())
    val team2 = getTeam(teams.getOrNull(1).orEmpty())

    val context = LocalContext.current
    // matchDate is taken as epoch seconds and converted to millis. The UTC zone makes the shown
    // day the UTC calendar day, so 1700000000 gives 14 Nov 2023 regardless of the device zone.
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
    val clone = calendar.clone() as Calendar
    clone.timeInMillis = TimeUnit.SECONDS.toMillis(matchDate)

    val year = clone[Calendar.YEAR]
    // The short English month, such as "Nov". The !! assumes the display name is always available
    // for a Gregorian UTC calendar.
    val monthName = clone.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)!!
    val day = clone[Calendar.DAY_OF_MONTH]

    Column {
        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.baseline_grid_13b)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = matchInfo, style = TextStyles.titleLarge)
            Text(
                text = "|",
                style = TextStyles.titleMedium,
                modifier = Modifier.padding(start = 8.dp)
            )

            // 11th to 19th always take the "th" suffix
            val dayString = if (((day / 10) % 10) == 1) {
                // The tens digit picks this branch: day 12 gives (12/10)%10 = 1, so "12th".
                // Otherwise the ones digit decides: 22 gives 2 and "nd", 31 gives 1 and "st", 30
                // gives 0 and "th".
                val dayTh = context.getString(R.string.ordinal_th)
                "$day$dayTh"
            } else {
                val dayStyle = when (day % 10) {
                    1 -> context.getString(R.string.ordinal_st)
                    2 -> context.getString(R.string.ordinal_nd)
                    3 -> context.getString(R.string.ordinal_rd)
                    else -> context.getString(R.string.ordinal_th)
                }
                "$day$dayStyle"
            }

            // The format string receives the suffixed day first and the month name second.
            Text(
                text = stringResource(R.string.fantasy_title_match, dayString, monthName),
                style = TextStyles.titleLarge,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.padding_medium)
                )
            )
        }

        Row(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_custom_6dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder painter covers both loading and load failure, so a team without an
            // image still takes the fixed logo size.
            AsyncImage(
                model = team1?.roundImage,
                contentDescription = null,
                modifier = Modifier.size(
                    dimensionResource(R.dimen.default_fixed_width_team_logo),
                    dimensionResource(R.dimen.default_fixed_width_team_logo_h)
                ),
                placeholder = painterResource(id = R.drawable.team_flag_placeholder),
                error = painterResource(id = R.drawable.team_flag_placeholder)
            )

            Text(
                text = team1?.name.orEmpty(),
                style = TextStyles.largeTitle,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_xlarge))
            )

            // Both margins come from the same dimension, so "vs" sits centered between the first
            // team's name and the second team's logo.
            Text(
                text = stringResource(R.string.vs_with_gap),
                style = Typography.teamLabel,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.margin_medium),
                    end = dimensionResource(id = R.dimen.margin_medium),
                )
            )

            AsyncImage(
                model = team2?.roundImage,
                contentDescription = null,
                modifier = Modifier.size(
                    dimensionResource(R.dimen.default_fixed_width_team_logo),
                    dimensionResource(R.dimen.default_fixed_width_team_logo_h)
                ),
                placeholder = painterResource(id = R.drawable.team_flag_placeholder),
                error = painterResource(id = R.drawable.team_flag_placeholder)
            )

            Text(
                text = team2?.name.orEmpty(),
                style = TextStyles.largeTitle,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.spacing_xlarge))
            )
        }
    }
}

/**
 * Single title row whose text takes all remaining width through a weight of 1.
 */
@Composable
fun SectionTitle() {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.fantasy_live_match),
            modifier = Modifier.weight(1F),
            style = TextStyles.displayMedium.styleOf()
        )
    }
}

/**
 * Stacks the title over a full-width row with the summary on the left and the countdown pushed to
 * the right edge.
 */
@Composable
fun MatchCard(
    data: MatchInfo,
    modifier: Modifier,
    isFinished: Boolean,
    getTeam: (String) -> Team?,
    onTimerEnd: () -> Unit
) {
    Column(
        modifier = modifier
    ) {
        SectionTitle()
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only the ids of the teams are handed on, and MatchSummary reads at most the first
            // two of them.
            MatchSummary(
                matchInfo = data.matchInfo,
                matchDate = data.matchDate,
                teams = data.teams.map { it.id },
                getTeam = getTeam
            )
            // The weighted Spacer absorbs the free width, so the countdown ends up flush with the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))
            CountdownTimer(
                remainingTime = data.predictionEndTime,
                isFinished = isFinished,
                onTimerEnd = onTimerEnd
            )
        }
    }
}

/**
 * Emits nothing when isFinished is true, so the label, icon and timer all disappear together once
 * predictions are closed.
 */
@Composable
fun CountdownTimer(
    remainingTime: Long,
    isFinished: Boolean,
    onTimerEnd: () -> Unit
) {
    // The lifecycle and context are read here in composable scope, because the AndroidView factory
    // lambda is not composable and cannot read composition locals.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val localContext = LocalContext.current
    if (!isFinished) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.timer_padding_start),
                top = dimensionResource(R.dimen.padding_large)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.fantasy_predictions_end_time),
                style = TextStyles.titleMedium.styleOf()
            )

            Row(
                modifier = Modifier.padding(top = dimensionResource(R.dimen.spacing_extra_small)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_stopwatch),
                    contentDescription = null,
                    modifier = Modifier.size(
                        dimensionResource(R.dimen.stopwatch_icon_w),
                        dimensionResource(R.dimen.stopwatch_icon_h)
                    ),
                    tint = ColorTokens.iconTint
                )

                // The factory creates and configures the TimerTextView once when the view is first
                // built. Each setting below is applied to that instance.
                AndroidView(factory = { context ->
                    TimerTextView(context, null).apply {
                        TextViewCompat.setTextAppearance(this, R.style.style_countdown_timer_text)
                        maxLines = 1
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                            setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                        } else if (this is AutoSizeableTextView) {
                            setAutoSizeTextTypeWithDefaults(
                                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                            )
                        }

                        // Preset sizes in sp, largest first. Uniform auto-size picks the biggest
                        // of 14, 12, 10 or 8 that fits on the single allowed line.
                        val sizesInSp = intArrayOf(14, 12, 10, 8)
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
                            setAutoSizeTextTypeUniformWithPresetSizes(
                                sizesInSp,
                                TypedValue.COMPLEX_UNIT_SP
                            )
                        } else if (this is AutoSizeableTextView) {
                            setAutoSizeTextTypeUniformWithPresetSizes(
                                sizesInSp,
                                TypedValue.COMPLEX_UNIT_SP
                            )
                        }

                        // Hands the composition's lifecycle to the view so that its ticking can
                        // follow that owner.
                        observeLifecycle(lifecycle)
                        // Each remaining-time value is rendered through
                        // FormatUtils.formatDuration, using the context captured from composition
                        // rather than the factory's context.
                        setTextFormatter {
                            FormatUtils.formatDuration(it, localContext)
                        }
                        setTimeFinishListener(onTimerEnd)
                        // The formatter and the finish callback are attached before the remaining
                        // time is supplied, so the first value is already formatted and can reach
                        // onTimerEnd.
                        setTimeRemaining(remainingTime)
                    }
                }, modifier = Modifier.padding(start = dimensionResource(R.dimen.baseline_grid_13b)))
            }

        }
    }
}
