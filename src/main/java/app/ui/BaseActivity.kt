/*
 * Base class for the app's activities: it installs a shared toolbar layout as the action bar, sets
 * titles taken from fragments, and routes runtime permission results into EasyPermissions
 * callbacks. setToolbarDefault must run before postTitle, because it stores the toolbar binding
 * that postTitle writes to. Permission results go from onRequestPermissionsResult to
 * EasyPermissions and back to onPermissionsGranted or onPermissionsDenied, unless
 * skipPermissionResult holds one back. Denials that PermissionHosts reports as permanent open
 * EasyPermissions' AppSettingsDialog.
 */
package app.ui

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.analytics.BannerBindingBase
import app.databinding.ToolbarBaseBinding
import com.app.dravano.R
import compat.ContextColors
import logging.AppLogger
import permissions.PermissionHosts
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks, BannerBindingBase {

    /**
     * Null until setToolbarDefault stores it; postTitle reads it.
     */
    var toolbarBinding: ToolbarBaseBinding? = null

    override fun getScreenName(): String? = null
    override fun getScreenTitle(): String? = null

    // While set, permission results are not passed on to EasyPermissions
    var skipPermissionResult = false

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    open fun setActivityTitle(title: String?) {
        this.setTitle(title)
    }

    /**
     * Prefers the fragment's getTitleString and falls back to its resource ID resolved with the
     * activity's getString, which still works when the fragment's own getTitleString returned null
     * because it was not added; a null fragment or no title gives setActivityTitle(null).
     */
    open fun setTitleFrom(baseFragment: BaseFragment?) {
        val title = baseFragment?.getTitleString()
            ?: baseFragment?.getTitleResId()?.let { getString(it) }
        setActivityTitle(title)
    }

    /**
     * Returns false both when the intent has no extras and when the key is missing.
     */
    fun getBooleanExtra2(key: String): Boolean {
        return intent.extras?.getBoolean(key, false) ?: false
    }

    /**
     * Posting applies the text on the UI thread after pending view work. This does nothing until
     * setToolbarDefault has stored a binding.
     */
    fun postTitle(title: String) {
        toolbarBinding?.footerText?.post { toolbarBinding?.footerText?.text = title }
    }

    fun setToolbarDefault(
        binding: ToolbarBaseBinding,
        navIconRes: Int = R.drawable.ic_store_status_arrow
    ) {
        toolbarBinding = binding
        // Must precede the supportActionBar calls below, which would otherwise act on whatever
        // action bar was set before.
        setSupportActionBar(binding.toolbar)
        // The bar's built-in title is blanked, so only text placed in the binding's own views
        // shows.
        supportActionBar?.setTitle("")
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextColors.getDrawable(this, navIconRes)
        )
    }

    /** The shared toolbar with the default back arrow, under the name some screens call. */
    fun setupToolbar2(binding: ToolbarBaseBinding) = setToolbarDefault(binding)

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        AppLogger.e("Following permissions have been denied: $perms")
        // The settings dialog opens only when PermissionHosts reports at least one of the denied
        // permissions as permanently denied.
        if (PermissionHosts.forActivity(this).anyPermanentlyDenied(perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        AppLogger.e("Following permissions have been granted: $perms")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up navigation behaves like the back button; the superclass result is still returned.
            onBackPressedDispatcher.onBackPressed()
            super.onOptionsItemSelected(item)
        } else
            super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flag is one-shot: clearing it here means only the next result is skipped, and the
        // superclass has already seen that result.
        if (skipPermissionResult) {
            skipPermissionResult = false
            return
        }
        // EasyPermissions calls back into onPermissionsGranted and onPermissionsDenied on this
        // activity.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }
}
