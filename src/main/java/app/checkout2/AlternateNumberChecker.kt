package app.checkout2

import com.app.dravano.data.repositories.UserRepository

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
        userRepository.getUserStore().value?.alternateNumberRequired ?: false
}
