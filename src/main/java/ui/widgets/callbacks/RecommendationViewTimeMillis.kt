/*
 * Reads floating_recommendation_view_time from remote config as whole seconds and returns it in
 * milliseconds. If the value is missing or unparsable, it falls back to 3 seconds.
 */
package ui.widgets.callbacks

import app.remoteconfig.RemoteConfigProvider
import java.util.concurrent.TimeUnit

object RecommendationViewTimeMillis : () -> Long {
    override fun invoke(): Long {
        return TimeUnit.SECONDS.toMillis(
            try {
                RemoteConfigProvider.remoteConfig.getString("floating_recommendation_view_time").toLong()
            } catch (ex: Exception) {
                ex.printStackTrace()
                3L
            }
        )
    }
}
