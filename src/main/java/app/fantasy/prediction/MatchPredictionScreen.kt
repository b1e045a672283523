/*
 * Composable entry that wraps the fragment's prediction content in ThemedContent, building a new
 * content object on each composition and invoking it.
 */
package app.fantasy.prediction

import androidx.compose.runtime.Composable

import theme.ThemedContent
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment

/**
 * Match prediction content wrapped in the app theme.
 */
class MatchPredictionScreen(
    private val fragment: MatchPredictionFragment
) {
    @Composable
    operator fun invoke() {
        ThemedContent {
            MatchPredictionContent(fragment)()
        }
    }
}
