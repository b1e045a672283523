/*
 * Passes the given user to the view model's user repository for update.
 */
package app.home

import com.app.dravano.v2.models.User

class UserSyncAction(private val viewModel: HomeViewModel, private val user: User) {
    suspend operator fun invoke() {
        viewModel.userRepository.updateUser(user)
    }
}
