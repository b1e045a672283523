/*
 * Updates a prescription's title and description by id with one request when invoked, and reduces
 * the reply to a status and a message without returning data.
 */
package app.dravano.requests

import com.app.dravano.data.network.APIResponse
import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository
import app.dravano.extensions.ResponseErrorMessages

class EditPrescriptionLambda(
        private val repository: UserRepository,
        private val prescriptionId: Long,
        private val title: String,
        private val description: String) {

    suspend operator fun invoke(): NetworkResponse<Any?> {
        val response = repository.networkManager
                .execute(repository.networkManager.editPrescription(prescriptionId, title, description))

        val apiResponse = response.body() as APIResponse?
        val status: Boolean = apiResponse?.status ?: false
        // A null body gives status false and a message derived from the raw response by
        // ResponseErrorMessages.
        val message: String = apiResponse?.message ?: ResponseErrorMessages.getErrorMessage(response)

        return NetworkResponse(status, message)
    }
}
