/*
 * Renders a vertically scrolling bracket-prediction screen from a BracketPrediction: two header
 * banners, an optional score block, the match predictions, the champion card, a save or change
 * button and an instructions text. The caller owns the matches list and the champion and passes
 * them apart from data; the screen only reads them and reports choices back through teamSelector
 * and onEvent. The button is enabled only when each listed bracket code has a team in matches with
 * a non-empty userAnswer, found through findTeamByCode, and the champion has one too.
 */
package app.boost.ui

import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.Match.BracketCodeEnum
import com.app.dravano.fantasy.domain.model.BracketPrediction
import com.app.dravano.fantasy.domain.model.BracketPrediction.PredictionTeam
import app.binding.view.AppNavigator
import app.bracket.ScoreFractionView
import app.bracket.TeamPredictionCard
import app.bracket.TeamsPrediction
import app.event.BracketEvent
import app.style.ColorTokens
import app.style.TextStyles
import app.typography.toButtonStyle
import textutils.bindText
import app.pelviren.tour3.CurrencyMetaInfo

@Composable
fun BracketPredictionScreen(
    data: BracketPrediction,
    matches: SnapshotStateList<PredictionTeam>,
    champion: PredictionTeam?,
    teamSelector: (String, String, BracketCodeEnum) -> Unit,
    onEvent: (BracketEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(ColorTokens.screenBackground)
    ) {
        // Remembered so the same source survives recomposition; it is paired with indication =
        // null so tapping the banner shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val context = LocalContext.current
        // Null when data.header is empty, so the banner image model becomes null.
        val header = data.header.firstOrNull()
        Image(
            painter = rememberAsyncImagePainter(
                model = header?.image,
                placeholder = painterResource(R.drawable.ic_img_profile_placeholder),
                error = painterResource(R.drawable.ic_img_profile_placeholder)
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.bracket_banner_height))
                .clickable(interactionSource = interactionSource, indication = null) {
                    // Looks the header up again at click time; the tap does nothing when there is
                    // no header or it has no tournamentRewardLink.
                    data.header.firstOrNull()?.tournamentRewardLink?.let {
                        // Lazily creates the shared navigator
                        var navigator = AppNavigator.instance
                        // The first tap creates a navigator and stores it in
                        // AppNavigator.instance, so later taps reuse that one.
                        if (navigator == null) {
                            navigator = AppNavigator()
                            AppNavigator.instance = navigator
                        }
                        // Opens the link with the localized tournament_details string as the last
                        // argument.
                        navigator.openWebView(
                            context,
                            it,
                            true,
                            context.getString(R.string.tournament_details)
                        )
                    }
                },
            contentScale = ContentScale.None
        )
        // The second banner uses header index 1; getOrNull gives a null model when there are fewer
        // than two entries, and this banner has no click handler.
        Image(
            painter = rememberAsyncImagePainter(
                model = data.header.getOrNull(1)?.image,
                placeholder = painterResource(R.drawable.ic_img_profile_placeholder),
                error = painterResource(R.drawable.ic_img_profile_placeholder)
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.bracket_prize_banner_height)),
            contentScale = ContentScale.None
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bracket_banner_bottom_space)))
        // The score row and its divider appear only when both values are present; for example,
        // userScore 12 with totalScore null skips the whole block, spacers included.
        if (data.userScore != null && data.totalScore != null) {
            ScoreFractionView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.bracket_content_spacing)),
                score = data.userScore,
                total = data.totalScore
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bracket_content_spacing)))
            Box(modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorTokens.divider)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bracket_score_bottom_space)))
        }

        // The matches list and both callbacks are forwarded unchanged.
        TeamsPrediction(
            modifier = Modifier.fillMaxWidth(),
            teams = matches,
            teamSelector = teamSelector,
            onEvent = onEvent
        )
        Spacer(modifier = Modifier.height(24.dp))
        Box(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(ColorTokens.divider)
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.bracket_content_spacing)))
        // The champion may be null and is passed on as is.
        TeamPredictionCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = dimensionResource(R.dimen.bracket_content_spacing)),
            team = champion,
            onEvent = onEvent
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Every bracket slot and the champion must be answered before saving
        val isAllMatches = listOf(
            BracketCodeEnum.W,
            BracketCodeEnum.F1,
            BracketCodeEnum.F2,
            BracketCodeEnum.SM1,
            BracketCodeEnum.SM2,
            BracketCodeEnum.SM3,
            BracketCodeEnum.SM4
        ).all {
            // A code with no team in matches gives null here, which counts as empty, so a missing
            // slot disables saving just like an unanswered one; for example, six answered codes
            // plus the champion still give false.
            !findTeamByCode(matches, it)?.userAnswer.isNullOrEmpty()
        } && champion?.userAnswer.isNullOrEmpty().not()

        val focusManager = LocalFocusManager.current

        // When changes are not allowed the whole button is left out, and isAllMatches affects
        // nothing.
        if (data.userCanChangePrediction){
            // Used both as the alpha of the disabled background and as the alpha of the
            // locked-state row, so an incomplete bracket shows the button at 0.2.
            val alphaValue = if (isAllMatches) 1f else 0.2f
            // Clears focus before sending the event, which carries priceForChangePrediction.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onEvent(BracketEvent.PredictionChangeClick(data.priceForChangePrediction))
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                enabled = isAllMatches,
                shape = RoundedCornerShape(100),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = ColorTokens.buttonBackground,
                    disabledBackgroundColor = ColorTokens.buttonBackground.copy(alpha = alphaValue)
                )
            ) {
                // The locked state shows the confirm-and-change label with a currency icon and
                // infoPoints; only this row gets alphaValue, while the plain save label is drawn
                // at full opacity.
                if (data.isPredictionAlreadyLocked) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .alpha(alphaValue),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.final_confirm_and_change_predictions),
                            style = TextStyles.headingText,
                        )
                        // The icon comes from CurrencyMetaInfo, looked up by the price's currency
                        // code.
                        AsyncImage(
                            model = CurrencyMetaInfo.getImageValue(data.priceForChangePrediction.currencyCode),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = dimensionResource(R.dimen.currency_icon_start_padding))
                                .width(dimensionResource(R.dimen.currency_icon_width))
                                .height(dimensionResource(R.dimen.currency_icon_height))
                        )
                        Text(
                            text = data.priceForChangePrediction.infoPoints,
                            style = TextStyles.tagText.toButtonStyle()
                        )
                    }
                } else {
                    Text(
                        text = stringResource(R.string.sav_predictions),
                        style = TextStyles.headingText
                    )
                }
            }

        }


        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(1.dp)
            .background(ColorTokens.divider))
        Spacer(modifier = Modifier.height(16.dp))

        // The factory builds the TextView once; update runs again when data.instructions changes
        // and rebinds the text through bindText.
        AndroidView(
            factory = { context ->
                TextView(context)
            },
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            update = {
                it.bindText(data.instructions)
            }
        )

        Spacer(modifier = Modifier.height(80.dp))
    }
}
/**
 * Returns the first team whose bracketCode matches, so with duplicates the earliest wins, and null
 * when none match.
 */
fun findTeamByCode(teams: SnapshotStateList<PredictionTeam>, bracketCode: BracketCodeEnum): PredictionTeam? {
    return teams.firstOrNull { it.bracketCode == bracketCode }
}
