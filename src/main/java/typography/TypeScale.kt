package typography

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * A Material type scale built from Java: each style slot may be given or left null, and bit i of
 * [defaultsMask] (slot 0 being the font family, 1 h1 ... 13 overline) marks a slot that keeps the
 * Material default. A null slot keeps the default as well.
 */
class TypeScale(
    defaultFontFamily: FontFamily?,
    h1: TextStyle?,
    h2: TextStyle?,
    h3: TextStyle?,
    h4: TextStyle?,
    h5: TextStyle?,
    h6: TextStyle?,
    subtitle1: TextStyle?,
    subtitle2: TextStyle?,
    body1: TextStyle?,
    body2: TextStyle?,
    button: TextStyle?,
    caption: TextStyle?,
    overline: TextStyle?,
    defaultsMask: Int
) {
    val typography: Typography

    init {
        val defaults = Typography()
        fun pick(index: Int, given: TextStyle?, default: TextStyle): TextStyle =
            if (given == null || defaultsMask and (1 shl index) != 0) default else given
        val family = if (defaultsMask and 1 != 0) null else defaultFontFamily
        val scale = Typography(
            h1 = pick(1, h1, defaults.h1),
            h2 = pick(2, h2, defaults.h2),
            h3 = pick(3, h3, defaults.h3),
            h4 = pick(4, h4, defaults.h4),
            h5 = pick(5, h5, defaults.h5),
            h6 = pick(6, h6, defaults.h6),
            subtitle1 = pick(7, subtitle1, defaults.subtitle1),
            subtitle2 = pick(8, subtitle2, defaults.subtitle2),
            body1 = pick(9, body1, defaults.body1),
            body2 = pick(10, body2, defaults.body2),
            button = pick(11, button, defaults.button),
            caption = pick(12, caption, defaults.caption),
            overline = pick(13, overline, defaults.overline)
        )
        typography = if (family != null) {
            Typography(
                defaultFontFamily = family,
                h1 = scale.h1, h2 = scale.h2, h3 = scale.h3, h4 = scale.h4, h5 = scale.h5, h6 = scale.h6,
                subtitle1 = scale.subtitle1, subtitle2 = scale.subtitle2, body1 = scale.body1, body2 = scale.body2,
                button = scale.button, caption = scale.caption, overline = scale.overline
            )
        } else scale
    }
}
