/*
 * Function object that passes each selected how-it-works item on to the fragment's
 * onHowItWorkItemSelected handler.
 */
package app.pelviren.ui

import com.app.dravano.pelviren.data.model.common.PelviRenHowItWork

class HowItWorkSelectedReference(
    private val receiver: PelviRenFragment,
) : (PelviRenHowItWork) -> Unit {
    override fun invoke(p1: PelviRenHowItWork) {
        receiver.onHowItWorkItemSelected(p1)
    }
}
