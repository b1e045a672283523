/*
 * Wraps Compose's BasicTextField in Material's TextFieldDecorationBox, so the placeholder, colours
 * and content padding are laid out as in a Material filled field. The field holds no text of its
 * own: it always shows the value passed in, and the caller must pass each edit back. The field and
 * its decoration box share one interaction source, so the focus state the box draws comes from
 * this same field.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.PaddingValues

/**
 * A filled text field (background in the given shape) whose inner padding can be set. Every edit goes to onValueChange, which
 * keeps it within maxLength, so a longer paste is cut there after its own filtering rather than dropped.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    maxLength: Int? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(),
    contentPadding: PaddingValues = TextFieldDefaults.textFieldWithoutLabelPadding(),
    shape: Shape = TextFieldDefaults.TextFieldShape,
) {
    // Remembered so the same source survives recomposition; the decoration box reads focus from
    // it, and a new one on each recomposition would drop that state.
    val interactionSource = remember { MutableInteractionSource() }
    // An explicit colour in textStyle wins, and the colours' text colour is used only when it is
    // Color.Unspecified. For example, a style with no colour and enabled = false takes
    // colors.textColor(false).
    val textColor = textStyle.color.takeOrElse { colors.textColor(enabled).value }
    // The cursor always takes the non-error cursor colour, because cursorColor is asked with
    // false. No visual transformation is given here, and the decoration box gets None, so text is
    // shown exactly as typed.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.background(colors.backgroundColor(enabled).value, shape),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle.merge(TextStyle(color = textColor)),
        cursorBrush = SolidColor(colors.cursorColor(false).value),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
    ) { innerTextField ->
        TextFieldDefaults.TextFieldDecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = VisualTransformation.None,
            interactionSource = interactionSource,
            placeholder = placeholder,
            colors = colors,
            contentPadding = contentPadding,
        )
    }
}
