package app.gift.slots

import n2.e_2
import n2.f_2
import n2.v_2
import n2.z_2

/**
 * Reads only nameRef, so the card rebuilds it only when nameRef changes, not imageRef.
 */
class DescriptionConstraints(
    val nameRef: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.e.a(nameRef.e, 5.0f)
        constrainAs.d.a(nameRef.b)
        constrainAs.f.a(constrainAs.c.d, 16.0f)
        constrainAs.b(z_2(v_2.c))
        constrainAs.g.a(constrainAs.c.e)
    }
}
