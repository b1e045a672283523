/*
 * Action that takes no arguments and passes its stored string to onResult, or an empty string when
 * that string is null.
 */
package app.parcel.ui

private class NullableStringAction(
    private val onResult: (String) -> Unit,
    private val value: String?,
) : () -> Unit {
    override fun invoke() {
        onResult(value ?: "")
    }
}
