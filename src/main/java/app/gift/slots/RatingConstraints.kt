package app.gift.slots

import n2.e_2
import n2.f_2

/**
 * Keyed on imageRef by the card; a stored instance is reused while imageRef stays equal.
 */
class RatingConstraints(
    val imageRef: f_2
) : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.e.a(imageRef.e, 8.0f)
        constrainAs.f.a(constrainAs.c.d, 16.0f)
    }
}
