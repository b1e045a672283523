/*
 * The fixed set of CNIC states; only CnicApplied carries the CNIC string.
 */
package app.cart.ui

sealed class CnicState {
    object Empty : CnicState()
    data class CnicApplied(val cnic: String) : CnicState()
    object Cleared : CnicState()
}
