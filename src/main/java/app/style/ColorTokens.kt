package app.style

import androidx.compose.ui.graphics.Color

/**
 * Colors of the Compose screens. Both spellings that the screens use (Primary and primary,
 * Error and error, ScreenBackground and screenBackground, Border and border) name the same color.
 * ThemeColors and PaletteColors are other names of this object.
 */
object ColorTokens {

    // Brand
    val primary = Color(0xFFFF4F00)
    val secondary = Color(0xFF6F2D91)
    @get:JvmName("getPrimaryToken")
    val Primary = primary
    val accent = Color(0xFFFF8046)
    val gradientStart = Color(0xFFFF8046)
    val gradientEnd = Color(0xFFFF0101)
    val Gradient = gradientEnd
    val CardGradientStart = Color(0xFFFF8046)
    val CardGradientEnd = Color(0xFFFF0101)
    val boost = Color(0xFFFFCA00)
    val tekhelet = Color(0xFF6F2D91)
    val highlight = Color(0xFFFF4F00)
    val link = Color(0xFF1A73E8)
    val selected = Color(0xFFFF4F00)
    val guidebookTint = Color(0xFF6F2D91)
    val fuscous_gray = Color(0xFF54534D)

    // Surfaces
    val surface = Color(0xFFFFFFFF)
    val Canvas = Color(0xFFFFFFFF)
    val screenBackground = Color(0xFFF7F7F7)
    @get:JvmName("getScreenBackgroundToken")
    val ScreenBackground = screenBackground
    val sectionBackground = Color(0xFFF7F7F7)
    val cardBackground = Color(0xFFFFFFFF)
    val fieldBackground = Color(0xFFF5F5F5)
    val inputBackground = Color(0xFFF5F5F5)
    val buttonBackground = Color(0xFFFCEDE7)
    val labelBackground = Color(0xFFFCEDE7)
    val placeholderBackground = Color(0xFFEEEEEE)
    val overlay = Color(0xFF000000)

    // Lines and icons
    val border = Color(0xFFE0E0E0)
    val InputBorder = Color(0xFFE0E0E0)
    val cardBorder = Color(0xFFE0E0E0)
    val buttonBorder = Color(0xFFFF8046)
    val divider = Color(0xFFEEEEEE)
    val timeline = Color(0xFFBDBDBD)
    val iconTint = Color(0xFF888888)
    val indicatorActive = Color(0xFFFF4F00)
    val indicatorInactive = Color(0xFFFFBEC2)
    val disabled = Color(0xFFBDBDBD)
    val filterSelected = Color(0xFFFCEDE7)

    @get:JvmName("getBorderToken")
    val Border = border

    // States
    val success = Color(0xFF2E7D32)
    val error = Color(0xFFD32F2F)
    @get:JvmName("getErrorToken")
    val Error = error
}
