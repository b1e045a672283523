package theme

import androidx.compose.ui.graphics.Color
import app.style.ColorTokens

/**
 * Colors the fantasy, bracket, gift and parcel composables name through theme.AppColors, taken
 * from the app's tokens (app.style.ColorTokens).
 */
object AppColors {
    val primary: Color = ColorTokens.primary
    val accentColor: Color = ColorTokens.accent
    val primaryText: Color = ColorTokens.fuscous_gray
    val border: Color = ColorTokens.border
    val outline: Color = ColorTokens.border
    val dividerColor: Color = ColorTokens.divider
    val optionTint: Color = ColorTokens.iconTint
    val answerBackground: Color = ColorTokens.fieldBackground
    val rankBackground: Color = ColorTokens.labelBackground
    val startTagBackground: Color = ColorTokens.boost
    val partnerClosedBackground: Color = ColorTokens.disabled
}
