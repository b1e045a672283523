/*
 * Builds fixed sample data for composable previews. It renders an input-type MatchQuestion through
 * PredictionQuestion, using the current focus manager and a no-op callback, and also provides an
 * empty-text preview.
 */
package fantasy

import app.style.withoutFontPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.QuestionType
import com.app.dravano.fantasy.presentation.model.PredictionState
import app.style.TextStyles

object PredictionPreviewComposables {
  /**
   * The arguments are positional, so both false flags and PredictionState.RESULT bind to
   * PredictionQuestion's parameters in their declared order. LocalFocusManager.current can only be
   * read during composition.
   */
  val matchQuestionPreview: @Composable () -> Unit = {
    val question =
        MatchQuestion(
            id = "1",
            statement = "Team with higher score in the 1st power play?",
            type = QuestionType.INPUT,
            options = null,
            userAnswer = "12",
            result = "12",
            questionState = "unlocked",
            predictionState = PredictionState.PREDICTED,
            boostMultiplier = 2f)
    PredictionQuestion(
        Modifier,
        question,
        false,
        LocalFocusManager.current,
        IgnoredPredictionCallback,
        PredictionState.RESULT,
        false)
  }
  /**
   * Same as PredictionButtonComposables.blankText: an empty label with the font padding removed.
   */
  val blankTextPreview: @Composable () -> Unit = {
    Text(
        text = "", style = TextStyles.labelMedium.withoutFontPadding())
  }
}
