/*
 * Uploads one multipart prescription part for a user under the given field name and wraps the
 * reply in a NetworkResponse.
 */
package app.dravano.requests

import app.dravano.extensions.ResponseErrorMessages
import com.app.dravano.data.network.CreatePrescriptionResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import okhttp3.MultipartBody

class UploadPrescriptionRequest(
    private val repository: UserRepository,
    private val userId: String,
    private val fieldName: String,
    private val prescriptionUploadData: MultipartBody.Part
) {
    suspend operator fun invoke(): NetworkResponse<*> {
        val apiResponse = repository.networkManager.execute(repository.networkManager.uploadPrescription(userId, fieldName, prescriptionUploadData))
        val data = apiResponse.body() as? CreatePrescriptionResponse
        // Success reads only the body's status, so an HTTP error with no
        // CreatePrescriptionResponse body gives false; data is the raw body, not the cast one, and
        // may be null.
        return NetworkResponse(
            success = data?.status ?: false,
            message = data?.message
                ?: ResponseErrorMessages.errorMessage(apiResponse),
            data = apiResponse.body()
        )
    }
}
