package app.parcel.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.style.TextStyles
import app.textfield.fieldTextStyle
import theme.AppColors
import com.app.dravano.lanberix.data.model.Parcel
import com.app.dravano.lanberix.data.model.RiderRatingRequest
import com.gowtham.ratingbar.RatingBar

/**
 * Renders one rating card in two modes chosen by isLoading: when true the stars and comment field
 * are editable and a submit button appears, when false it shows the last stored rating and comment
 * read-only; onSubmit receives the entered values only in the editable mode.
 */
@Composable
fun RiderRatingCard(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    parcel: Parcel? = null,
    onSubmit: ((RiderRatingRequest) -> Unit)? = null,
) {
    // Takes the last entry of the rider's rating list; a null parcel, rider, rating list or an
    // empty list all give null, which later falls back to 0 stars and an empty comment.
    val rating = parcel?.riderDetails?.ratingDetails?.lastOrNull()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(2131952306),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.overline
            )
            Text(
                text = stringResource(2131951907),
                style = TextStyles.code,
                modifier = Modifier.padding(top = 4.dp)
            )
            // remember has no keys, so this initial value is computed once when the card first
            // enters composition; later changes to isLoading or parcel do not reset the stars. In
            // editable mode it always starts at 0 so the rider's old rating is not prefilled.
            val ratingValue = remember {
                mutableStateOf(
                    if (isLoading) 0f
                    else rating?.rating?.toFloat() ?: 0f
                )
            }
            // isIndicator is the inverse of isLoading, so the bar only accepts touches in editable
            // mode; each touch writes into ratingValue, which recomposes the bar and re-evaluates
            // the button's enabled state.
            RatingBar(
                value = ratingValue.value,
                modifier = Modifier.padding(top = 11.dp),
                size = 45.dp,
                spaceBetween = 10.dp,
                isIndicator = !isLoading,
                painterEmpty = painterResource(2131231691),
                painterFilled = painterResource(2131231694),
                onValueChange = {
                    ratingValue.value = it
                },
                onRatingChanged = ::print
            )
            // Two captions under the stars, padded unevenly so they sit near the first and last
            // star.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    stringResource(2131952399),
                    style = TextStyles.bodyMedium,
                    modifier = Modifier.padding(start = 10.dp, top = 8.dp)
                )
                Text(
                    stringResource(2131952398),
                    style = TextStyles.bodyMedium,
                    modifier = Modifier.padding(top = 8.dp, end = 20.dp)
                )
            }
            // Same keyless remember rule as the rating: editable mode starts empty, read-only mode
            // shows the stored comment or an empty string when it is missing.
            val ratingComment = remember {
                mutableStateOf(
                    if (isLoading) ""
                    else rating?.comment ?: ""
                )
            }
            // The comment block appears in editable mode, or in read-only mode only when the
            // stored comment has visible text; a read-only card with a blank comment ends after
            // the star captions.
            if (isLoading || ratingComment.value.isNotBlank()) {
                Text(
                    text = stringResource(2131952268),
                    style = TextStyles.caption,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 40.dp)
                )
                // Read here so the Done key action below can drop focus and close the keyboard.
                val focusManager = LocalFocusManager.current
                // The field is readOnly outside editable mode, so it only displays the stored
                // comment there and onValueChange does not fire from typing.
                TextField(
                    value = ratingComment.value,
                    onValueChange = {
                        if (it.length < 250) {
                            // Only edits shorter than 250 characters are kept, so the comment
                            // holds at most 249; an edit that would reach 250 or more, such as a
                            // long paste, is dropped whole and the previous text stays.
                            ratingComment.value = it
                        }
                    },
                    modifier = Modifier
                        .background(Color.Transparent)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    readOnly = !isLoading,
                    textStyle = fieldTextStyle(TextStyles.smallTitle),
                    placeholder = {
                        if (isLoading) Text(
                            stringResource(2131952120),
                            modifier = Modifier.fillMaxWidth(),
                            style = TextStyles.code
                        )
                    },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.White,
                        focusedIndicatorColor = Color.LightGray,
                        unfocusedIndicatorColor = Color.LightGray,
                        disabledIndicatorColor = Color.Transparent
                    )
                )
                // The button exists only in editable mode and stays disabled until at least a
                // partial star is chosen, since the rating starts at 0.
                if (isLoading) {
                    Button(
                        onClick = {
                            parcel?.let {
                                // Does nothing when parcel or onSubmit is null; otherwise sends
                                // the current state values, for example 3.5 stars and an empty
                                // comment if the rider typed nothing.
                                onSubmit?.invoke(
                                    RiderRatingRequest(
                                        parcelId = it.parcelDetails.parcelId,
                                        rating = ratingValue.value,
                                        comments = ratingComment.value
                                    )
                                )
                            }
                        },
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .width(165.dp)
                            .height(48.dp),
                        enabled = ratingValue.value > 0f,
                        shape = RoundedCornerShape(300.dp),
                        colors = ButtonDefaults.buttonColors(
                            disabledBackgroundColor = AppColors.primary.copy(alpha = 0.1f)
                        )
                    ) {
                        // The label is a fixed literal, unlike the other texts on the card, which
                        // come from string resources.
                        Text("Comment")
                    }
                }
            }
        }
    }
}
