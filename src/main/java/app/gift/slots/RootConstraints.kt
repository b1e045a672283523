/*
 * Pins an element's top to the parent's top; one stateless object serves every use.
 */
package app.gift.slots

import androidx.constraintlayout.compose.ConstrainScope

object RootConstraints : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
