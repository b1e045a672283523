/*
 * Reads the c_more_refresh_time remote-config value as seconds and returns it in milliseconds. If
 * reading fails, it falls back to 300 s, which is 300000 ms.
 */
package app.pelviren.ui

import app.remoteconfig.RemoteConfigProvider
import java.util.concurrent.TimeUnit

object RefreshIntervalProvider : () -> Long {
    override fun invoke(): Long {
        val unit = TimeUnit.SECONDS
        val seconds = try {
            RemoteConfigProvider.remoteConfig.getString("c_more_refresh_time").toLong()
        } catch (exception: Exception) {
            exception.printStackTrace()
            300L
        }
        return unit.toMillis(seconds)
    }
}
