package app.binding.view

import android.Manifest

/**
 * The location permissions the app asks for, as arrays for EasyPermissions.hasPermissions and
 * requestPermissions. PERMISSIONS and permissions are the same pair, coarse and fine.
 */
object LocationPermissions {

    @JvmField
    val PERMISSIONS: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    @JvmField
    val FINE_LOCATION: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    val permissions: Array<String>
        get() = PERMISSIONS
}
