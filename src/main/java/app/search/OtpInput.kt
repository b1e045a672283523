/*
 * Builds a code-entry row in Compose: a hidden number-keyboard text field holds the real value,
 * and a row of boxes draws it one character per box. Tapping any box focuses the hidden field and
 * shows the keyboard. Edits leave through onValueChanged and must come back as text before the
 * boxes change. Each box is a digitField, which shows either a blinking cursor or a masked
 * character.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import style.textStyleOf
import theme.Palette

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun otpInput(
    modifier: Modifier = Modifier,
    fieldModifier: Modifier = Modifier
        .size(45.dp, 45.dp)
        .clip(MaterialTheme.shapes.large)
        .background(Color.LightGray, RoundedCornerShape(3)),
    spacerModifier: Modifier = Modifier.width(8.dp),
    digitCount: Int = 5,
    text: String = "",
    enabled: Boolean = false,
    placeholder: String = "*",
    focusOnEmpty: Boolean = true,
    onValueChanged: (String) -> Unit
) {
    // Clicks on the boxes use this requester to move focus to the hidden field.
    val focusRequester = remember { FocusRequester() }
    // Tracks the hidden field's focus so the next empty box shows a cursor only while input is
    // active.
    val focused = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Zero-width field that receives the actual keyboard input
    val focusModifier = Modifier
        .width(0.dp)
        .focusRequester(focusRequester)
        .onFocusChanged { focused.value = it.isFocused }

    TextField(
        value = text,
        onValueChange = {
            if (it.length <= digitCount) {
                // Input that is too long is dropped. With digitCount 5, "1234" is forwarded and
                // "123456" is ignored. A non-digit input such as "12a" is not forwarded, so the
                // shown text stays the same.
                if (it.all { char -> char in '0'..'9' }) {
                    onValueChanged(it)
                }
                // On reaching digitCount characters, for example "12345", the keyboard is hidden.
                if (it.length >= digitCount) {
                    keyboardController?.hide()
                }
            }
        },
        modifier = focusModifier,
        readOnly = enabled,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )

    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
        // The cursor goes in the box whose index equals text.length, which is the next one to
        // fill. For text "12", box 2 gets it. If focusOnEmpty is false, it shows even without
        // focus.
        repeat(digitCount) { index ->
            val isFocused = !enabled && (focused.value || !focusOnEmpty) && text.length == index

            digitField(
                modifier = fieldModifier.clickable {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                },
                character = text.getOrNull(index),
                focused = isFocused,
                text = placeholder
            )

            // Spacers go only between boxes, giving digitCount minus 1 gaps.
            if (index != digitCount - 1) {
                Spacer(modifier = spacerModifier)
            }
        }
    }
}

@Composable
fun digitField(modifier: Modifier, character: Char?, focused: Boolean = false, text: String?) {
    val scope = rememberCoroutineScope()
    // Holds the cursor's current frame, either "|" or empty.
    val (cursorSymbol, setCursorSymbol) = remember { mutableStateOf("") }

    // Blinks the cursor while the field is focused
    LaunchedEffect(key1 = cursorSymbol, key2 = focused) {
        // Each toggle changes cursorSymbol, which is an effect key, so the effect restarts and
        // schedules the next toggle 350 ms later. This repeats while focused.
        if (focused) {
            scope.launch {
                delay(350)
                setCursorSymbol(if (cursorSymbol.isEmpty()) "|" else "")
            }
        }
    }

    val shownText = if (focused) {
        cursorSymbol
    } else {
        // A filled box shows the placeholder rather than its character, so '3' with "*" shows "*".
        // Empty boxes, and any box with a blank placeholder, show the raw character or nothing.
        if (text.isNullOrBlank() || character?.toString().isNullOrBlank()) character?.toString() ?: ""
        else text ?: ""
    }

    Box(
        modifier = modifier
    ) {
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = shownText,
            style = textStyleOf(Palette.textColor)
        )
    }
}
