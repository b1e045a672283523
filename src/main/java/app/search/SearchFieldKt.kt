/*
 * Builds a parcel-tracking panel in Compose. TrackingPanel draws a tinted card with a title, a
 * description and an image that fade out when justShowBottomSearch is set. Below them it shows
 * either SearchField or a button that calls onTrackParcel, depending on showSearchField.
 * SearchField keeps its own text state, seeded from initialText, and hands the current text upward
 * only when its button is pressed. Validation belongs to the caller: the isInputValid it passes in
 * only switches on the red border and the error label.
 */
package app.search

import com.app.dravano.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import buttons.OutlinedButtonComposable
import app.components.AppTextField
import app.style.ColorTokens as BrandColors
import style.BrandTextStyles
import app.theme.ThemeColors
import theme.ThemeTypography

@Composable
fun SearchField(
    modifier: Modifier,
    onSearchButtonClick: (String) -> Unit,
    focusRequester: FocusRequester,
    initialText: String?
) {
    /**
     * Простое поле ввода: оставляет только буквы и цифры в верхнем регистре.
     * При нажатии на кнопку поиска вызывается коллбек с текущим текстом.
     */
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Keyed on initialText, so a new initialText from the caller resets the field, while
        // ordinary recompositions keep what the user typed. A null initialText starts the field
        // empty.
        var text by remember(initialText) { mutableStateOf(initialText ?: "") }
        // Every edit is stored filtered, uppercased and cut to 15, so "ab-12 c" becomes "AB12C".
        // isLetterOrDigit is Unicode-wide, so non-Latin letters and digits also pass.
        val filterInput = { value: String -> text = value.filter { it.isLetterOrDigit() }.uppercase().take(15) }

        // maxLength repeats the 15-character cap that filterInput already applies, so both values
        // must change together. The empty onDone means the keyboard's Done key does not start a
        // search; only the button below does.
        AppTextField(
            value = text,
            onValueChange = filterInput,
            modifier = Modifier
                .focusRequester(focusRequester)
                .weight(1f)
                .padding(start = 12.dp, top = 18.dp, bottom = 18.dp)
                .fillMaxWidth(0.6f),
            maxLength = 15,
            textStyle = ThemeTypography.title,
            placeholder = ButtonComposables.trackingPlaceholderContent,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = {}),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.White,
                cursorColor = Color.Black,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )

        val gradientBrush = Brush.horizontalGradient(
            colors = listOf(
                BrandColors.gradientStart,
                BrandColors.gradientEnd
            )
        )

        // Reads text when the click happens, so the callback gets the filtered value (for example
        // "AB12C"), never the raw keystrokes. The value can be an empty string.
        val onSearchClick = { onSearchButtonClick(text) }

        // enabled is fixed to true, so pressing it with an empty field still calls
        // onSearchButtonClick with "".
        OutlinedButtonComposable(
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
                .height(32.dp),
            onClick = onSearchClick,
            brush = gradientBrush,
            enabled = true,
            content = ButtonComposables.gradientButtonContent
        )
    }
}

/**
 * showSearchField chooses between the input field and the track button. justShowBottomSearch hides
 * the header and removes the gap above the field. isInputValid only affects the search-field
 * branch.
 */
@Composable
fun TrackingPanel(
    modifier: Modifier,
    showSearchField: Boolean,
    title: String,
    description: String,
    justShowBottomSearch: Boolean,
    onSearchButtonClick: (String) -> Unit,
    isInputValid: Boolean,
    focusRequester: FocusRequester,
    initialText: String?,
    onTrackParcel: () -> Unit
) {
    // padding comes after background, so the 16dp inset sits inside the tinted, rounded card.
    Column(
        modifier = modifier
            .background(Color(0xFF6F2D91).copy(alpha = 0.1f), RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        Column {
            // The header fades in and out over 100 ms. When it is hidden, the field below also
            // drops its top padding, so the field moves up to the top of the card.
            AnimatedVisibility(
                visible = !justShowBottomSearch,
                enter = fadeIn(animationSpec = tween(100)),
                exit = fadeOut(animationSpec = tween(100))
            ) {
                Row {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            style = ThemeTypography.title
                        )
                        Text(
                            text = description,
                            modifier = Modifier.padding(top = 4.dp),
                            style = ThemeTypography.body
                        )
                    }
                    Column {
                        Image(
                            painter = painterResource(id = 2131231709),
                            contentDescription = null,
                            modifier = Modifier.size(70.dp, 40.dp)
                        )
                    }
                }
            }

            // Only one of the two branches is composed at a time. Flipping showSearchField removes
            // SearchField from the composition, and its typed text is lost with it.
            if (showSearchField) {
                // Modifier order matters here. Padding is applied first so it stays outside the
                // white background. The border is chained after the background so it traces the
                // same 12dp rounded shape.
                SearchField(
                    modifier = Modifier
                        .padding(top = if (justShowBottomSearch) 0.dp else 12.dp)
                        .background(Color.White, RoundedCornerShape(12.dp))
                        .fillMaxWidth()
                        .then(
                            if (!isInputValid) {
                                // The error border is added only when isInputValid is false. The
                                // else branch passes the empty Modifier, so then() changes
                                // nothing.
                                Modifier.border(1.dp, ThemeColors.error, RoundedCornerShape(12.dp))
                            } else {
                                Modifier
                            }
                        ),
                    onSearchButtonClick = onSearchButtonClick,
                    focusRequester = focusRequester,
                    initialText = initialText
                )
                // The error label appears only together with the search field. In the button
                // branch, isInputValid is ignored.
                if (!isInputValid) {
                    Text(
                        text = LocalContext.current.getString(R.string.label_invalid_tracking_number),
                        modifier = Modifier.padding(top = 12.dp),
                        style = BrandTextStyles.error
                    )
                }
            } else {
                // RoundedCornerShape(100) uses percent corners, which gives fully rounded ends.
                // Zero contentPadding lets the content fit the fixed 32dp height. The transparent
                // background leaves the card's tint visible behind the outlined button.
                OutlinedButton(
                    onClick = onTrackParcel,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .height(32.dp),
                    shape = RoundedCornerShape(100),
                    border = BorderStroke(1.dp, Color(0xFF6F2D91)),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                    contentPadding = PaddingValues(0.dp),
                    content = ButtonComposables.outlinedButtonContent
                )
            }
        }
    }
}
