/*
 * Removes the route polyline as soon as the camera starts moving. In any mode other than 0, it
 * also disables the button and hides the delivery banner until the idle check turns them back on.
 */
package app.address.picker

import android.view.View
import com.google.android.gms.maps.GoogleMap

internal class CameraMoveHandler(private val owner: DeliveryAreaMapFragment, private val mode: Int) :
    GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        when (mode) {
            0 -> {
                owner.routePolyline?.remove()
                owner.routePolyline = null
            }
            else -> {
                owner.routePolyline?.remove()
                owner.routePolyline = null
                owner.binding.button.isEnabled = false
                owner.binding.ivDeliveryBanner.visibility = View.GONE
            }
        }
    }
}
