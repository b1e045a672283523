package verification

/**
 * State of the secure-parcel code entry: nothing entered yet, a wrong code, or a verified code.
 */
enum class VerificationState {
    Empty,
    Error,
    Verified,
}
