package app.gift.ui2

import kotlin.Unit
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

/**
 * Writes a Boolean to the state only when it differs from the current value.
 */
class BooleanStateSetter(
    private val checkedState: MutableState<Boolean>
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(
        value: Boolean
    ) {
        // An equal value leaves checkedState untouched, so repeating the same value never writes
        // the state.
        if (this.checkedState.value != value) {
            this.checkedState.value = value
        }
    }
}
