package app.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A [length]-digit PIN entry. [modifier] styles each digit box; once [isVerified] the entry is
 * read-only. [placeholder] is shown in empty boxes (none when null).
 */
@Composable
fun OtpInput(
    modifier: Modifier = Modifier,
    length: Int,
    value: String,
    isVerified: Boolean,
    placeholder: String?,
    onValueChange: (String) -> Unit
) {
    otpInput(
        fieldModifier = modifier,
        digitCount = length,
        text = value,
        enabled = isVerified,
        placeholder = placeholder.orEmpty(),
        onValueChanged = onValueChange
    )
}
