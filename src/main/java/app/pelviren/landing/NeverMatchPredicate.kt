/*
 * A predicate over section listings that returns false for every listing; NEVER is one shared
 * instance, so callers need not create their own.
 */
package app.pelviren.landing

import com.app.dravano.pelviren.data.model.common.PelvirenLanding

class NeverMatchPredicate: Function1<PelvirenLanding.PelviRenSectionListing, Boolean> {
    override fun invoke(p1: PelvirenLanding.PelviRenSectionListing): Boolean = false

    companion object {
        val NEVER = NeverMatchPredicate()
    }
}
