package app.pelviren.tour

import app.dialog2.ResultCallback

/**
 * Presenter of the VIP treat claim dialog: once the dialog reports back, the claim is marked
 * handled and cleared, so the same claim is not shown again.
 */
class VipTreatClaimCallback(private val fragment: ReferralStatusFragment) : ResultCallback {
    override fun onResult(requestCode: Int, result: Array<Any?>) {
        fragment.viewModel.onClaimHandled()
        fragment.viewModel.claimResult.setValue(null)
    }
}
