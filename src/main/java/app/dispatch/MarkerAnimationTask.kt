package app.dispatch

import android.os.SystemClock
import android.view.animation.Interpolator
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

/**
 * Moves [marker] from [from] to [to] over [duration] ms from [startTime] (uptime), one frame at a
 * time on the tracking screen's main-thread handler. At the end the marker is hidden when
 * [hideMarker] is set, otherwise shown.
 */
class MarkerAnimationTask(
    private val startTime: Long,
    private val interpolator: Interpolator,
    private val duration: Long,
    private val to: LatLng,
    private val from: LatLng,
    private val marker: Marker,
    private val fragment: OrderTrackingFragment<*>,
    private val hideMarker: Boolean
) : Runnable {

    override fun run() {
        val elapsed = SystemClock.uptimeMillis() - startTime
        val fraction = if (duration <= 0L) 1f else (elapsed.toFloat() / duration).coerceAtMost(1f)
        val t = interpolator.getInterpolation(fraction)
        val lat = t * to.latitude + (1 - t) * from.latitude
        val lng = t * to.longitude + (1 - t) * from.longitude
        marker.position = LatLng(lat, lng)
        if (fraction < 1f) {
            // About 60 frames a second.
            fragment.handlerLazy.value.postDelayed(this, 16L)
        } else {
            marker.isVisible = !hideMarker
        }
    }
}
