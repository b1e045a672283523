package app.di

import app.dravano.requests.SessionManager

/**
 * Provides the session manager that the application sets up at start.
 */
object SessionProviders {

    @JvmStatic
    fun provideSessionManager(): SessionManager =
        SessionManager.instance ?: throw IllegalStateException("Session repository must be initialized on app start")
}
