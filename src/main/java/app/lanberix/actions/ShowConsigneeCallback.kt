/*
 * Dialog callback that, for any result code and payload, opens sign-in with the parcel id,
 * consignee details and a false flag.
 */
package app.lanberix.actions

import app.dialog2.ResultCallback
import com.app.dravano.lanberix.data.model.ConsigneeDetails
import com.app.dravano.lanberix.presentation.LanberixActivity

class ShowConsigneeCallback(
    private val activity: LanberixActivity,
    private val parcelId: String,
    private val details: ConsigneeDetails
) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        activity.navigateToSignIn(parcelId, details, false)
    }
}
