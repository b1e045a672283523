/*
 * Coroutine body that uploads one prescription's name, instructions and multipart file. On success
 * it marks the item uploaded, bumps the count and adopts the server id. When the whole list is
 * done, it submits all ids. On failure it resets the item's flags and reports FAILURE through
 * submitStatus.
 */
package app.prescription

import com.app.dravano.application.Constants
import com.app.dravano.data.network.CreatePrescriptionResponse
import com.app.dravano.v2.models.Prescription
import okhttp3.MultipartBody.Part as PrescriptionUploadData

class UploadPrescriptionLambda (
    private val viewModel: PrescriptionViewModel,
    private val prescription: Prescription,
    private val uploadCallback: PrescriptionUploadData,
    private val callerTag: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val response =
            viewModel.userRepository.uploadPrescription(prescription.name, prescription.instructions, uploadCallback)
        if (response.success) {
            prescription.isUploading = false
            prescription.isUploaded = true
            // The count is raised only if it already has a value, so a null count stays null.
            viewModel.prescriptionCount.value?.let { viewModel.prescriptionCount.value = it + 1 }
            // If the response has no id, the local id is kept.
            val id = (response.data as CreatePrescriptionResponse?)?.data?.id?: prescription.id
            prescription.id = id
            // Submission waits until every item in the list is uploaded and none is still
            // uploading, so only the last upload to finish triggers it.
            if(viewModel.prescriptionList.all { it.isUploaded && !it.isUploading }) {
                val prescriptionIds = viewModel.getPrescriptionIds()
                // On first load, the ids go to uploadPrescriptions; otherwise an order is created
                // from them.
                if(viewModel.isFirstLoad) {
                    viewModel.uploadPrescriptions(prescriptionIds, viewModel.submitStatus, false, callerTag)
                } else
                    viewModel.createOrder(prescriptionIds, callerTag, viewModel.submitStatus)
            }
        } else {
            viewModel.submitStatus.value = Constants.LoadingState.FAILURE
            prescription.isUploaded = false
            prescription.isUploading = false
        }
    }
}
