/*
 * Sends the invitedBy string to the API service and returns the call's untyped result unchanged.
 */
package app.dravano.requests

import com.app.dravano.data.repositories.UserRepository

class SetInvitedByRequest(
    private val repository: UserRepository,
    private val invitedBy: String
) {
    suspend operator fun invoke(): Any? {
        return repository.networkManager.apiService.setInvitedBy(invitedBy)
    }
}
