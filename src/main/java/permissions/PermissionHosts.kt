package permissions

import android.app.Activity
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

/**
 * Permission checks for the screen that asked for the permissions.
 */
object PermissionHosts {

    @JvmStatic
    fun forActivity(activity: Activity): PermissionHost = PermissionHost { perms ->
        EasyPermissions.somePermissionPermanentlyDenied(activity, perms)
    }

    @JvmStatic
    fun forFragment(fragment: Fragment): PermissionHost = PermissionHost { perms ->
        EasyPermissions.somePermissionPermanentlyDenied(fragment, perms)
    }

    /**
     * A screen that asked for permissions.
     */
    fun interface PermissionHost {
        /** True when the user denied at least one of the permissions with "don't ask again". */
        fun anyPermanentlyDenied(perms: List<String>): Boolean
    }
}
