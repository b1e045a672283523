/*
 * Callback that sets the given Compose state flag to true when invoked.
 */
package app.boost.ui

import androidx.compose.runtime.MutableState

internal class SetFlagTrueLambda(
    private val flag: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        flag.value = true
    }
}
