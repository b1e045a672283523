/*
 * Draws a rounded card for one bracket prediction: a faint bracket watermark, the statement with
 * its points, a numeric answer field and, when known, the result. The team may be null; each read
 * falls back to empty text, an editable field and no result section. Edits and keyboard actions
 * are not handled here. They are wrapped in SearchQueryAction and DoneKeyboardAction, so all input
 * leaves through onEvent or the focus manager.
 */
package app.bracket

import com.app.dravano.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.app.dravano.fantasy.domain.model.BracketPrediction
import app.components.AppTextField
import app.event.BracketEvent
import app.style.ColorTokens
import app.style.TextStyles
import app.text.emphasized

@Composable
fun TeamPredictionCard(
    modifier: Modifier = Modifier,
    team: BracketPrediction.PredictionTeam?,
    onEvent: (BracketEvent) -> Unit,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 0.dp,
    ) {
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            // The Box draws this first, so the 88dp icon at 10% alpha sits behind the column in
            // the top-end corner.
            Image(
                painter = painterResource(id = R.drawable.ic_bracket),
                contentDescription = null,
                modifier = Modifier.size(88.dp),
                alpha = 0.1f,
            )
            // Only the top gets padding here; each child sets its own horizontal padding, so the
            // divider below can run the full card width.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = R.dimen.margin_medium))
            ) {
                // The focus manager is read in this composition so it can be handed to the Done
                // keyboard action below.
                val focusManager = LocalFocusManager.current
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = R.dimen.margin_medium),
                            end = dimensionResource(id = R.dimen.margin_medium)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With weight(1f), the statement takes the leftover width, which keeps the
                    // icon and points text at the row's end.
                    Text(
                        text = team?.statement.orEmpty(),
                        modifier = Modifier.weight(1f),
                        style = TextStyles.displayMedium,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_bracket),
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                    )
                    // With score 3 and totalPoints 5 this shows "3/5". With no score it shows only
                    // "5". With no team it is empty.
                    Text(
                        text = if (team?.score != null) team?.score.toString() + "/" + team?.totalPoints.toString() else team?.totalPoints?.toString().orEmpty(),
                        modifier = Modifier.padding(start = 4.dp),
                        style = TextStyles.displayMedium.emphasized(),
                    )
                }
                // The field always shows team?.userAnswer, so typed text only appears once the
                // event sent through onEvent leads to a new team value. remember(onEvent) keeps
                // one handler instance until onEvent changes, so the field is not handed a new
                // lambda on each recomposition.
                AppTextField(
                    value = team?.userAnswer.orEmpty(),
                    onValueChange = remember(onEvent) { SearchQueryAction(onEvent) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .heightIn(min = 27.dp)
                        .fillMaxWidth(0.6f)
                        .border(1.dp, ColorTokens.border, RoundedCornerShape(6.dp)),
                    // Locked once the user may no longer change the prediction
                    readOnly = team != null && !team.userCanChangePrediction,
                    textStyle = TextStyles.callout,
                    placeholder = {
                        Text(
                            text = "",
                            style = TextStyles.labelMedium.emphasized()
                        )
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = DoneKeyboardAction(focusManager)),
                    singleLine = true,
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = ColorTokens.fieldBackground,
                        cursorColor = Color.Black,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(start = 7.dp, top = 6.dp, end = 7.dp, bottom = 6.dp),
                )
                // This gap is always added, whether or not the result section below is drawn.
                Spacer(modifier = Modifier.height(16.dp))

                // The section is skipped when team is null, result is null or result is empty. So
                // the divider and answer line appear only once a result string exists.
                if (!team?.result.isNullOrEmpty()) {
                    // This full-width 1dp box, filled with the field background colour, serves as
                    // the divider above the answer.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(ColorTokens.fieldBackground)
                    )
                    val topPadding = dimensionResource(id = R.dimen.margin_small)
                    val bottomPadding = dimensionResource(id = R.dimen.margin_small)
                    // The label is built by string interpolation. Here result is known to be
                    // non-empty, so it shows as given, for example "Answer: 12".
                    Text(
                        text = "Answer: ${team?.result}",
                        style = TextStyles.labelLarge,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = dimensionResource(id = R.dimen.margin_medium),
                                top = topPadding,
                                end = dimensionResource(id = R.dimen.margin_medium),
                                bottom = bottomPadding
                            )
                    )
                }
            }
        }
    }
}
