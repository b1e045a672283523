/*
 * Forwards every call to onClick; BackButtonLambda remembers one instance per onClick.
 */
package app.gift.ui2

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class UnitActionLambda(
    private val onClick: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        this.onClick.invoke()
    }
}
