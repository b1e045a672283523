/*
 * Builds a Compose card for one match prediction. It turns a MatchInfo into display values: a date
 * banner, the crowd split percentage, a status overlay message, a power-play flag and the button
 * state. It then lays them out as a rounded card holding a countdown, a progress bar, an action
 * row and a premium prediction row. Each derived value is remembered under the match fields it
 * reads. isResult is a MutableState that the countdown's end callback sets to true, which changes
 * the status string and button state on the next recomposition. Teams are resolved by id through
 * the getTeams callback, and two small extensions unwrap a Lottie result and a boolean state.
 */
package app.countdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.binding.view.FormatUtils
import app.binding.view.MonthDayOrdinalYear
import app.pelviren.tour3.CurrencyMetaInfo
import app.style.ColorTokens
import app.style.TextStyles
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.fantasy.data.model.MatchInfo
import com.app.dravano.fantasy.data.model.MatchStats
import com.app.dravano.fantasy.data.model.MatchTeam
import common.SectionSpacer
import fantasy.MatchType
import com.app.dravano.fantasy.presentation.model.PredictionState
import app.teams2.Team
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import app.theme.ThemeColors
import utils.DateUtils

private val state = PredictionState.PREDICTED

/**
 * Sample MatchInfo built from fixed values; state fills two of its prediction-state positions, and
 * both teams carry 56, which gives a 50 percent split.
 */
private val sampleMatch = MatchInfo(
    "",
    "Match 1",
    50,
    5.0f,
    1_695_201_806,
    MatchType.Final.type,
    1_695_201_806,
    state,
    listOf(
        MatchTeam("", 56),
        MatchTeam("", 56),
    ),
    null,
    4,
    null,
    Reward(5, ""),
    false,
    true,
    null,
    null,
    null,
    MatchStats(5, 3, 50, 30),
    MatchStats(5, 3, 50, 30),
    false,
    state,
    564,
)

@Composable
fun PredictionMatchCard(
    modifier: Modifier = Modifier,
    match: MatchInfo,
    openPlayActions: (PredictionCardAction) -> Unit,
    powerPlayActions: (PredictionCardTarget) -> Unit,
    getTeams: (String) -> Team?
) {
    val context = LocalContext.current

    // Keyed on the MatchTeam object, so the lookup runs again only when that entry changes; a
    // missing team makes getTeams receive an empty id, and the result may be null.
    val team1 = remember(match.teams.getOrNull(0)) { getTeams(match.teams.getOrNull(0)?.id ?: "") }
    val team2 = remember(match.teams.getOrNull(1)) { getTeams(match.teams.getOrNull(1)?.id ?: "") }

    // matchDate is read as epoch seconds and converted to millis, so 1_695_201_806 becomes
    // 1_695_201_806_000 ms before the calendar reads it in UTC.
    val matchDate = remember(match.matchDate) {
        val calendar = Calendar.getInstance(
            TimeZone.getTimeZone("UTC"),
            Locale.ENGLISH,
        ).clone() as Calendar
        calendar.timeInMillis = TimeUnit.SECONDS.toMillis(match.matchDate)
        // The month name is the short English form, so the banner text is the same whatever the
        // device locale is.
        val date = MonthDayOrdinalYear(
            calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.ENGLISH)!!,
            calendar.get(Calendar.DAY_OF_MONTH),
            calendar.get(Calendar.YEAR),
        )
        // The string resource receives the ordinal day first and the month second, so its
        // placeholders must follow that order.
        context.getString(
            R.string.upcoming_banner,
            FormatUtils.formatDayOrdinal(date.day, context),
            date.month,
        )
    }

    val price = remember(match.priceForBoostPrediction) {
        // The currency code comes from priceChangePrediction, so it is null when the match has no
        // price-change prediction.
        CurrencyMetaInfo.getImageValue(match.priceChangePrediction?.currencyCode)
    }

    // A result is shown once the prediction end time is at or before the current time, or once the
    // server state is RESULT or DRAW. The flag is held in a MutableState so the countdown can flip
    // it; a change of either key builds a new state and drops any flip made by the timer.
    val isResult = remember(match.predictionsState, match.predictionEndTime) {
        val predictionEndTime = match.predictionEndTime
        val cal = Calendar.getInstance(
            TimeZone.getTimeZone("UTC"),
            Locale.ENGLISH,
        )
        mutableStateOf(
            predictionEndTime <= DateUtils.getCurrentTime(cal)
                    || match.predictionsState == PredictionState.RESULT
                    || match.predictionsState == PredictionState.DRAW
        )
    }

    // Unlike isResult, this flag depends only on the server state and not on the clock, so rewards
    // wait for an announced result.
    val isAnnouncedResult = remember(match.predictionsState) {
        match.predictionsState == PredictionState.RESULT ||
                match.predictionsState == PredictionState.DRAW
    }

    val showReward = remember(isAnnouncedResult, match.isEligibleForRewards) {
        isAnnouncedResult && match.isEligibleForRewards
    }

    // Gives team 1's share of all predictions, rounded up. For example, 3 and 4 users give 3/7*100
    // = 42.86, which becomes 43. The result is null when either team is missing or the total is
    // zero, and this also avoids dividing by zero.
    val actualPercentage = remember(
        match.teams.getOrNull(0)?.totalUsersPredicted,
        match.teams.getOrNull(1)?.totalUsersPredicted,
    ) {
        if (match.teams.getOrNull(0) != null && match.teams.getOrNull(1) != null) {
            val team1TotalUsersPredicted = match.teams[0].totalUsersPredicted
            val team2TotalUsersPredicted = match.teams[1].totalUsersPredicted
            val totalUsersPredicted = team1TotalUsersPredicted + team2TotalUsersPredicted
            if (totalUsersPredicted > 0) {
                ceil((team1TotalUsersPredicted.toFloat() / totalUsersPredicted.toFloat() * 100)).toInt()
            } else {
                null
            }
        } else {
            null
        }
    }

    // The branches are checked in order. An expired match where neither the normal nor the premium
    // prediction was made shows the announced status first; DRAW and COMING_SOON follow, and any
    // other state gives null, which means no overlay.
    val matchStatusString = remember(isResult.isStateTrue(), match.predictionsState) {
        if (isResult.value
            && match.predictionsState == PredictionState.UNPREDICTED
            && match.premiumPredictionState == PredictionState.UNPREDICTED
        ) {
            context.getString(R.string.AnnouncedFinalStatus)
        } else if (match.predictionsState == PredictionState.DRAW) {
            context.getString(R.string.FinalStatus_Draw)
        } else if (match.predictionsState == PredictionState.COMING_SOON) {
            context.getString(R.string.UpcomingStatus)
        } else {
            null
        }
    }

    // The card counts as loading whenever an overlay message exists or fewer than two teams are
    // present; the buttons and the premium row both receive this flag.
    val isLoading = remember(match.teams, matchStatusString) {
        (matchStatusString != null || match.teams.isEmpty() || match.teams.size < 2)
    }

    val buttonState = remember(
        match.predictionsState,
        isResult.value,
        match.boostMultiplier,
        isLoading,
        match.canBoost,
    ) {
        // Returns a pair whose first and second items go to ItemRow; it is rebuilt only when one
        // of the listed keys changes, not when other match fields change.
        MatchPredictionCardButtonState.create(
            context,
            match,
            price,
            isLoading,
            isResult.value,
        )
    }

    // A null multiplier counts as 0, so only a boost strictly above 1 shows the badge.
    val isPowerPlay = remember(match.boostMultiplier) { (match.boostMultiplier ?: 0f) > 1 }

    // Leaves room above the card for the boost badge
    val topPadding = remember(isPowerPlay) { if (isPowerPlay) 18.dp else 0.dp }

    // The outer Box stacks the card, the boost badge and the status overlay, drawing them in that
    // order.
    Box(
        modifier = modifier,
    ) {
        // Background, border and clip share the same 12dp shape, so the border follows the corners
        // and the clip trims the bottom image to them.
        Box(
            modifier = Modifier
                .padding(top = topPadding)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(12.dp),
                )
                .border(
                    width = 1.dp,
                    color = ColorTokens.cardBorder,
                    shape = RoundedCornerShape(12.dp),
                )
                .clip(
                    shape = RoundedCornerShape(12.dp),
                ),
        ) {
            // Placed first in the Box, so it sits behind the column at the bottom-end corner.
            Image(
                painter = painterResource(R.drawable.tabs),
                contentDescription = null,
                modifier = Modifier
                    .height(120.dp)
                    .align(Alignment.BottomEnd),
            )
            Column(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                ) {
                    // Final and semi-final matches show a looping animation in place of the date
                    // text.
                    if (match.matchType != MatchType.Final.type
                        && match.matchType != MatchType.SemiFinal.type
                    ) {
                        Text(
                            text = matchDate,
                            style = TextStyles.titleLarge,
                        )
                    } else {
                        val composition = rememberLottieComposition(
                            LottieCompositionSpec.RawRes(
                                if (match.matchType == MatchType.Final.type) R.raw.final_match else R.raw.semi_final_match
                            )
                        )
                        // The final asset is drawn 44dp wide and the semi-final asset 64dp wide,
                        // both 16dp high and stretched with FillBounds.
                        val lottieWidth = remember(match.matchType) {
                            if (match.matchType == MatchType.Final.type) 44.dp else 64.dp
                        }
                        // The composition is null until the raw resource has loaded, and nothing
                        // is drawn until then.
                        LottieAnimation(
                            composition = composition.unwrapComposition(),
                            modifier = Modifier
                                .height(16.dp)
                                .width(lottieWidth),
                            isPlaying = true,
                            iterations = LottieConstants.IterateForever,
                            contentScale = ContentScale.FillBounds,
                        )
                    }
                    // Remembered per state object, so the callback always writes to the current
                    // isResult. Setting it to true recomposes the status overlay and the buttons.
                    val onTimerEnd: () -> Unit = remember(isResult) { { isResult.value = true } }
                    CountdownBanner(
                        Modifier
                            .padding(top = 14.dp)
                            .fillMaxWidth(),
                        isResult.value,
                        match.predictionEndTime,
                        team1,
                        team2,
                        onTimerEnd,
                        showReward,
                    )
                    // Skipped when there are not two teams or nobody has predicted yet.
                    if (actualPercentage != null) {
                        PercentProgress(
                            Modifier
                                .padding(top = 16.dp)
                                .fillMaxWidth(),
                            actualPercentage,
                        )
                    }
                    ItemRow(
                        Modifier
                            .padding(vertical = 16.dp)
                            .fillMaxWidth(),
                        buttonState.first,
                        buttonState.second,
                        openPlayActions,
                    )
                    SectionSpacer()
                    // The question counts fall back to 0 when powerPlayStats is null.
                    PredictionStateRow(
                        Modifier
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(ThemeColors.gradientStart, ThemeColors.gradientEnd)
                                ),
                                alpha = 0.35f,
                            )
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        match.powerPlayStats?.totalQuestion ?: 0,
                        match.powerPlayStats?.unlockedQuestions ?: 0,
                        match.premiumBoostApplied,
                        match.premiumPredictionState,
                        isResult.value,
                        isLoading,
                        powerPlayActions,
                        match.id,
                        match.priceChangePrediction,
                    )
                }
            }
        }
        // Drawn after the card so it sits on top, inside the 18dp top padding.
        if (isPowerPlay) {
            showEmptyState(
                Modifier
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth(),
                match.boostMultiplier ?: 0f,
            )
        }
        // matchParentSize makes the 90% opaque overlay cover the whole outer Box, and drawing it
        // last hides the card's controls beneath the message.
        if (matchStatusString != null) {
            showInfoMessage(
                modifier = Modifier
                    .background(
                        ColorTokens.overlay.copy(alpha = 0.9f),
                        RoundedCornerShape(12.dp),
                    )
                    .matchParentSize(),
                message = matchStatusString,
            )
        }
    }
}

/**
 * Lottie's result value stays null until loading succeeds, so callers must accept a null
 * composition.
 */
fun LottieCompositionResult.unwrapComposition(): LottieComposition? = value

/**
 * Returns the plain Boolean so it can serve as a remember key that changes when the state flips.
 */
fun MutableState<Boolean>.isStateTrue(): Boolean = value
