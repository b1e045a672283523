package com.app.dravano.fantasy.presentation.model

/**
 * What a fantasy list screen shows while its data loads: a loader, the loaded result, an error,
 * or the empty state asking a guest to sign in.
 */
sealed class ScreenState {
    object EmptyScreenState : ScreenState()
    object LoadingState : ScreenState()
    data class ResultState<T>(val data: T) : ScreenState()
    data class ErrorState(val message: String? = null) : ScreenState()
}
