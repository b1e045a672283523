/*
 * Base class for the app's fragments, covering view creation, toolbar setup, disposal of Rx
 * subscriptions and permission callbacks. A subclass may build its view by returning a binding
 * from createBinding, which onCreateView stores for requireBinding. setupToolbarDefault puts the
 * toolbar on the host activity but keeps the binding in this fragment, where postTitle and
 * tintNavigationIcon read it. Every Disposable added to disposables is disposed in onDestroy, and
 * onCreate registers the shared ScreenTracker as a lifecycle observer.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.analytics.BannerBindingBase
import app.databinding.ToolbarBaseBinding
import app.databinding.ToolbarBinding2
import com.app.dravano.R
import com.app.dravano.analytics.ScreenTracker
import com.app.dravano.v2.ui.store.StorePageFragment
import compat.ContextColors
import io.reactivex.disposables.Disposable
import logging.AppLogger
import permissions.PermissionHosts
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseFragment : Fragment(), BannerBindingBase, EasyPermissions.PermissionCallbacks {

    /**
     * Set by setupToolbarDefault; postTitle and tintNavigationIcon do nothing while it is null.
     */
    var toolbarBinding: ToolbarBaseBinding? = null
    /**
     * Subclasses assign it; a TitleUpdater with a non-zero mode writes into its titleText.
     */
    var sheetBinding: ToolbarBinding2? = null

    /**
     * Subclasses add subscriptions here so onDestroy can dispose them.
     */
    val disposables = mutableListOf<Disposable>()
    /**
     * The class name is computed once, on the first getSimpleName call.
     */
    val simpleNameLazy = lazy { javaClass.simpleName }

    // Set from createBinding in onCreateView, for subclasses that build their view through a binding.
    private var viewBinding: ViewBinding? = null

    /**
     * Returning null makes onCreateView fall back to Fragment's own onCreateView.
     */
    open fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = createBinding(inflater, container)
        return viewBinding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Throws before onCreateView or when createBinding returned null; the cast is unchecked, so a
     * T that differs from the created binding fails with ClassCastException where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> requireBinding(): T =
        (viewBinding ?: throw IllegalStateException("Binding is only available after onCreateView")) as T

    /**
     * Needs an attached host that is an AppCompatActivity, otherwise requireActivity or the cast
     * throws; the binding stays with this fragment, so the activity's own postTitle does not see
     * it.
     */
    fun setupToolbarDefault(
        binding: ToolbarBaseBinding,
        navIconRes: Int = R.drawable.ic_store_status_arrow
    ) {
        toolbarBinding = binding
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle("")
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(
            ContextColors.getDrawable(requireContext(), navIconRes)
        )
    }

    /**
     * Same as the activity version, but the settings dialog is built from this fragment.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        AppLogger.e("Following permissions have been denied: $perms")
        if (PermissionHosts.forFragment(this).anyPermanentlyDenied(perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        AppLogger.e("Following permissions have been granted: $perms")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with request code 16061 stop here; every other code goes to Fragment's default
        // handling.
        if (requestCode != 16061) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removing first keeps the shared ScreenTracker instance registered only once on this
        // lifecycle.
        lifecycle.removeObserver(ScreenTracker.getInstance())
        lifecycle.addObserver(ScreenTracker.getInstance())
    }

    override fun onDestroy() {
        disposables.forEach { disposable ->
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Unlike BaseActivity there is no skip flag: every result reaches EasyPermissions.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Throws IllegalStateException while the fragment is detached.
     */
    fun getSafeContext(): Context {
        return context ?: throw IllegalStateException(
            "Context can only be accessed when attached with Activity"
        )
    }

    open fun getSimpleName(): String {
        return simpleNameLazy.value
    }

    open fun getTitleString(): String? {
        // getString needs an attached fragment, so a detached fragment reports no title, and so
        // does one whose getTitleResId is null.
        return if (isAdded) {
            getTitleResId()?.let { resId ->
                getString(resId)
            }
        } else null
    }

    open fun isSameFragmentClass(fragment: Fragment?): Boolean {
        // Compares exact runtime classes, so an instance of a subclass does not match its parent.
        return fragment != null && this::class == fragment::class
    }

    /**
     * Does nothing without a toolbar binding or navigation icon; the value goes to
     * ContextColors.getColor with the activity, and SRC_ATOP recolors only the icon's opaque
     * pixels.
     */
    fun tintNavigationIcon(color: Int) {
        toolbarBinding?.toolbar?.let { toolbar ->
            toolbar.navigationIcon?.let { navIcon ->
                navIcon.setColorFilter(
                    ContextColors.getColor(requireActivity(), color),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    fun postTitle(title: String) {
        // TitleUpdater in mode 0 reads toolbarBinding again when it runs on the UI thread, so it
        // writes into the binding current at that time.
        toolbarBinding?.footerText?.post(TitleUpdater(this, title, 0))
    }

    open fun isStorePage(): Boolean {
        return this is StorePageFragment
    }

    // Overridden properties from BannerBindingBase
    override fun getScreenName(): String? = this::class.simpleName

    override fun getScreenTitle(): String? = null

    // String resource of the screen title, if there is one
    open fun getTitleResId(): Int? = null

    companion object {
        const val DEFAULT_ID = 0
    }
}
