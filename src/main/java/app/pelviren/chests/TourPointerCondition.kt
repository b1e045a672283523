/*
 * Tells the chest adapter whether to show the chests tour pointer. The result is true only when a
 * chests tour exists and is not complete; a missing tour or a null completion flag gives false.
 */
package app.pelviren.chests

import com.app.dravano.pelviren.data.model.response.PelviRenTourType

class TourPointerCondition(
    private val fragment: ChestsFragment
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        val tour = fragment.walletViewModel.getTour(PelviRenTourType.CHESTS)
        return tour?.isComplete?.not() ?: false
    }
}
