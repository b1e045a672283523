/*
 * Builds the second option's click callback; its body matches optionOneSelected, storing the id
 * and then emitting the question-id/option-id prediction.
 */
package fantasy

import androidx.compose.runtime.MutableState
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.UserMatchPrediction

fun optionTwoSelected(
    selected: MutableState<String>,
    onValueChange: (UserMatchPrediction) -> Unit,
    question: MatchQuestion,
): (String) -> Unit = { id ->
    selected.value = id
    onValueChange(UserMatchPrediction(question.id.toString(), id))
}
