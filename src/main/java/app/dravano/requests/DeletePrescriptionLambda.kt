/*
 * Deletes a prescription by id with one request when invoked.
 */
package app.dravano.requests

import com.app.dravano.data.network.NetworkResponse
import com.app.dravano.data.repositories.UserRepository

class DeletePrescriptionLambda(
        private val repository: UserRepository,
        private val prescriptionId: Long) {

    suspend operator fun invoke(): NetworkResponse<Any?> {
        val response = repository.networkManager
                .execute(repository.networkManager.deletePrescription(prescriptionId))

        // Status is true for every reply, and the data is the body, or the response message when
        // the body is null.
        return NetworkResponse(true, null, response.body() ?: response.message())
    }
}
