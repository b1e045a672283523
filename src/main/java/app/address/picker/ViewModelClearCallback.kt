package app.address.picker

import android.content.DialogInterface
import app.dialog2.ResultCallback

internal class ViewModelClearCallback(private val owner: DeliveryAreaMapFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // Only BUTTON_NEGATIVE goes to the saved address; other
        // codes are ignored.
        if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
            owner.viewModel.navigateToSavedAddress()
        }
    }
}
