/*
 * Wraps a value as Present or Absent; Absent always passes null as the value.
 */
package app.checkout.state

sealed class OptionalValue<T>(
    val value: T? = null,
    message: String? = null
) {
    class Present<T>(value: T) : OptionalValue<T>(value)
    class Absent<T>(message: String? = null) : OptionalValue<T>(null, message)
}
