package app.image.state

import androidx.appcompat.widget.j_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.NullRequestDataException
import kotlin.math.roundToInt

/**
 * Needs composition to read the context. An f6.g_2 is returned unchanged; anything else, null
 * included, becomes request data.
 */
@Composable
fun Any?.toImageRequest(): f6.g_2 {
    return when (this) {
        is f6.g_2 -> this
        else -> f6.g_2.a_2(LocalContext.current)
            .also { it.c = this }
            .a()
    }
}

fun Long.roundSize(): Long {
    return j_2.c(b1.f_2.e(this).roundToInt(), b1.f_2.c(this).roundToInt())
}

val DefaultSize = k2.a_2.b.c(0, 0)
const val DefaultInt = 0

// Swaps in the given painters; an error caused by missing request data uses the empty painter
fun buildStateMapper(
    success: f1.c_2?,
    error: f1.c_2?,
    empty: f1.c_2?
): (ScreenState.State) -> ScreenState.State {
    // With no painters given, the shared default mapper is returned instead of a new lambda.
    if (success == null && error == null && empty == null) return ScreenState.DefaultStateMapper

    return { state ->
        when (state) {
            is ScreenState.State.Success -> {
                if (success != null) ScreenState.State.Success(success) else state
            }
            is ScreenState.State.Error -> {
                // Checked first, so missing request data gets the empty painter, not the error
                // one.
                if (state.request.c is NullRequestDataException) {
                    if (empty != null) ScreenState.State.Error(empty, state.request) else state
                } else {
                    if (error != null) ScreenState.State.Error(error, state.request) else state
                }
            }
            else -> state
        }
    }
}
