/*
 * Three load outcomes; Failed and Loading are plain classes, so two instances never compare equal.
 */
package app.checkout.state

sealed class LoadState {
    class Failed : LoadState()
    class Loading : LoadState()
    object Empty : LoadState()
}
