/*
 * Handles the dialog shown after a paw-point donation: a successful response confirmed with
 * request code -1 flags a pending donation and leaves the screen, and the result LiveData is
 * cleared in every case.
 */
package app.donation

import com.app.dravano.pelviren.data.model.response.ResponseDonatePawPoints
import com.app.dravano.milkVertical.data.network.ApiStatus
import app.dialog2.ResultCallback

class DonationPawPointsResultListener(
    private val points: ResponseDonatePawPoints,
    private val fragment: DonationFragment
) : ResultCallback {

    override fun onResult(requestCode: Int, vararg result: Any) {
        if (points.type == ApiStatus.SUCCESS
            && requestCode == -1) {
            fragment.viewModel.hasPendingDonation = true
            fragment.requireActivity().onBackPressed()
        }
        fragment.viewModel.donatePawPointsResult.value = null
    }
}
