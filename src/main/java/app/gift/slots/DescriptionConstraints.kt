package app.gift.slots

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import n2.v_2
import n2.z_2

/**
 * Reads only nameRef, so the card rebuilds it only when nameRef changes, not imageRef.
 */
class DescriptionConstraints(
    val nameRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.e.a(nameRef.e, 5.0f)
        constrainAs.d.a(nameRef.b)
        constrainAs.f.a(constrainAs.c.d, 16.0f)
        constrainAs.b(z_2(v_2.c))
        constrainAs.g.a(constrainAs.c.e)
    }
}
