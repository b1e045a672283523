/*
 * Holds ready-made composable lambdas for previews. One renders a TournamentCard from a fixed
 * Tournament whose title, id, description and leaderboard strings are all empty. The other is
 * content with a RowScope receiver, so it can only be invoked where a RowScope is supplied.
 */
package app.fantasy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.text.applyTextStyleDefaults
import theme.AppTypography
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.ScoreAndRank
import com.app.dravano.fantasy.data.model.TermsAndCondition
import com.app.dravano.fantasy.data.model.Tournament

/**
 * As an object, both lambdas are created once and shared by every caller that reads them.
 */
object FantasyPreviews {

    /**
     * Sample data for previews. The premium rank is 67 and the free rank is 34, so the two
     * standings differ. The trailing empty lambda does nothing when invoked.
     */
    val tournamentCard: @Composable () -> Unit = {
        TournamentCard(
            tournament = Tournament(
                title = "",
                tournamentId = "",
                tournamentDescription = "",
                termsAndCondition = TermsAndCondition(
                    title = "Abc",
                    description = "Abc",
                    deeplink = "deep"
                ),
                leaderboard = "",
                free = ScoreAndRank(
                    rank = 34,
                    score = 2
                ),
                premium = ScoreAndRank(
                    rank = 67,
                    score = 3
                )
            )
        ) {}
    }

    /**
     * Shows the manage-team string in AppTypography.button, passed through applyTextStyleDefaults
     * like the text styles in MatchTypeFilter.
     */
    val outlinedButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.action_manage_team),
            style = applyTextStyleDefaults(AppTypography.button)
        )
    }

}
