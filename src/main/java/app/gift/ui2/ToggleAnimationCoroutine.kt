package app.gift.ui2

import hk.e0_2
import app.runtime.support.b1_2

class ToggleAnimationCoroutine(
    private val onToggle: Function1<Boolean, Unit>,
    private val offIndex: Int,
    private val onIndex: Int,
    private val checkedState: b1_2<Boolean>,
    private val alphaState: b1_2<Float>,
    private val indexState: b1_2<Int>
) : suspend (e0_2) -> Unit {

    /**
     * This acts on the current checkedState: onToggle receives the opposite value, alpha goes to 0
     * or 1, and indexState is set to the matching index.
     */
    override suspend fun invoke(kotlinCoroutineScope: e0_2) {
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
