package app.style

import androidx.compose.material.Shapes as MaterialShapes

/**
 * Shapes handed to the Material theme of the Compose screens: the Material defaults.
 */
object Shapes {
    val shapes = MaterialShapes()
}
