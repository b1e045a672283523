package app.gift.slots

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import n2.v_2
import n2.z_2

/**
 * Built only while the partner status equals CLOSED, and rebuilt when imageRef changes.
 */
class ClosedLabelConstraints(
    val imageRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.a(imageRef.c)
        constrainAs.g.a(imageRef.e)
        constrainAs.a(z_2(v_2.c))
    }
}
