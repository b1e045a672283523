package app.bracket

import a1.FocusManager
import f0.q0_2

class ScrollResetAction(private val focusManagerHandle: FocusManager) : q0_2.() -> Unit {
    /**
     * The q0_2 receiver is ignored; the only effect is clearing the current focus.
     */
    override fun invoke(p1: q0_2) {
        focusManagerHandle.clearFocus()
    }
}
