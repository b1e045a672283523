/*
 * Routes each AsyncImagePainter state to the matching optional callback for Success, Loading or
 * Error. A null callback does nothing, and so does any other state such as Empty.
 */
package app.image.state

import coil.compose.AsyncImagePainter as ScreenState

class StateDispatchLambda(
    val onSuccess: ((ScreenState.State.Success) -> Unit)?,
    val onLoading: ((ScreenState.State.Loading) -> Unit)?,
    val onError: ((ScreenState.State.Error) -> Unit)?,
) : (ScreenState.State) -> Unit {

    override fun invoke(state: ScreenState.State) {
        when (state) {
            is ScreenState.State.Success -> onSuccess?.invoke(state)
            is ScreenState.State.Loading -> onLoading?.invoke(state)
            is ScreenState.State.Error -> onError?.invoke(state)
            // Remaining states have no callback
            else -> {}
        }
    }
}
