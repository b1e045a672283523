package app.checkout2

import app.dravano.requests.SessionManager
import com.app.dravano.v2.models.User

/**
 * Provides the current user from the session
 */
class UserSessionHelper(
    val sessionRepository: SessionManager
) {
    /**
     * Callers must handle a null result, since the return type allows it.
     */
    fun getCurrentUser(): User? = sessionRepository.getUser()
}
