/*
 * Handles the upload screen's main button. Action 0 picks one of three steps from the state of
 * prescriptionList and then disables the button; any other action resets four loading states to
 * NONE and sends a NAVIGATE_TO_CART navigation event.
 */
package app.prescription

import android.view.View
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants

class UploadClickListener(
    private val fragment: PrescriptionUploadFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.getViewModel()
                val list = viewModel.prescriptionList
                val validList = list.filter { it.isUploaded }
                // While the list is empty or any item is not uploaded, up to three items that are
                // not uploaded start uploading; e.g. with five pending items, the first three
                // start. Once all items are uploaded, isFirstLoad chooses between
                // uploadPrescriptions and createOrder, and both report to submitStatus.
                if (list.size == 0 || validList.size != list.size) {
                    val onlyValid = list.filter { !it.isUploaded }
                    onlyValid.take(3).forEach {
                        fragment.uploadPrescription(it)
                    }
                } else if (viewModel.isFirstLoad) {
                    viewModel.uploadPrescriptions(
                        viewModel.getPrescriptionIds(),
                        viewModel.submitStatus,
                        false,
                        fragment.binding.textInput.text.toString().trim()
                    )
                } else {
                    viewModel.createOrder(
                        viewModel.getPrescriptionIds(),
                        fragment.binding.textInput.text.toString().trim(),
                        viewModel.submitStatus
                    )
                }
                // The button is disabled on every action-0 click, including an empty list where no
                // upload starts.
                fragment.binding.button.also {
                    it.isClickable = false
                    it.isEnabled = false
                }
            }
            else -> {
                fragment.getViewModel().apply {
                    submitStatus.value = Constants.LoadingState.NONE
                    uploadStatus.value = Constants.LoadingState.NONE
                    orderStatus.value = Constants.LoadingState.NONE
                    pageLoadStatus.value = Constants.LoadingState.NONE
                    navigationEvents.value = SingleEvent("NAVIGATE_TO_CART", null)
                }
            }
        }
    }
}
