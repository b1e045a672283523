package com.app.dravano.v2.ui.activities

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.app.dravano.R
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import com.app.dravano.v2.ui.fragments.AddCardFragment
import com.app.dravano.v2.ui.fragments.AddCardWebViewFragment
import im.delight.android.webview.AdvancedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding a card on the add-card screen (Checkout.com SDK stand-in token, the backend's 3-D Secure
 * page, the card saved) and the card list that follows. The SDK stand-in tokenises only card data that passes its checks.
 */
class AddCardActivityTest : BackendTest() {

    private fun hosted(activity: AddCardActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** Opens the card form as the card list's "add card" does and submits the card as typed. */
    private fun submitCard(number: String, expiry: String, cvv: String): AddCardActivity {
        signIn()
        val activity = Robolectric.buildActivity(AddCardActivity::class.java,
            AddCardActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        activity.getViewModel().navigateToAddCard()
        val form = await("card form") { hosted(activity) as? AddCardFragment }
        // Typed key by key: the form's watchers format the number and expiry as they go (a paste is cleared).
        fun type(field: android.widget.EditText, text: String) = text.forEach { field.append(it.toString()) }
        type(form.binding.ciNameOnCard.inputField, "Ayesha Khan") // the holder, not the account (Sana Malik)
        type(form.binding.ciCardNumber.inputField, number)
        type(form.binding.ciMonthYear.inputField, expiry)
        type(form.binding.ciCvv.inputField, cvv)
        form.binding.submitButton.performClick()
        return activity
    }

    @Test
    fun aValidCardPassesThe3dsPageAndIsSavedToTheCardList() {
        val activity = submitCard("4242424242424242", "1230", "123")
        val vm = activity.getViewModel()
        assertTrue(await("3-D Secure page") { vm.redirectUrl.value }.contains("cko-session-id="))
        awaitTrue("the web view page") { activity.navController.currentDestination?.id == R.id.addCardWebViewFragment }

        // The bank's 3-D Secure page finishes on its success address.
        val page = activity.supportFragmentManager.fragments.flatMap { f -> listOf(f) + f.childFragmentManager.fragments }
            .filterIsInstance<AddCardWebViewFragment>().single()
        val webView = VisibleTexts.views<AdvancedWebView>(page.dialog?.window?.decorView ?: page.requireView()).first()
        shadowOf(webView).webViewClient.onPageFinished(webView, vm.redirectUrl.value)
        awaitTrue("the card's token sent") { vm.responseEvent.value?.content?.status == true }

        vm.loadCards()
        awaitTrue("the card saved") { vm.loadState.value == LoadingState.SUCCESS && vm.cards.any { it.number == "**** **** **** 4242" && it.expiryDate == "2030-12-31" && it.name == "Ayesha Khan" } }
    }

    @Test
    fun aCardTheSdkRejectsIsNeverSentToTheBackend() {
        val cardCalls = { backend.logLines().count { it.contains("add/card") } }
        val before = cardCalls()
        val activity = submitCard("4242424242424241", "1230", "123") // fails the Luhn check
        val vm = activity.getViewModel()
        val answer = await("the SDK's answer") { vm.responseEvent.value }.content
        assertEquals(false, answer.status)
        assertEquals("Card number invalid", answer.message)
        assertNull(vm.redirectUrl.value)
        assertEquals(LoadingState.NONE, vm.loadState.value)
        assertEquals(before, cardCalls())
    }
}
