/*
 * Reloads the notify-me list for a category off the caller's dispatcher, replacing notifyMeList
 * with the returned items or recording an error message before setting FAILURE.
 */
package app.auth

import app.dravano.requests.NotifyListRequest
import com.app.dravano.R
import com.app.dravano.application.Constants
import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.fetchNotifyList(category: String) {
    notifyListState.value = Constants.LoadingState.LOADING
    val localPair = withContext(userRepository.dispatcher) {
        NotifyListRequest(userRepository, category)()
    }
    if (localPair.success) {
        notifyListState.postValue(Constants.LoadingState.SUCCESS)
        notifyMeList.clear()
        // Missing data leaves the list empty rather than keeping old entries.
        notifyMeList.addAll(localPair.data?.data ?: emptyList())
    } else {
        errorMessage = localPair.message ?: resources.getString(R.string.default_error_message)
        notifyListState.value = Constants.LoadingState.FAILURE
    }
}
