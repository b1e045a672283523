package theme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

/**
 * Text styles the fantasy, bracket and countdown composables name through theme.AppTypography,
 * taken from the app's sized styles (app.style.TextStyles).
 */
object AppTypography {
    val body: TextStyle = TextStyles.regular14Lh20
    val title: TextStyle = TextStyles.semiBold16Lh24
    val titleStyle: TextStyle = TextStyles.bold18
    val button: TextStyle = TextStyles.semiBold14
    val buttonLabel: TextStyle = TextStyles.semiBold14
    val optionText: TextStyle = TextStyles.medium14Lh20
    val separatorText: TextStyle = TextStyles.regular12Lh20
    val teamNameStyle: TextStyle = TextStyles.medium12
    val tagStyle: TextStyle = TextStyles.medium10
}
