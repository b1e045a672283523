/*
 * Holds helpers for Coil images in Compose: they wrap any model as an ImageRequest, round a packed
 * float size, and build a transform that swaps painters according to each AsyncImagePainter load
 * outcome.
 */
package app.image.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Constraints
import coil.compose.AsyncImagePainter as ScreenState
import coil.request.ImageRequest
import coil.request.NullRequestDataException
import kotlin.math.roundToInt

/**
 * Needs composition to read the context. An ImageRequest is returned unchanged; anything else, null
 * included, becomes request data.
 */
@Composable
fun Any?.toImageRequest(): ImageRequest {
    return when (this) {
        is ImageRequest -> this
        else -> ImageRequest.Builder(LocalContext.current)
            .data(this)
            .build()
    }
}

/**
 * Reads the Long as two Float bit patterns, width in the high 32 bits and height in the low 32,
 * and rounds each one. For example, 10.4 by 7.6 becomes 10 by 8, stored as Int values rather than
 * Float bits.
 */
fun Long.roundSize(): Long {
    val width = java.lang.Float.intBitsToFloat((this shr 32).toInt()).roundToInt()
    val height = java.lang.Float.intBitsToFloat(this.toInt()).roundToInt()
    // Masking the height stops a negative Int from sign-extending over the width bits.
    return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}

val DefaultSize = Constraints.fixed(0, 0)
const val DefaultInt = 0

// Swaps in the given painters; an error caused by missing request data uses the empty painter
fun buildStateMapper(
    success: Painter?,
    error: Painter?,
    empty: Painter?
): (ScreenState.State) -> ScreenState.State {
    // With no replacement painters, Coil's default transform is returned instead of a new lambda.
    if (success == null && error == null && empty == null) return ScreenState.DefaultTransform

    return { state ->
        when (state) {
            is ScreenState.State.Success -> {
                if (success != null) state.copy(painter = success) else state
            }
            is ScreenState.State.Error -> {
                // Null request data gives the empty painter, and other errors give the error
                // painter; a missing painter leaves the state unchanged.
                if (state.result.throwable is NullRequestDataException) {
                    if (empty != null) state.copy(painter = empty) else state
                } else {
                    if (error != null) state.copy(painter = error) else state
                }
            }
            else -> state
        }
    }
}
