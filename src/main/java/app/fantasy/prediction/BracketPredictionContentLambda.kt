/*
 * Renders the bracket prediction screen inside the app theme, reading the fragment's current state
 * values on each composition and passing the fragment's click handlers straight through.
 */
package app.fantasy.prediction

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import theme.ThemedContent
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment

internal class BracketPredictionContentLambda(private val fragment: BracketPredictionFragment) :
  @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ThemedContent {
      // Each nullable state falls back to a default: empty rounds and name, a 224 dp node width,
      // save enabled, and the scheduled empty-state mode.
      BracketPredictionContent(
          rounds = fragment.bracketRounds.value.orEmpty(),
          bracketNodeWidth = fragment.bracketNodeWidth.value ?: 224.dp,
          onNodeClick = fragment::onNodeClick,
          onBracketClick = fragment::onBracketClick,
          onSaveClick = fragment::onSaveClick,
          isSaveEnabled = fragment.isSaveEnabled.value ?: true,
          emptyStateMode = fragment.emptyStateMode.value ?: BracketEmptyStateMode.SCHEDULED,
          tournamentName = fragment.tournamentName.value.orEmpty())
    }
  }
}
