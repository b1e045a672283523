/*
 * Supplies ContextHolder.instance to lazy(), throwing IllegalStateException while it is still
 * null.
 */
package app.pelviren.tour3

import app.dravano.requests.ContextHolder

internal object NotificationRepositoryProvider : () -> ContextHolder {
    override fun invoke(): ContextHolder = ContextHolder.instance
        ?: throw IllegalStateException("ContextHolder must be initialized on app start")
}
