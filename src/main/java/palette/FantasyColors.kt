package palette

import androidx.compose.ui.graphics.Color

object FantasyColors {
    /** Behind the lock icon of a locked question: black at 40%. */
    val LockBackground: Color = Color(0x66000000)
}
