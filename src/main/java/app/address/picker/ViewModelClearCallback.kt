package app.address.picker

import app.dialog2.ResultCallback

internal class ViewModelClearCallback(private val owner: DeliveryAreaMapFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // -2 is DialogInterface.BUTTON_NEGATIVE. Only that result goes to the saved address; other
        // codes are ignored.
        if (resultCode == -2) {
            owner.viewModel.navigateToSavedAddress()
        }
    }
}
