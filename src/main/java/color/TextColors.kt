package color

import androidx.compose.ui.graphics.Color

/**
 * Text colours of the Compose text styles, as the packed colour values that Java code hands to
 * TextStyle: the standard dark text, a dimmed grey for secondary text and a faded grey for
 * disabled or hint text.
 */
object TextColors {
    @JvmField
    val standard: Long = Color(0xFF222222).value.toLong()

    @JvmField
    val dimmed: Long = Color(0xFF757575).value.toLong()

    @JvmField
    val faded: Long = Color(0xFFBDBDBD).value.toLong()
}
