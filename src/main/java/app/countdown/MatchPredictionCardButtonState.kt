/*
 * Builds up to two button descriptions for a match prediction card from the match's prediction
 * state, returned as a pair where either side may be null. The data class holds what a button
 * shows (title, optional image, colour, booster and wrap flags, enabled flag, optional play count)
 * and the action it fires. The companion's create is the only builder: it switches on
 * predictionsState, reads titles from string resources through the given Context, and sets
 * enablement from isPast and isUserDisabled. A null on either side of the pair means that button
 * is absent.
 */
package app.countdown

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.app.dravano.fantasy.presentation.model.PredictionState
import app.style.ColorTokens
import app.theme.ThemeColors
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.MatchInfo

/**
 * In the UNPREDICTED, LOCK and DRAW cases of create, the first state has an empty title and a set
 * playingCount, so it carries a play count rather than a label; every other state create builds
 * leaves playingCount null.
 */
data class MatchPredictionCardButtonState(
    val title: String,
    val image: String? = null,
    val boosterButton: Boolean = false,
    val wrapContent: Boolean = false,
    val isEnabled: Boolean = true,
    val solidColor: Color? = null,
    val playingCount: Int? = null,
    val action: PredictionCardAction
) {

    companion object {

        /**
         * Context is used only for getString, and boosterImage is used only by the boost button.
         * The first element is the primary or count slot, and the second is an optional extra
         * button.
         */
        fun create(
            context: Context,
            match: MatchInfo,
            boosterImage: String,
            isPast: Boolean,
            isUserDisabled: Boolean,
        ): Pair<MatchPredictionCardButtonState?, MatchPredictionCardButtonState?> {
            return when (match.predictionsState) {
                // Both states are enabled only when the user is not disabled and the match is not
                // past. For example, isUserDisabled=true with isPast=false disables both. Both
                // fire PlayNow with the same match id.
                PredictionState.UNPREDICTED -> MatchPredictionCardButtonState(
                    title = "",
                    boosterButton = false,
                    wrapContent = false,
                    isEnabled = !isUserDisabled && !isPast,
                    solidColor = null,
                    image = null,
                    playingCount = match.totalWinPredictions,
                    action = PredictionCardAction.PlayNow(matchId = match.id),
                ) to MatchPredictionCardButtonState(
                    title = context.getString(R.string.play_now_header),
                    boosterButton = false,
                    wrapContent = false,
                    isEnabled = !isUserDisabled && !isPast,
                    solidColor = ThemeColors.primary,
                    image = null,
                    action = PredictionCardAction.PlayNow(matchId = match.id),
                )
                PredictionState.PREDICTED -> {
                    // A disabled user gets only a read-only view button and no second button. It
                    // is enabled whenever the match is not past.
                    if (isUserDisabled) {
                        MatchPredictionCardButtonState(
                            title = context.getString(R.string.label_view_response),
                            boosterButton = false,
                            wrapContent = false,
                            isEnabled = !isPast,
                            solidColor = ThemeColors.primary,
                            image = null,
                            action = PredictionCardAction.ViewResponse(
                                matchId = match.id,
                            ),
                        ) to null
                    } else {
                        // An enabled user can change their response, and the action carries
                        // match.priceChangePrediction as the price, which may be null.
                        MatchPredictionCardButtonState(
                            title = context.getString(R.string.label_change_response),
                            boosterButton = false,
                            wrapContent = false,
                            isEnabled = !isPast,
                            solidColor = ThemeColors.primary,
                            image = null,
                            action = PredictionCardAction.ChangeResponse(
                                matchId = match.id,
                                price = match.priceChangePrediction,
                            ),
                        ) to
                                if (match.boostMultiplier.let { it != null && it <= 1.0f } && match.canBoost) {
                                    // The boost button appears only when boostMultiplier is
                                    // non-null and at most 1.0, and canBoost is true. For example,
                                    // 1.0 with canBoost=true shows it, while 1.5 or a null
                                    // multiplier gives null.
                                    MatchPredictionCardButtonState(
                                        title = context.getString(R.string.label_boost_now),
                                        boosterButton = true,
                                        wrapContent = true,
                                        isEnabled = !isPast,
                                        solidColor = ColorTokens.boost,
                                        image = boosterImage,
                                        action = PredictionCardAction.BoostNow(
                                            matchId = match.id,
                                            match = match
                                        ),
                                    )
                                } else {
                                    null
                                }
                    }
                }
                // LOCK and DRAW use the same layout as UNPREDICTED but are always disabled,
                // whatever isPast and isUserDisabled are.
                PredictionState.LOCK,
                PredictionState.DRAW -> {
                    MatchPredictionCardButtonState(
                        title = "",
                        boosterButton = false,
                        wrapContent = false,
                        isEnabled = false,
                        solidColor = null,
                        image = null,
                        playingCount = match.totalWinPredictions,
                        action = PredictionCardAction.PlayNow(match.id),
                    ) to MatchPredictionCardButtonState(
                        title = context.getString(R.string.play_now_header),
                        boosterButton = false,
                        wrapContent = false,
                        isEnabled = false,
                        solidColor = ThemeColors.primary,
                        image = null,
                        action = PredictionCardAction.PlayNow(match.id),
                    )
                }
                // After results, only a view-winnings button is shown, and it is disabled when
                // isPast is true.
                PredictionState.RESULT -> {
                    MatchPredictionCardButtonState(
                        title = context.getString(R.string.label_view_winnings),
                        boosterButton = false,
                        wrapContent = false,
                        isEnabled = !isPast,
                        solidColor = ThemeColors.primary,
                        image = null,
                        action = PredictionCardAction.ViewWinnings(
                            matchId = match.id,
                        ),
                    ) to null
                }
                else -> {
                    // Any other prediction state yields no buttons at all.
                    null to null
                }
            }
        }
    }
}
