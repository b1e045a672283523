/*
 * Supplies SessionManager.instance to lazy(), throwing IllegalStateException while it is still
 * null.
 */
package app.pelviren.tour3

import app.dravano.requests.SessionManager

internal object SessionRepositoryProvider : () -> SessionManager {
    override fun invoke(): SessionManager =
        SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
}
