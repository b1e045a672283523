package paths

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path

/**
 * Adds the outline of the animated border to [path]: a pill filling [size], its ends rounded with
 * half the height as radius.
 */
fun addBorderPath(path: Path, size: Size) {
    val radius = size.height / 2f
    path.addRoundRect(
        RoundRect(
            left = 0f,
            top = 0f,
            right = size.width,
            bottom = size.height,
            cornerRadius = CornerRadius(radius, radius)
        )
    )
}
