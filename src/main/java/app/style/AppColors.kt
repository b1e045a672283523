package app.style

import androidx.compose.ui.graphics.Color

/**
 * Colours that the Java text styles (TextStyles) name as AppColors, as the packed colour values
 * that Java code hands to TextStyle, taken from the app's tokens (ColorTokens).
 */
object AppColors {
    @JvmField
    val primary: Long = ColorTokens.primary.value.toLong()

    @JvmField
    val secondary: Long = ColorTokens.secondary.value.toLong()

    @JvmField
    val accent: Long = ColorTokens.accent.value.toLong()

    @JvmField
    val highlight: Long = ColorTokens.highlight.value.toLong()

    @JvmField
    val emphasis: Long = ColorTokens.gradientEnd.value.toLong()

    @JvmField
    val info: Long = ColorTokens.link.value.toLong()

    @JvmField
    val onSurface: Long = Color(0xFF222222).value.toLong()

    @JvmField
    val strong: Long = Color(0xFF000000).value.toLong()

    @JvmField
    val tertiary: Long = ColorTokens.fuscous_gray.value.toLong()

    @JvmField
    val muted: Long = ColorTokens.iconTint.value.toLong()

    @JvmField
    val subtle: Long = ColorTokens.disabled.value.toLong()
}
