package app.account.menu

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import app.bottomsheet.options.ChatDialogFragment
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.activities.WebViewActivity
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.ui.activities.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * From the Account tab of the dashboard: rate the app (the Play Store listing), contact support
 * (call, chat) and read the FAQ, privacy policy and terms in the app's web view.
 */
class AccountSupportTest : BackendTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dashboard: DashboardActivity
    private lateinit var account: AccountFragment

    @Before
    fun openAccountTab() {
        signIn()
        SignedInSession.useHomeAddress()
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        dashboard.binding.bottomNavigation.selectedItemId = R.id.navigation_account
        account = await("the account menu") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().firstOrNull()
                ?.takeIf { it.accountViewModel.menuItems.value != null }
        }
        while (shadowOf(app).nextStartedActivity != null) { /* drop what the dashboard started on its own */ }
    }

    private fun tapMenu(title: Int) {
        account.accountViewModel.menuItems.value!!.first { it.title == app.getString(title) }.onClick!!.invoke()
    }

    private fun nextStarted(): Intent = await("a started screen") { shadowOf(app).nextStartedActivity }

    /** The sheet's options in their order: call, chat, e-mail. */
    private fun option(sheet: ChatDialogFragment, index: Int): View = (sheet.requireView() as android.view.ViewGroup).getChildAt(index)

    /** An app on the device that handles [action] for [scheme] (Robolectric's package manager has none). */
    private fun install(pkg: String, action: String, scheme: String) {
        val component = ComponentName(pkg, "$pkg.Main")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(action).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }

    /** FAQ, privacy policy and terms open in the app's web view, which loads the page. */
    @Test
    fun theFaqPrivacyPolicyAndTermsOpenInTheWebView() {
        val pages = linkedMapOf(
            R.string.faqs to backend.url() + "faqs/",
            R.string.privacy_policy to backend.url() + "privacy-policy/",
            R.string.terms_and_conditions to backend.url() + "terms-and-conditions/",
        )
        for ((item, url) in pages) {
            tapMenu(item)
            val intent = nextStarted()
            assertEquals(WebViewActivity::class.java.name, intent.component?.className)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
            assertEquals(View.GONE, page.binding.appBar.visibility)
            assertTrue(java.net.URL(url).readText().contains("</h1>")) // the stand-in serves the page
        }
        // Without an address the web view has nothing to show and closes.
        val empty = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java)).setup().get()
        assertTrue(empty.isFinishing)
    }

    /** "Contact us" offers call, chat (signed in) and e-mail; call dials support, chat opens the chat window. */
    @Test
    fun contactUsDialsSupportAndOpensTheChat() {
        install("com.android.dialer", Intent.ACTION_DIAL, "tel")
        tapMenu(R.string.contact_us)
        var sheet = await("the contact sheet") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().firstOrNull { it.view != null }
        }
        val chat = option(sheet, 1)
        assertEquals(View.VISIBLE, chat.visibility)
        option(sheet, 0).performClick()
        val dial = nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data?.scheme)

        tapMenu(R.string.contact_us)
        sheet = await("the contact sheet again") {
            dashboard.supportFragmentManager.fragments.filterIsInstance<ChatDialogFragment>().firstOrNull { it.view != null && !it.isRemoving }
        }
        option(sheet, 1).performClick()
        val open = nextStarted()
        assertEquals(ChatActivity::class.java.name, open.component?.className)
        val chatScreen = Robolectric.buildActivity(ChatActivity::class.java, open).setup().get()
        assertTrue(texts(chatScreen.window.decorView).contains("Chat is unavailable offline."))
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** "Rate app" opens the app's Play Store listing, when the store is on the device. */
    @Test
    fun rateAppOpensTheStoreListing() {
        install("com.android.vending", Intent.ACTION_VIEW, "https")
        tapMenu(R.string.rate_app)
        val store = nextStarted()
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("com.android.vending", store.`package`)
        assertEquals("play.google.com", store.data?.host)
    }
}
