package font

import androidx.compose.ui.text.font.FontWeight

/**
 * The font weights of the Compose text styles, as static fields for Java callers.
 */
object GiftBoxViewModel {
    @JvmField val light: FontWeight = FontWeight.Light
    @JvmField val normal: FontWeight = FontWeight.Normal
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val extraBold: FontWeight = FontWeight.ExtraBold
    @JvmField val black: FontWeight = FontWeight.Black
}
