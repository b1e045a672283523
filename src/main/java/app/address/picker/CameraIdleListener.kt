/*
 * Handles the map camera stopping. It reverse-geocodes the camera target on a background thread to
 * show an address, and checks the target against the delivery radius around the owner's centre
 * point. Inside the radius the point becomes the picked location and the button is enabled;
 * outside it, the camera is refreshed instead. The radius check sits in finally, so it runs even
 * when starting the geocoding fails.
 */
package app.address.picker

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.view.View
import com.google.android.gms.maps.GoogleMap
import java.io.IOException

internal class CameraIdleListener(private val owner: DeliveryAreaMapFragment) :
    GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        val target = owner.map.cameraPosition.target
        try {
            val activity = owner.requireActivity()
            // Geocoder lookups block, so they run off the main thread and post the result back
            // with runOnUiThread.
            Thread {
                try {
                    val geocoder = Geocoder(activity)
                    val addresses: List<Address?>? =
                        geocoder.getFromLocation(target.latitude, target.longitude, 1)
                    addresses?.takeIf(List<Address?>::isNotEmpty)?.first()?.getAddressLine(0)
                        ?.let { line ->
                            activity.runOnUiThread {
                                // Drops the result if the fragment was detached or the camera
                                // moved again while geocoding ran, so an older address never
                                // replaces a newer one.
                                if (owner.isAdded && owner.map.cameraPosition.target == target) {
                                    owner.addressText = line
                                }
                            }
                        }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }.start()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            // The dragged position is checked against the delivery radius even when geocoding fails
            val centerLatLng = owner.centerLatLng
            val results = FloatArray(1)
            Location.distanceBetween(
                centerLatLng.latitude,
                centerLatLng.longitude,
                target.latitude,
                target.longitude,
                results
            )
            // distanceBetween writes metres into results[0]. For example, with radius 2000 a
            // target 1500 m from the centre is accepted, and one 2500 m away triggers
            // refreshMapCamera(false).
            if (owner.radius > results[0]) {
                owner.pickedLatitude = target.latitude
                owner.pickedLongitude = target.longitude
                owner.binding.ivDeliveryBanner.visibility = View.VISIBLE
                owner.binding.button.isEnabled = true
                if (owner.viewModel.isLocationEnabled() && owner.withinThreshold) {
                    val locationPosition = owner.viewModel.locationLatLng
                    val distanceResults = FloatArray(1)
                    Location.distanceBetween(
                        locationPosition.latitude,
                        locationPosition.longitude,
                        target.latitude,
                        target.longitude,
                        distanceResults
                    )
                    // A curved path is drawn only when the device location is at least 500 m from
                    // the target, so nearer targets get no route.
                    if (ROUTE_THRESHOLD <= distanceResults[0]) {
                        owner.drawCurvedPath(owner.viewModel.locationLatLng, target)
                    }
                }
            } else {
                owner.refreshMapCamera(false)
            }
        }
    }

    companion object {
        private const val ROUTE_THRESHOLD = 500
    }

}
