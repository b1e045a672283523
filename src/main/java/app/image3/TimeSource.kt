package app.image3

/**
 * The clock is a var, so callers can replace it.
 */
object TimeSource {

    /** Source of the current time in milliseconds. */
    var clock: () -> Long = System::currentTimeMillis
}
