/*
 * Supplies the shared SessionManager and throws IllegalStateException if its instance has not been
 * set yet.
 */
package app.dravano.requests

object SessionRepositoryProvider : () -> SessionManager {
    override fun invoke(): SessionManager  =
        SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
}
