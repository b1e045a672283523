package font

import androidx.compose.ui.text.font.FontFamily

/**
 * Font family of the base text style: the platform default.
 */
object StoreViewModel {
    @JvmField val defaultFamily: FontFamily = FontFamily.Default
}
