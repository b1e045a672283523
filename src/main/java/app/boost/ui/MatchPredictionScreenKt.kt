/*
 * Draws the match prediction screen as one vertically scrolling column, driven by the prediction
 * response that the view model emits. The response flows into the open-play sections (header,
 * points, rewards, invite banner, questions, boost) and then into the power-play sections. Answers
 * go back through viewModel.onPredictionChange, while navigation, sharing and dialogs are passed
 * to the optional listener or to the callback parameters. One matchHasEnded flag is shared by the
 * header, question list, boost section and power-play questions. When zoneFlag is set, the
 * power-play card records its position during layout, and only then does the scroll effect move
 * the column to it.
 */
package app.boost.ui

import android.widget.TextView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.app.dravano.pelviren.data.model.common.PelviRenCurrency
import com.app.dravano.fantasy.data.model.MatchPredictionResponse
import com.app.dravano.fantasy.data.model.QuestionType
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import com.app.dravano.fantasy.presentation.viewmodels.MatchPredictionViewModel
import composable.BoostPredictionSection
import fantasy.ShareBannerCard as InviteFriendsBanner
import fantasy.ClickableLinkText as LeaderboardLink
import composable.MatchInfoHeader
import composable.OpenPlayPointsCard
import composable.PowerPlayPointsCard
import fantasy.questionCard as PowerPlayQuestion
import fantasy.PredictionQuestion
import fantasy.RewardsList as TopRewardsCard
import fantasy.predictionQuestion as renderQuestion
import currency.CurrencyIconProvider
import flowstate.collectAsLifecycleState
import formatting.AmountFormatter
import html.setHtmlText
import app.ui.fragment.PredictionListener as MatchPredictionListener
import com.app.dravano.fantasy.presentation.model.PredictionState
import styles.linkTextStyle
import typography.captionTextStyle
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import app.style.ColorTokens
import androidx.compose.ui.layout.ContentScale

/**
 * Hosts a platform TextView so the string is rendered by setHtmlText, which Compose Text cannot
 * do. fillMaxWidth is always added on top of the caller's modifier.
 */
@Composable
fun HtmlText(html: String, modifier: Modifier) {
    // factory runs once per view, so the HTML is first set when the TextView is created. A later
    // change to html is applied in update.
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                setHtmlText(html)
            }
        },
        modifier = modifier.fillMaxWidth(),
        update = { textView ->
            textView.setHtmlText(html)
        }
    )
}

/**
 * Composes all sections in a fixed order from the current predictions; each section is skipped
 * while its part of the response is null. The three callback parameters and listener are only
 * invoked from user actions or effects, never during composition itself.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MatchPredictionScreen(viewModel: MatchPredictionViewModel, listener: MatchPredictionListener? = null, zoneFlag: Boolean = false, onTermsConditionsClick: (String) -> Unit, onOpenLeaderboard: (String, Boolean, Boolean) -> Unit, onScrollToPowerPlay: () -> Unit, currencies: LiveData<List<PelviRenCurrency>>, doesNeedToRefreshMatches: (id: String?, predictionState: PredictionState?) -> Unit) {
    // Y position of the power-play card in root coordinates; it stays null until that card has
    // been laid out with zoneFlag set.
    var powerPlayOffset by remember { mutableStateOf<Float?>(null) }
    // Set to true together with powerPlayOffset, which is why the effect below can use
    // powerPlayOffset!! safely once this is true.
    var isCardPowerPlayBottomSheetVisible by remember { mutableStateOf(false) }
    // Shared by the verticalScroll modifier and the scroll effect, so animateScrollTo moves the
    // same column the user scrolls.
    val scrollState = rememberScrollState()
    // Scroll to the power play card once it has been laid out
    LaunchedEffect(zoneFlag, isCardPowerPlayBottomSheetVisible) {
        // Both keys must be true, so the effect does nothing until the power-play card has
        // reported its position. A layout that sets the flag to true again does not restart it,
        // because the key value is unchanged.
        if (zoneFlag && isCardPowerPlayBottomSheetVisible) {
            scrollState.animateScrollTo(powerPlayOffset!!.toInt())
            // animateScrollTo suspends until the animation finishes, so the caller is told only
            // after the scroll is done.
            onScrollToPowerPlay()
        }
    }
    val focusManager = LocalFocusManager.current
    // Starts as null, so every section below must handle the state before the first response
    // arrives.
    val predictions by collectAsLifecycleState(viewModel.matchPredictions, initial = null)
    // Runs again on each new response. It reports the open-play match id and prediction state,
    // either of which may be null.
    LaunchedEffect(predictions) {
        if (predictions != null) {
            doesNeedToRefreshMatches(predictions!!.openPlayMatch?.matchInfo?.id, predictions!!.openPlayMatch?.matchInfo?.predictionsState)
        }
    }
    // Ended once the prediction window has passed or the results are out
    var matchHasEnded by remember(predictions?.openPlayMatch?.matchInfo?.predictionEndTime) {
        // A missing end time falls back to 0, which always counts as ended. The end time is
        // compared in seconds: for example, an end of 1000 against a clock of 1,200,000 ms (1200
        // s) gives -200, so the match is ended.
        val predictionEndTime = predictions?.openPlayMatch?.matchInfo?.predictionEndTime ?: 0L
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ENGLISH)
        mutableStateOf(predictionEndTime - calendar.timeInMillis / 1000 < 0 || predictions?.openPlayMatch?.matchInfo?.predictionsState == PredictionState.RESULT)
    }
    // Re-runs whenever the match title text changes and passes an empty string when it is absent.
    LaunchedEffect(predictions?.openPlayMatch?.matchInfo?.matchInfo) {
        listener?.onTitleClicked(predictions?.openPlayMatch?.matchInfo?.matchInfo ?: "")
    }
    // Providing null turns off the overscroll effect for the scrolling column.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            if (predictions?.openPlayMatch?.matchInfo != null) {
                // The first callback asks the view model to reload; the second marks the match as
                // ended locally, without waiting for a reload.
                MatchInfoHeader(
                    predictions!!.openPlayMatch!!.matchInfo,
                    Modifier.padding(top = dimensionResource(2131165732), start = dimensionResource(2131165763), end = dimensionResource(2131165752)),
                    matchHasEnded,
                    { viewModel.refreshMatchPredictions() },
                    { matchHasEnded = true }
                )
            }
            val openPlayMatchInfo = predictions?.openPlayMatch?.matchInfo
            if (openPlayMatchInfo != null) {
                OpenPlayPointsCard(
                    Modifier.padding(0.dp, 10.dp, 0.dp, 0.dp),
                    openPlayMatchInfo.pointsEarned?.takeIf { openPlayMatchInfo.predictionsState == PredictionState.RESULT || it > 0 } ?: openPlayMatchInfo.maxPoints,
                    openPlayMatchInfo.boostMultiplier ?: 1.0f,
                    openPlayMatchInfo.rank ?: 0,
                    onLeaderboardClick = { onOpenLeaderboard(openPlayMatchInfo.id.orEmpty(), false, openPlayMatchInfo.predictionsState == PredictionState.RESULT) },
                    isResult = openPlayMatchInfo.predictionsState == PredictionState.RESULT
                )
            }
            // The rewards card is hidden when topRewards is null or empty, and at most the first
            // three entries are passed to it.
            val rewards = predictions?.openPlayMatch?.rewards?.takeIf { !it.topRewards.isNullOrEmpty() }
            if (rewards != null) {
                TopRewardsCard(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(2131165752), start = dimensionResource(2131165752), end = dimensionResource(2131165752), bottom = 16.dp)
                        .background(ColorTokens.cardBackground, RoundedCornerShape(dimensionResource(2131165752))),
                    rewards.topRewards?.take(3) ?: emptyList(),
                    {
                        // The links are read again when clicked, so the latest response is used
                        // and any missing link becomes an empty string.
                        val links = predictions?.openPlayMatch?.rewards
                        listener?.openRewardsScreen(
                            links?.tournamentRewardsLink?.premium.orEmpty(),
                            links?.tournamentRewardsLink?.free.orEmpty(),
                            links?.matchRewardLink.orEmpty()
                        )
                    }
                )
            }
            val inviteInfo = predictions?.openPlayMatch?.inviteInfo
            if (inviteInfo != null) {
                InviteFriendsBanner(Modifier.clickable { }, inviteInfo, { listener?.shareReferral() })
            }
            // matchHasEnded is passed as QuestionList's enabled argument, and the question edits
            // are sent to the view model.
            QuestionList(predictions, { viewModel.onPredictionChange(it) }, focusManager, matchHasEnded)
            // canBoost defaults to false when the response or match info is missing.
            BoostPredictionSection(
                Modifier,
                viewModel,
                predictions?.openPlayMatch?.matchInfo?.predictionsState,
                matchHasEnded,
                predictions?.openPlayMatch?.matchInfo?.priceChangePrediction,
                predictions?.openPlayMatch?.matchInfo?.priceForBoostPrediction,
                { listener?.showInfoDialog() },
                predictions?.openPlayMatch?.matchInfo?.canBoost ?: false,
                focusManager,
                predictions?.openPlayMatch?.matchInfo?.id
            )
            val powerPlayMatchInfo = predictions?.powerPlayMatch?.matchInfo
            if (powerPlayMatchInfo != null) {
                PowerPlayPointsCard(
                    Modifier
                        .onGloballyPositioned { coordinates ->
                            if (zoneFlag) {
                                // Recorded on every layout pass but only when zoneFlag is set.
                                // This drives the scroll effect at the top of the function.
                                powerPlayOffset = coordinates.positionInRoot().y
                                isCardPowerPlayBottomSheetVisible = true
                            }
                        }
                        .padding(0.dp, 10.dp, 0.dp, 0.dp),
                    powerPlayMatchInfo.pointsEarned?.takeIf { powerPlayMatchInfo.predictionsState == PredictionState.RESULT || it > 0 } ?: powerPlayMatchInfo.maxPoints,
                    predictions?.powerPlayMatch?.questions?.firstOrNull { it.boostMultiplier > 1.0f }?.boostMultiplier ?: 1.0f,
                    powerPlayMatchInfo.pointsEarned != null && powerPlayMatchInfo.predictionsState == PredictionState.RESULT
                )
                // Observed only while the power-play card is shown, starting from an empty list.
                val currencyList by currencies.observeAsState(emptyList())
                // The currency is taken from the first power-play question's unlock price and is
                // null when there are no questions.
                val powerUpCurrency = predictions?.powerPlayMatch?.questions?.firstOrNull()?.priceToUnlock?.currencyCode
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 10.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight makes the label take the free width, which pushes the icon and
                    // the amount to the end of the row.
                    Text(stringResource(2131952557), Modifier.weight(1.0f), style = captionTextStyle)
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(CurrencyIconProvider.getIconUrl(powerUpCurrency))
                            .placeholder(2131231437)
                            .error(2131231437)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp),
                        contentScale = ContentScale.Inside
                    )
                    // Shows 0 when the user holds no balance in that currency or the code is null.
                    val amount = currencyList.firstOrNull { it.currencyCode == powerUpCurrency }?.amount ?: 0L
                    Text(AmountFormatter.format(amount, true), Modifier.padding(start = 5.dp), style = captionTextStyle)
                }
                LeaderboardLink(
                    stringResource(2131951895),
                    " " + stringResource(2131952391),
                    { onOpenLeaderboard(powerPlayMatchInfo.id.orEmpty(), true, powerPlayMatchInfo.predictionsState == PredictionState.RESULT) }
                )
            }
            // Each power-play question is told whether it is the last one, and an empty list
            // renders nothing.
            predictions?.powerPlayMatch?.questions?.takeIf { it.isNotEmpty() }?.let { questionsList ->
                questionsList.forEachIndexed { index, question ->
                    PowerPlayQuestion(question, index == questionsList.lastIndex, listener, matchHasEnded)
                }
            }
            val instructions = predictions?.openPlayMatch?.instructions
            if (instructions != null) {
                // The instruction HTML is followed by a link that passes the same instructions
                // text to onTermsConditionsClick.
                HtmlText(html = instructions, modifier = Modifier.padding(16.dp, 10.dp, 16.dp, 0.dp))
                Text(
                    stringResource(2131953038),
                    Modifier
                        .padding(start = 16.dp, top = 24.dp, bottom = 38.dp)
                        .clickable { onTermsConditionsClick(predictions?.openPlayMatch?.instructions.orEmpty()) },
                    style = linkTextStyle
                )
            }
        }
    }
}

@Composable
fun QuestionList(matchPrediction: MatchPredictionResponse?, onPredictionChange: (UserMatchPrediction) -> Unit, focusManager: FocusManager, enabled: Boolean) {
    // Wraps the open-play questions in one padded column on the screen background.
    Column(modifier = Modifier.wrapContentHeight().padding(dimensionResource(2131165752)).background(ColorTokens.screenBackground)) {
        matchPrediction?.openPlayMatch?.questions?.let { questionsList ->
            if (questionsList.isNotEmpty()) {
                questionsList.forEachIndexed { index, question ->
                    val isLastQuestion = index == questionsList.size - 1
                    // INPUT questions use PredictionQuestion, which also needs the focus manager
                    // and the match prediction state. The !! assumes matchInfo is present whenever
                    // INPUT questions exist. All other types use the generic renderer.
                    if (question.type == QuestionType.INPUT) {
                        PredictionQuestion(Modifier.fillMaxWidth(), question, isLastQuestion, focusManager, onPredictionChange, matchPrediction.openPlayMatch!!.matchInfo!!.predictionsState, enabled)
                        // The spacer goes between questions only, so nothing is added after the
                        // last one.
                        if (!isLastQuestion) {
                            Spacer(Modifier.padding(bottom = 16.dp))
                        }
                    } else {
                        renderQuestion(Modifier.fillMaxWidth(), question, onPredictionChange, enabled)
                        if (!isLastQuestion) {
                            Spacer(Modifier.padding(bottom = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
