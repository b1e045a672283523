/*
 * Returns the shared UserRepository.instance, first creating and storing one when it is null.
 */
package app.paging

import com.app.dravano.data.repositories.UserRepository

object UserRepositoryProvider: Function0<UserRepository> {
    override fun invoke(): UserRepository {
        return UserRepository.instance?: UserRepository().also { UserRepository.instance = it }
    }
}
