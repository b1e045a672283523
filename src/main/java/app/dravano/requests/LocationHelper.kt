/*
 * Answers location questions for the app. It exposes the last known coordinates held in lastLatLng
 * and can round them, checks whether location services are on and whether both location
 * permissions are granted, and asks a fragment for those permissions. Readiness means that
 * services are enabled and permissions are held, and the coordinate getters return null until
 * lastLatLng is set.
 */
package app.dravano.requests

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.app.dravano.R
import com.app.dravano.application.DravanoApplication
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.math.RoundingMode
import pub.devrel.easypermissions.EasyPermissions

class LocationHelper(val application: DravanoApplication) {

    /**
     * Set by callers, and every coordinate getter reads it on each call, so none of them keeps a
     * stale copy.
     */
    var lastLatLng: LatLng? = null

    /** Coordinates of the last known location, null while none is known. */
    val latitude: Double? get() = lastLatLng?.latitude
    val longitude: Double? get() = lastLatLng?.longitude

    /**
     * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes 0.1000000000000000055...,
     * which rounds to 0.10000000 at 8 places and converts back to 0.1.
     */
    fun getRoundedLatitude(): Double? =
        getLatitude()?.let { BigDecimal(it).setScale(8, RoundingMode.HALF_EVEN).toDouble() }

    fun getRoundedLongitude(): Double? =
        getLongitude()?.let { BigDecimal(it).setScale(8, RoundingMode.HALF_EVEN).toDouble() }

    /**
     * The rename avoids a JVM signature clash with the getLatitude() getter generated for the
     * latitude property.
     */
    @JvmName("getLatitudeFunction")
    fun getLatitude(): Double? = lastLatLng?.latitude

    @JvmName("getLongitudeFunction")
    fun getLongitude(): Double? = lastLatLng?.longitude

    fun isGpsEnabled(): Boolean = (application.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun isLocationReady(): Boolean = isLocationServiceEnabled() && hasLocationPermission()

    fun hasLocationPermission(): Boolean = EasyPermissions.hasPermissions(application, *locationPermissions)

    fun isLocationServiceEnabled(): Boolean {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // On API 28 and above the check is left to LocationManagerCompat.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            androidx.core.location.LocationManagerCompat.isLocationEnabled(locationManager)
        } else {
            // Before API 28, either provider being on counts as enabled.
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    fun requestLocationPermission(host: Fragment) {
        EasyPermissions.requestPermissions(
                host,
                host.getString(R.string.location_permission_rationale),
                LOCATION_PERMISSION_REQUEST_CODE,
                *locationPermissions)
    }

    companion object {

        const val LOCATION_PERMISSION_REQUEST_CODE = 101

        /**
         * Reading it before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var instance: LocationHelper

        val locationPermissions: Array<String> = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
