package app.theme

import androidx.compose.ui.text.TextStyle
import app.style.TextStyles

/**
 * The app's Material type scale and the named text styles the theme and the fantasy, bracket and
 * countdown composables use, taken from the app's sized styles (app.style.TextStyles).
 */
object Typography {
    val typography: androidx.compose.material.Typography = TextStyles.typography.typography
    val bodyLarge: TextStyle = TextStyles.regular16
    val bodyMedium: TextStyle = TextStyles.regular14Lh20
    val caption: TextStyle = TextStyles.regular12Lh20
    val button: TextStyle = TextStyles.semiBold14
    val heading: TextStyle = TextStyles.bold18
    val teamLabel: TextStyle = TextStyles.medium12
    val FantasyNumbers: TextStyle = TextStyles.bold24
}
