package app.di

import com.app.dravano.data.repositories.UserRepository

/**
 * Provides the shared user repository, creating it on first use.
 */
object UserProviders {

    @JvmStatic
    fun provideUserRepository(): UserRepository =
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
}
