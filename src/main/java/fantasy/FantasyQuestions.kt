/*
 * Renders one prediction question as a card and passes user actions to a PredictionListener.
 * questionCard keeps the typed or chosen answer in local state and shows a numeric field or two
 * option cards depending on the question type. Below these it shows either action buttons (submit,
 * paid change, boost) or the settled result. Whether the answer can still be edited depends on the
 * prediction state, the question's lock state and the small-size flag together. showCoinIcon and
 * rewardClaimButton are the buttons used in the predicted state, and a locked question gets an
 * overlay with an unlock button or a message.
 */
package fantasy

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.app.dravano.R
import com.app.dravano.pelviren.data.model.response.Reward
import com.app.dravano.fantasy.data.model.MatchQuestion
import com.app.dravano.fantasy.data.model.QuestionType
import com.app.dravano.fantasy.data.model.UserMatchPrediction
import badge.BoostBadge
import components.GradientButton
import app.pelviren.tour3.CurrencyMetaInfo
import app.binding.view.PriceFormatter
import input.PaddedTextField
import app.ui.fragment.PredictionListener
import palette.FantasyColors
import com.app.dravano.fantasy.presentation.model.PredictionState
import app.style.ColorTokens
import app.style.TextStyles
import typography.nonScaled

/**
 * Boost button with a coin image laid over its end edge; the Image is declared after the button
 * inside the Box, so it is drawn on top of it. A null onClick leaves the button enabled, but
 * tapping it does nothing.
 */
@Composable
fun showCoinIcon(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    Box(contentAlignment = Alignment.Center) {
        // RoundedCornerShape with an Int takes a percentage, so the corners are rounded by 20
        // percent of the button size.
        GradientButton(
            modifier = modifier
                .clip(RoundedCornerShape(20))
                .height(dimensionResource(id = R.dimen.button_height)),
            onClick = { onClick?.invoke() },
            enabled = true,
            backgroundColor = ColorTokens.Primary,
        ) {
            Text(text = stringResource(id = R.string.boost))
        }
        // Coin image overlaps the end of the button
        Image(
            painter = painterResource(id = R.drawable.ic_coin_svg),
            contentDescription = null,
            modifier = Modifier
                .size(43.dp)
                .align(Alignment.CenterEnd),
            contentScale = ContentScale.FillBounds
        )
    }
}

/**
 * Paid change button showing a label, a currency icon and the formatted price of the given Reward
 * in one row. It stays disabled unless enabled is passed as true; questionCard enables it once the
 * answer is non-blank.
 */
@Composable
fun rewardClaimButton(modifier: Modifier = Modifier, enabled: Boolean = false, rewards : Reward, onClick : (() -> Unit)? = null) {
    GradientButton(modifier = modifier
        .clip(RoundedCornerShape(20))
        .fillMaxWidth()
        .height(dimensionResource(id = R.dimen.button_height)),
        onClick = { onClick?.invoke() },
        enabled = enabled,
        backgroundColor = ColorTokens.Gradient,
    ) {
        Text(
            text = stringResource(id = R.string.change_prediction),
            style = nonScaled(TextStyles.subtitle)
        )
        // The icon is looked up from the reward's currency code, and the placeholder drawable is
        // shown while it loads or if it fails.
        AsyncImage(
            model = CurrencyMetaInfo.getImageValue(rewards.currencyCode),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(17.dp, 20.dp),
            placeholder = painterResource(id = R.drawable.ic_currency_placeholder),
            error = painterResource(id = R.drawable.ic_currency_placeholder),
            contentScale = ContentScale.FillBounds
        )
        // The amount is converted with toString before formatting, so the formatter works on its
        // text form.
        Text(
            text = PriceFormatter.formatFloatPrice(rewards.amount.toString()),
            modifier = Modifier.padding(start = 4.dp),
            style = nonScaled(TextStyles.subtitle)
        )
    }
}

/**
 * Builds the card for one question. When listener is null, every callback is skipped. isEditable
 * only changes the keyboard action key, from Next to Done.
 */
@Composable
fun questionCard(
    question: MatchQuestion,
    isEditable: Boolean = false,
    listener: PredictionListener? = null,
    isSmallSizeEnabled: Boolean,
) {
    val focusManager = LocalFocusManager.current
    // Remembered without a key, so the answer survives recomposition and is seeded from
    // question.userAnswer only when the card first enters composition. A null saved answer starts
    // as empty text.
    val userAnswer = remember {
        mutableStateOf(question.userAnswer ?: "")
    }
    // A non-blank result ends editing: the text field becomes read-only, the option cards are
    // disabled, and the action row is replaced by the result label.
    val result = question.result
    // This is a Boolean that is true only when the multiplier is above 1. For example, 1.5 gives
    // true and 1.0 gives false. It controls the badge and the top padding, and it hides the boost
    // button.
    val boostMultiplier = remember(question.boostMultiplier) { question.boostMultiplier > 1f }
    val numericRegex = remember {
        // Matches only strings made entirely of digits: 42 passes, while -3, 1.5 and 4a fail.
        Regex("^\\d+$")
    }
    // True when the answer can no longer be changed
    val submitBtnEnabled = remember(question.predictionState, isSmallSizeEnabled, question.questionState) {
        // The remember keys rebuild this state whenever any of the three inputs changes. For
        // example, PREDICTED on a full-size card whose questionState is not locked gives false, so
        // the inputs stay enabled.
        mutableStateOf(
            (question.predictionState == PredictionState.RESULT
                    || isSmallSizeEnabled
                    || question.questionState == "locked")
        )
    }
    // Leaves room above the card for the boost badge
    val topPadding = remember(boostMultiplier) { if (boostMultiplier) 18.dp else 0.dp }
    // Stacks the card and, when boosted, the badge. The badge is drawn after the card, so it sits
    // over the top padding area.
    Box(modifier = Modifier.padding(16.dp)) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = topPadding)
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(ColorTokens.CardGradientStart, ColorTokens.CardGradientEnd)
                    ),
                    shape = RoundedCornerShape(16.dp),
                    alpha = 0.35f
                )
        ) {
            Column {
                // The points label reads score/maxPoint once a score exists, otherwise just
                // maxPoint. For example, score 3 with maxPoint 10 shows 3/10, and a null score
                // shows 10.
                statementWithCoins(
                    Modifier.padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 12.dp),
                    question.statement,
                    "${if (question.score != null) "${question.score}/" else ""}${question.maxPoint}",
                    true
                )
                // INPUT questions get a text field; every other type is treated as a choice
                // between two options.
                if (question.type == QuestionType.INPUT) {
                    // Edits that are neither empty nor all digits are dropped, so the state keeps
                    // its last valid text. The field is disabled while the lock flag is true.
                    PaddedTextField(
                        value = userAnswer.value,
                        onValueChange = {
                            if (it.isEmpty() || numericRegex.matches(it)) userAnswer.value = it
                        },
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                            .heightIn(min = 27.dp)
                            .fillMaxWidth(0.6f)
                            .border(1.dp, ColorTokens.InputBorder, RoundedCornerShape(6.dp)),
                        enabled = !submitBtnEnabled.value,
                        readOnly = !question.result.isNullOrBlank(),
                        textStyle = nonScaled(TextStyles.input),
                        placeholder = { Text(text = stringResource(id = R.string.enter_answer)) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = if (isEditable) ImeAction.Done else ImeAction.Next
                        ),
                        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                        singleLine = true,
                        shape = RoundedCornerShape(6.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.White,
                            cursorColor = Color.Black,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                        contentPadding = PaddingValues(start = 7.dp, top = 6.dp, end = 7.dp, bottom = 6.dp)
                    )
                } else {
                    // Reads options[0] and options[1], so options must be non-null and hold at
                    // least two items; otherwise the !! or the index access throws. Both cards
                    // receive the current answer and write the id they report back into it, so
                    // picking one card replaces the other's selection.
                    Row(modifier = Modifier.padding(bottom = 16.dp)) {
                        optionCard(
                            Modifier.padding(start = 16.dp, top = 12.dp, end = 30.dp),
                            question.options?.first()!!,
                            userAnswer.value,
                            !submitBtnEnabled.value && question.result.isNullOrBlank(),
                            ColorTokens.Primary,
                            TextStyles.option,
                        ) { id ->
                            userAnswer.value = id
                        }
                        Text(
                            text = stringResource(id = R.string.option_separator),
                            modifier = Modifier.padding(top = 42.dp),
                            style = nonScaled(TextStyles.caption)
                        )
                        optionCard(
                            Modifier.padding(start = 32.dp, top = 12.dp),
                            question.options!![1],
                            userAnswer.value,
                            !submitBtnEnabled.value && question.result.isNullOrBlank(),
                            ColorTokens.Primary,
                            TextStyles.option,
                        ) { id ->
                            userAnswer.value = id
                        }
                    }
                }
                // No result yet, so the action row is shown. Once a result exists, the row is
                // replaced by a divider and the result label.
                if (result.isNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Submit is shown only for unpredicted questions on full-size cards.
                        // PREDICTED full-size cards get the change and boost buttons instead, and
                        // any other state leaves the row empty.
                        if(question.predictionState == PredictionState.UNPREDICTED && !isSmallSizeEnabled) {
                            // Enabled only with a non-blank answer and a prediction state other
                            // than LOCK. It sends the answer to onChangeResponse with false and no
                            // price; a null question id is sent as empty text.
                            GradientButton(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20))
                                    .fillMaxWidth()
                                    .height(dimensionResource(id = R.dimen.button_height)),
                                onClick = {
                                    listener?.onChangeResponse(UserMatchPrediction(question.id ?: "", userAnswer.value), false, null)
                                    focusManager.clearFocus()
                                },
                                enabled = !(question.predictionState == PredictionState.LOCK) && userAnswer.value.isNotBlank(),
                                backgroundColor = ColorTokens.Gradient,
                            ) {
                                Text(text = stringResource(id = R.string.submit))
                            }
                        }
                        if (!isSmallSizeEnabled && question.predictionState == PredictionState.PREDICTED) {
                            // The paid change button is offered only when the question has a
                            // change price; without one, only the boost button can appear.
                            question.predictionChangePrice?.let { price ->
                                rewardClaimButton(
                                    modifier = Modifier.weight(1f),
                                    enabled = userAnswer.value.isNotBlank(),
                                    rewards = price,
                                    onClick = {
                                        if (userAnswer.value == question.userAnswer) {
                                            // The answer is unchanged from the saved one, so no
                                            // request is sent and only the info dialog is shown.
                                            listener?.showInfoDialog()
                                        } else {
                                            // The answer differs, so the new prediction is sent
                                            // flagged true together with the change price.
                                            listener?.onChangeResponse(
                                                UserMatchPrediction(question.id ?: "", userAnswer.value),
                                                true,
                                                question.predictionChangePrice
                                            )
                                            focusManager.clearFocus()
                                        }
                                    }
                                )
                            }
                            // The boost button appears only for questions that are not already
                            // boosted and have a boost price. Both buttons take weight 1, so when
                            // both are present they split the row evenly around the 16dp spacer.
                            if (!boostMultiplier && question.predictionBoostPrice != null) {
                                Spacer(modifier = Modifier.width(16.dp))
                                showCoinIcon(
                                    modifier = Modifier.weight(1f),
                                    onClick = { listener?.onQuestionBoostClick(question) }
                                )
                            }
                        }
                    }
                } else {
                    Divider(modifier = Modifier.padding(top = 8.dp), color = Color.White)
                    // result is known to be non-blank here because of the branch above.
                    answerLabel(Modifier.padding(start = 16.dp, top = 8.dp, bottom = 8.dp), result, true)
                }
            }
            // Overlay covering the card while the question is locked
            if (question.questionState == "locked") {
                // matchParentSize gives the overlay the card's size without affecting how the card
                // is measured. With five evenly spaced stops, the gradient stays clear for the top
                // quarter and fades to white by the middle, so the upper part of the card stays
                // visible.
                Box(
                    modifier = Modifier
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(Color.Transparent, Color.Transparent, Color.White, Color.White, Color.White)
                            ),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_radius))
                        )
                        .matchParentSize()
                ) {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This weighted column fills the space above the message or button and
                        // centers the lock icon within it.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_lock),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(top = 30.dp)
                                    .background(FantasyColors.LockBackground, CircleShape)
                                    .size(dimensionResource(id = R.dimen.lock_icon_size))
                                    .padding(dimensionResource(id = R.dimen.lock_icon_padding)),
                                tint = Color.White
                            )
                        }
                        // Small cards show a message instead of an unlock button.
                        if (isSmallSizeEnabled) {
                            Text(
                                text = stringResource(id = R.string.question_locked),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                                textAlign = TextAlign.Center,
                                style = TextStyles.lockedMessage
                            )
                        } else {
                            // The click uses question.id!!, so it throws if the id is null. The
                            // currency icon and price label render only when priceToUnlock is set;
                            // without a price, the button has no content.
                            GradientButton(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(20.dp))
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
                                    .height(34.dp),
                                onClick = { listener?.onUnlockQuestion(question.id!!) },
                                enabled = true,
                                backgroundColor = ColorTokens.Gradient,
                            ) {
                                question.priceToUnlock?.let { price ->
                                    AsyncImage(
                                        model = CurrencyMetaInfo.getImageValue(price.currencyCode),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 4.dp)
                                            .size(21.dp),
                                        placeholder = painterResource(id = R.drawable.ic_currency_placeholder),
                                        error = painterResource(id = R.drawable.ic_currency_placeholder),
                                        contentScale = ContentScale.FillBounds
                                    )
                                    Text(
                                        text = stringResource(
                                            id = R.string.unlock_for,
                                            PriceFormatter.formatFloatPrice(price.amount.toString())
                                        ),
                                        modifier = Modifier.padding(start = 3.dp),
                                        style = nonScaled(TextStyles.subtitle)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // The badge receives the raw multiplier value, while the Boolean only decides whether the
        // badge is shown.
        if (boostMultiplier) {
            BoostBadge(
                Modifier
                    .padding(horizontal = 4.dp)
                    .fillMaxWidth(),
                question.boostMultiplier
            )
        }
    }
}
