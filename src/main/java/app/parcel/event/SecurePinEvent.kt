/*
 * One sealed case carrying the entered PIN as a String.
 */
package app.parcel.event

sealed class SecurePinEvent {
    data class SubmitSecurePin(val pinCode :String) : SecurePinEvent()
}
