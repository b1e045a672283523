package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.style.ColorTokens
import app.style.TextStyles

/**
 * Colors and text styles the parcel, payment, search and error composables name through
 * theme.Palette, taken from the app's tokens (app.style.ColorTokens, app.style.TextStyles).
 */
object Palette {
    // Colors
    val primary: Color = ColorTokens.primary
    val secondary: Color = ColorTokens.secondary
    val accent: Color = ColorTokens.accent

    // Text styles
    /** Section titles, e.g. the parcel security header. */
    val heading: TextStyle = TextStyles.bold18

    /** Dark title text. */
    val Dark: TextStyle = TextStyles.semiBold16Lh24

    /** Muted hint text. */
    val Gray: TextStyle = TextStyles.regular12FadedLh20

    /** Small secondary text under a label. */
    val caption: TextStyle = TextStyles.regular12FadedLh20

    /** Typed or shown codes, e.g. a parcel security code. */
    val codeText: TextStyle = TextStyles.bold24

    /** Plain input text. */
    val textColor: TextStyle = TextStyles.regular16

    /** Label of an outlined button, in the brand color. */
    val outlinedButtonText: TextStyle = TextStyles.semiBold14Primary

    /** Confirmation text in the success color. */
    val Success: TextStyle = TextStyles.semiBold14.copy(color = ColorTokens.success)

    /** Body text in the success color. */
    val successText: TextStyle = TextStyles.regular14Lh20.copy(color = ColorTokens.success)

    /** Body text in the accent color. */
    val accentText: TextStyle = TextStyles.regular14Lh20.copy(color = ColorTokens.accent)
}
