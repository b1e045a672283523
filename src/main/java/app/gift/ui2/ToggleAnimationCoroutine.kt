/*
 * Suspending action that flips a toggle: it reports the opposite checked value, then sets alpha
 * and the index to match.
 */
package app.gift.ui2

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class ToggleAnimationCoroutine(
    private val onToggle: Function1<Boolean, Unit>,
    private val offIndex: Int,
    private val onIndex: Int,
    private val checkedState: MutableState<Boolean>,
    private val alphaState: MutableState<Float>,
    private val indexState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(kotlinCoroutineScope: CoroutineScope) {
        // The method only reads checkedState and never writes it. True leads to onToggle(false),
        // alpha 0 and offIndex, while false leads to onToggle(true), alpha 1 and onIndex.
        if (checkedState.value) {
            onToggle.invoke(false)
            alphaState.value = 0.0f
            indexState.value = offIndex
        } else {
            onToggle.invoke(true)
            alphaState.value = 1.0f
            indexState.value = onIndex
        }
    }
}
