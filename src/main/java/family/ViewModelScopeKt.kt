package family

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * Font families made of one font resource, for Java callers.
 */
object ViewModelScopeKt {
    @JvmStatic
    fun fontFamily(font: Font): FontFamily = FontFamily(font)
}
