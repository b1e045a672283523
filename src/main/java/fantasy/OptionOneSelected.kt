/*
 * Builds the first option's click callback: it stores the chosen id in shared state, then reports
 * a prediction pairing question id and option id.
 */
package fantasy

import androidx.compose.runtime.MutableState
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.UserMatchPrediction

fun optionOneSelected(
    selected: MutableState<String>,
    onValueChange: (UserMatchPrediction) -> Unit,
    question: MatchQuestion,
): (String) -> Unit = { id ->
    selected.value = id
    onValueChange(UserMatchPrediction(question.id.toString(), id))
}
