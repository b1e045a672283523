/*
 * Base activity for partner pages: subclasses supply a PartnerViewModel, and this class connects
 * that model's events to the UI and handles back and toolbar navigation. onCreate registers the
 * back-press callback with the dispatcher, and the toolbar home button goes through the same
 * dispatcher. observeEvents turns message events into an alert dialog with a close button,
 * snackbar events into a plain-text share chooser, and refresh events into an ObserverDispatcher.
 * This class never calls observeEvents or loadSlugFromIntent itself.
 */
package app.menu

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.requests.SessionManager
import app.dispatch.ObserverDispatcher
import app.partner.PartnerViewModel
import app.ui.BaseActivity
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import com.app.dravano.R
import com.app.dravano.communication.CommonPageNavigationCallback
import com.app.dravano.communication.DashboardCallback
import com.app.dravano.data.enums.PartnerCategory

abstract class PartnerBaseActivity : BaseActivity(), DashboardCallback, CommonPageNavigationCallback {

    /**
     * Lazy, so BackPressCallback is built only when it is first requested, which by default is in
     * onCreate.
     */
    val backPressedLazy = lazy { BackPressCallback(this) }
    abstract fun getViewModel(): PartnerViewModel

    /**
     * Returning null skips registering any callback.
     */
    open fun getBackPressedCallback(): OnBackPressedCallback? = backPressedLazy.value

    open fun observeEvents() {
        getViewModel().messageEvent.observe(this, EventObserver<String> {
            val dialog = AlertDialogFragment.newInstance(message = it, positiveButton = getString(R.string.word_close))
            SheetContract.showWithoutPresenter(dialog, supportFragmentManager)
        })

        getViewModel().snackbarEvent.observe(this, EventObserver<String> {
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT, it)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent, null))
        })

        getViewModel().refreshEvent.observe(this, ObserverDispatcher(this))
    }

    fun loadSlugFromIntent() {
        // Missing extras give an empty slug and a false override flag.
        getViewModel().handleSlug(intent.extras?.getString("key_slug").orEmpty(), intent.extras?.getBoolean("should_override_branch", false) ?: false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backPressedCallback = getBackPressedCallback()
        if (backPressedCallback != null)
            // Bound to this activity's lifecycle, so the dispatcher drops the callback when the
            // activity is destroyed.
            onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and throws if the session manager was never set.
        if (SessionManager.instance == null)
            throw IllegalStateException("Session repository must be initialized on app start")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up navigation uses the registered back callback.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setupToolbar(toolbar: Toolbar, showHomeUp: Boolean) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(showHomeUp)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun showTopBar(force: Boolean) {

    }

    override fun hideTopBar() {

    }

    override fun performNavigation(partnerCategory: PartnerCategory, isAddNewCard: Boolean) {
        // Every navigation request just closes this activity and ignores its arguments.
        finish()
    }
}
