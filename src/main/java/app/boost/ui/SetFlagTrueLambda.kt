package app.boost.ui

import app.runtime.support.b1_2

internal class SetFlagTrueLambda(
    private val flag: b1_2<Boolean>
) : () -> Unit {

    override fun invoke() {
        // This only ever sets the flag; nothing here resets it to false.
        flag.value = true
    }
}
