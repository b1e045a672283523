/*
 * Wraps the avatar fetch in a flow and posts each emitted list to avatars; its start and error
 * lambdas are empty.
 */
package app.auth

import app.dravano.requests.AvatarsFetchCall
import app.ui.mapErrors as onError
import kotlinx.coroutines.flow.onStart

suspend fun ProfileViewModel.notifyAvatars() {
    this.userRepository.responseToFlow {
        AvatarsFetchCall(
            this.userRepository
        )()
    }.onStart {
    }.onError { _, _ ->
    }.collect {
        avatars.postValue(it)
    }
}
