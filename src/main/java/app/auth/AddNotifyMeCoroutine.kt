/*
 * Adds a notify-me entry: runs NotifyMeRequest on the repository dispatcher between LOADING and a
 * final state, and on success appends a NotifyMe built from the arguments to notifyMeList.
 */
package app.auth

import app.dravano.requests.NotifyMeRequest
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.models.notify.NotifyMe
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.addNotifyMe(description: String, title: String) {
    notifyAddState.value = Constants.LoadingState.LOADING
    val localPair = withContext(userRepository.dispatcher) {
        NotifyMeRequest(userRepository, description, title)()
    }
    if (localPair.success) {
        notifyAddState.value = Constants.LoadingState.SUCCESS
        notifyMeList.add(NotifyMe(oneSignalId = title, vertical = description))
    } else {
        // Set before FAILURE so an observer of the state reads the new text.
        errorMessage = localPair.message ?: resources.getString(R.string.default_error_message)
        notifyAddState.value = Constants.LoadingState.FAILURE
    }
}
