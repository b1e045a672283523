package app.gift.slots

import n2.e_2

/**
 * Captures nothing, so one shared instance serves every card and every pass.
 */
object RootConstraints : Function1<e_2, Unit> {

    override fun invoke(constrainAs: e_2) {
        constrainAs.e.a(constrainAs.c.c)
    }
}
