package app.gift.slots

import n2.e_2
import n2.f_2

/**
 * Reads only ratingRef, so a changed ratingRef is what forces the card to build a new one.
 */
class ButtonConstraints(
    val ratingRef: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.f.a(ratingRef.b, 4.0f)
        constrainAs.e.a(ratingRef.c)
        constrainAs.g.a(ratingRef.e)
    }
}
