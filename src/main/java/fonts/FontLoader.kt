package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads font resources; a font that can't be loaded gives the default typeface.
 */
object FontLoader {

    @JvmStatic
    fun load(context: Context, @FontRes fontRes: Int): Typeface = loadFont(context, fontRes)

    @JvmStatic
    fun loadFont(context: Context, @FontRes fontRes: Int): Typeface = try {
        ResourcesCompat.getFont(context, fontRes) ?: Typeface.DEFAULT
    } catch (e: Exception) {
        Typeface.DEFAULT
    }
}
