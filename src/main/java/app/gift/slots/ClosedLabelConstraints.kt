package app.gift.slots

import n2.e_2
import n2.f_2
import n2.v_2
import n2.z_2

/**
 * Built only while the partner status equals CLOSED, and rebuilt when imageRef changes.
 */
class ClosedLabelConstraints(
    val imageRef: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.e.a(imageRef.c)
        constrainAs.g.a(imageRef.e)
        constrainAs.a(z_2(v_2.c))
    }
}
