/*
 * Fetches the current user, posting LOADING and then SUCCESS or FAILURE to loadState; on success
 * it saves the user to sessionRepository before publishing it.
 */
package app.profile

import com.app.dravano.application.Constants

suspend fun ProfileViewModel.fetchUserHandler() {
    loadState.postValue(Constants.LoadingState.LOADING)
    val user = fetchUser()
    if (user != null) {
        loadState.postValue(Constants.LoadingState.SUCCESS)
        sessionRepository.saveUser(user)
        this.user.postValue(user)
    } else {
        loadState.postValue(Constants.LoadingState.FAILURE)
    }
}
