package app.checkout2

import com.app.dravano.data.repositories.UserRepository
import app.dravano.requests.UserEditProfileCall
import com.app.dravano.profile.data.model.ProfileRequestData
import com.app.dravano.v2.models.User

/**
 * Handles business logic for alternate number requirements
 */
class AlternateNumberChecker(
    val userRepository: UserRepository
) {
    /**
     * False while the user store holds no value.
     */
    fun isAlternateNumberRequired(): Boolean =
        userRepository.userStore.user?.alternateNumberRequired ?: false

    /**
     * Sends the user's name and the CNIC entered at checkout to the profile; fields left null are
     * not sent. Nothing is sent without a user.
     */
    suspend fun postProfile(user: User?) {
        if (user == null) return
        val requestData = ProfileRequestData(firstName = user.firstName, lastName = user.lastName, cnic = user.cnic)
        // A failed call is dropped, so checkout is not held up by the profile update.
        runCatching { UserEditProfileCall(userRepository, requestData)() }
    }
}
