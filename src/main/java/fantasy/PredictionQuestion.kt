/*
 * Renders one match prediction question as a white rounded card. A faint square image fills the
 * card's end, while a column holds the statement with its points, two option cards separated by a
 * text label, and, once a result exists, a divider and the answer. Both option cards share one
 * remembered selection. The option callbacks update that selection and pass a UserMatchPrediction
 * to onValueChange. The same flag, derived from disabled and the result, goes to both option
 * cards.
 */
package fantasy

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import theme.AppColors
import theme.AppTypography
import typography.adjustedStyle

@Composable
fun predictionQuestion(
    modifier: Modifier = Modifier,
    question: MatchQuestion,
    onValueChange: (UserMatchPrediction) -> Unit,
    disabled: Boolean,
) {
    // Corner radius here is 16 percent of the shorter side, since RoundedCornerShape takes an Int
    // percent.
    ConstraintLayout(modifier = modifier.background(Color.White, RoundedCornerShape(16))) {
        val (content, background) = createRefs()

        // Faint decorative image pinned to the end of the card
        Image(
            painter = painterResource(2131231581),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(background) { buildHeaderConstraints() }
                .aspectRatio(1f, matchHeightConstraintsFirst = true),
            contentScale = ContentScale.Crop,
            alpha = 0.05f
        )

        // Declared after the image so it draws above it. It is constrained only at the top, so its
        // content sets the card's height, which the image then matches as a square.
        Column(
            modifier = Modifier
                .constrainAs(content) { buildBadgeConstraints() }
                .fillMaxWidth()
        ) {
            // Points text shows "score/maxPoint" once scored: score 3 and maxPoint 5 give "3/5",
            // otherwise just "5".
            statementWithCoins(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                question.statement,
                "${if (question.score != null) "${question.score}/" else ""}${question.maxPoint}"
            )

            Row(
                modifier = Modifier.padding(start = 16.dp, top = 13.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyless remember: initialised from userAnswer (or empty) on first composition
                // only, so a later userAnswer change for this slot won't reset it.
                val selected = remember {
                    mutableStateOf(question.userAnswer ?: "")
                }

                // Requires options to be non-null and non-empty; the second card below further
                // needs at least two entries.
                val users = question.options?.first()!!

                // True only when not disabled and no result is set: disabled=false with
                // result=null gives true, while result "A" gives false.
                val correct = !disabled && question.result.isNullOrBlank()

                optionCard(
                    Modifier,
                    users,
                    selected.value,
                    correct,
                    AppColors.optionTint,
                    AppTypography.optionText,
                    optionOneSelected(selected, onValueChange, question)
                )

                Text(
                    text = stringResource(2131952369),
                    modifier = Modifier.padding(start = 20.dp),
                    style = adjustedStyle(AppTypography.separatorText)
                )

                optionCard(
                    Modifier.padding(start = 20.dp),
                    question.options!![1],
                    selected.value,
                    correct,
                    AppColors.optionTint,
                    AppTypography.optionText,
                    optionTwoSelected(selected, onValueChange, question)
                )
            }

            Spacer(Modifier.height(16.dp))

            // The local copy lets isNullOrBlank smart-cast result to a non-null String for
            // answerLabel.
            val result = question.result
            if (!result.isNullOrBlank()) {
                Divider(modifier = Modifier.padding(top = 16.dp))
                answerLabel(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), result)
            }
        }
    }
}
