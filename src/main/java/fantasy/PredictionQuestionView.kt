/*
 * Renders one match-prediction question as a white rounded card: a faint square image drawn
 * underneath, and a column on top with the statement and points, a numeric input and, once the
 * question has a result, a divider and answer label. The input text lives in local Compose state,
 * seeded from the question's stored answer. Each accepted edit updates that state and is also
 * reported upward as a UserMatchPrediction carrying the question id. The card's layout depends on
 * the StatementConstraints and ResultConstraints objects, and the input is editable only while
 * readOnly is false and the prediction state is not RESULT.
 */
package fantasy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.app.dravano.R
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import components.PredictionInput
import app.style.withoutFontPadding
import kotlin.text.Regex
import com.app.dravano.fantasy.presentation.model.PredictionState
import app.style.ColorTokens
import app.style.TextStyles

@Composable
fun PredictionQuestion(
    modifier: Modifier = Modifier,
    question: MatchQuestion,
    isLast: Boolean,
    focusManager: FocusManager,
    onValueChange: (UserMatchPrediction) -> Unit,
    predictionsState: PredictionState,
    readOnly: Boolean,
) {
    // Accepts only one or more digits, so "12" passes while "-3", "1.5" or "1 2" are rejected;
    // remember keeps the compiled pattern across recompositions.
    val regex = remember { Regex("^\\d+\$") }
    ConstraintLayout(modifier = modifier.background(Color.White, RoundedCornerShape(16))) {
        val (content, background) = createRefs()
        // The state is remembered with no key, so question.userAnswer is read only on first
        // composition and a null answer starts as an empty field; later changes to the question
        // don't reset it.
        val value = remember { mutableStateOf(question.userAnswer ?: "") }

        // Declared before the Column, so it is drawn beneath it; alpha 0.05 leaves it as a faint
        // watermark, kept square by aspectRatio.
        Image(
            painter = painterResource(R.drawable.ic_london_eye_compressed),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(background, StatementConstraints)
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
            contentScale = ContentScale.Crop,
            alpha = 0.05f
        )
        Column(
            modifier = Modifier
                .constrainAs(content, ResultConstraints)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The points text shows the score over the maximum once scored, e.g. score 3 and
            // maxPoint 5 give "3/5", otherwise just "5".
            statementWithCoins(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                question.statement,
                (if (question.score != null) "${question.score}/" else "") + question.maxPoint,
            )
            Spacer(modifier = Modifier.height(12.dp))

            PredictionInput(
                value = value.value,
                onValueChange = {
                    if (it.isEmpty() || regex.matches(it)) {
                        value.value = it
                        // The raw string is reported, including "" after clearing, with the
                        // numeric question id turned into a string.
                        onValueChange(
                            UserMatchPrediction(
                                id = question.id.toString(),
                                answer = it
                            )
                        )
                    }
                },
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .heightIn(min = 27.dp)
                    .fillMaxWidth(0.6f)
                    .border(1.dp, ColorTokens.border, RoundedCornerShape(6.dp)),
                enabled = !readOnly && predictionsState != PredictionState.RESULT,
                hasResult = !question.result.isNullOrBlank(),
                textStyle = TextStyles.input.withoutFontPadding(),
                placeholder = { Text(text = "0") },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                singleLine = true,
                shape = RoundedCornerShape(6.dp),
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = ColorTokens.inputBackground,
                    cursorColor = Color.Black,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(start = 7.dp, top = 6.dp, end = 7.dp, bottom = 6.dp),
            )
            // Copied to a local so the null check smart-casts it to String for answerLabel.
            val result = question.result
            if (!result.isNullOrBlank()) {
                Divider(modifier = Modifier.padding(top = 16.dp))
                answerLabel(
                    Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
                    result,
                )
            } else {
                // Without a result, this spacer keeps the same bottom gap the divider and label
                // would otherwise provide.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
