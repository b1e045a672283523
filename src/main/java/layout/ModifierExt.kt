package layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier helpers of the small Compose pieces. */
object ModifierExt {

    /** [modifier] with a fixed square [size]. */
    @JvmStatic
    fun withSize(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}
