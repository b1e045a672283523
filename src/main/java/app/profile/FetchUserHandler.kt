package app.profile

import com.app.dravano.application.Constants

/**
 * The session is updated before the user is published; on null, only FAILURE is set.
 */
suspend fun ProfileViewModel.fetchUserHandler() {
    loadState.i(Constants.LoadingState.LOADING)
    val user = fetchUser()
    if (user != null) {
        loadState.i(Constants.LoadingState.SUCCESS)
        sessionRepository.saveUser(user)
        this.user.i(user)
    } else {
        loadState.i(Constants.LoadingState.FAILURE)
    }
}
