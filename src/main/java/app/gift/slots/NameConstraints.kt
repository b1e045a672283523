package app.gift.slots

import n2.e_2
import n2.f_2

/**
 * Reads only imageRef, so the card reuses one stored instance until imageRef changes.
 */
class NameConstraints(
    val imageRef: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.e.a(imageRef.e, 8.0f)
        constrainAs.d.a(constrainAs.c.b, 12.0f)
    }
}
