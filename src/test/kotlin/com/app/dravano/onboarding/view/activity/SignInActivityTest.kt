package com.app.dravano.onboarding.view.activity

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.otp.ui.CountryPickerBottomSheet
import onboarding.country.ui.CountryAdapter
import androidx.fragment.app.Fragment
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.view.fragment.CreateAccountFragment
import com.app.dravano.onboarding.view.fragment.MobileNumberFragment
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.SignedInSession
import com.app.dravano.v2.ui.address.ActivityUserAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Signing in on SignInActivity's phone, code and create-account steps against the stand-in.
 * The phone step's own send (a request signed with the native library's key, which the JVM cannot load) is replaced
 * by the same request unsigned, and the screen is moved on as the view model does once a code is sent.
 */
class SignInActivityTest : BackendTest() {

    private fun openSignIn(networkCountry: String = "pk"): SignInActivity {
        val app = RuntimeEnvironment.getApplication()
        // a phone on a Pakistani network by default (the phone step picks the network's country)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso(networkCountry)
        return Robolectric.buildActivity(SignInActivity::class.java, Intent(app, SignInActivity::class.java)).setup().get()
    }

    private inline fun <reified T : Fragment> SignInActivity.step(): T = await(T::class.java.simpleName) {
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }
    }

    /** A code is sent to [phone] (what the phone step's submit asks) and the screen goes on to the code step. */
    private fun SignInActivity.codeSentTo(phone: String): String {
        runBlocking {
            RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java).sendOtp("", SendOtpRequest(phone))
        }
        viewModel.phoneNumber = phone
        viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_OTP", null)
        return backend.logLines().last { it.contains("OTP for $phone") }.substringAfterLast(":").trim()
    }

    private fun nextScreen(): String? =
        await("the next screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.component?.className

    @Test
    fun anExistingUserSignsInWithTheCodeAfterAWrongOne() {
        val activity = openSignIn()
        val phoneStep = activity.step<MobileNumberFragment>()
        // The phone step accepts only a valid number for the selected country (Pakistan by default).
        phoneStep.binding.inputField.setText("300 12")
        assertFalse(phoneStep.binding.submitButton.isEnabled)
        phoneStep.binding.inputField.setText("3001234567")
        assertTrue(phoneStep.binding.submitButton.isEnabled)
        assertEquals("Continue", phoneStep.binding.submitButton.text.toString())

        val code = activity.codeSentTo(SignedInSession.PHONE)
        val codeStep = activity.step<VerifyOtpFragment>()
        val wrong = code.map { if (it == '9') '0' else it + 1 }.joinToString("")
        codeStep.binding.pinView.setText(wrong)
        awaitTrue("the failure") { activity.viewModel.loadState.value == LoadingState.FAILURE }
        assertTrue(SessionManager.instance!!.user?.userId != 101L)
        assertEquals(activity.getString(R.string.resend_otp), codeStep.binding.titleView.text.toString())

        codeStep.binding.pinView.setText(code)
        val next = nextScreen()
        assertTrue("opened $next", next == ActivityUserAddress::class.java.name || next == DashboardActivity::class.java.name)
        assertTrue(SessionManager.instance!!.isLoggedIn())
        assertEquals(101L, SessionManager.instance!!.user!!.userId)
    }

    /** A valid number typed on past any number's length (it no longer parses) turns Continue off again. */
    @Test
    fun aNumberTypedPastItsLengthTurnsContinueOff() {
        val phoneStep = openSignIn().step<MobileNumberFragment>()
        phoneStep.binding.inputField.setText("3001234567")
        assertTrue(phoneStep.binding.submitButton.isEnabled)
        phoneStep.binding.inputField.setText("300123456789012345678")
        assertFalse(phoneStep.binding.submitButton.isEnabled)
    }

    /** Continue, left on by a valid number, tapped once the number is cleared sends no code and stays. */
    @Test
    fun continueTappedWithTheNumberClearedSendsNoCode() {
        val activity = openSignIn()
        val phoneStep = activity.step<MobileNumberFragment>()
        phoneStep.binding.inputField.setText("3001234567")
        phoneStep.binding.inputField.setText("")
        val codesBefore = backend.logLines().count { it.contains("OTP for") }
        phoneStep.binding.submitButton.performClick()
        assertTrue(phoneStep.isResumed)
        assertEquals(codesBefore, backend.logLines().count { it.contains("OTP for") })
    }

    /** On a phone with no mobile network (no network country) the phone step keeps Pakistan, so a Pakistani number turns Continue on. */
    @Test
    fun aPhoneWithNoNetworkKeepsTheDefaultCountry() {
        val phoneStep = openSignIn(networkCountry = "").step<MobileNumberFragment>()
        assertEquals("PK", phoneStep.viewModel.selectedCountry.value?.code)
        phoneStep.binding.inputField.setText("3001234567")
        assertTrue(phoneStep.binding.submitButton.isEnabled)
    }

    /** The phone step's country picker: the chosen country's flag shows, the typed number is cleared and numbers are checked for it. */
    @Test
    fun theCountryPickerSetsTheCountryNumbersAreCheckedFor() {
        val phoneStep = openSignIn().step<MobileNumberFragment>()
        phoneStep.binding.inputField.setText("3001234567")
        phoneStep.binding.contentLayout.performClick()
        val picker = await("the country picker") {
            phoneStep.childFragmentManager.fragments.filterIsInstance<CountryPickerBottomSheet>().firstOrNull { it.view != null }
        }
        val list = picker.requireView().let { generateSequence(listOf(it)) { level ->
            level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first() }
        val countries = list.adapter as CountryAdapter
        assertEquals(listOf("PK"), countries.countries.filter { it.isSelected }.map { it.code })
        // the row as the list binds it, tapped
        val row = countries.onCreateViewHolder(list, 0)
        countries.onBindViewHolder(row, countries.countries.indexOfFirst { it.code == "AE" })
        row.itemView.performClick()

        awaitTrue("the picker closed") { picker.view == null || picker.isRemoving }
        assertEquals("AE", phoneStep.viewModel.selectedCountry.value!!.code)
        assertEquals(countries.countries.first { it.code == "AE" }.flag, phoneStep.binding.messageText.text.toString())
        assertEquals("", phoneStep.binding.inputField.text.toString())
        phoneStep.binding.inputField.setText("3001234567")
        assertFalse(phoneStep.binding.submitButton.isEnabled)
        phoneStep.binding.inputField.setText("501234567")
        assertTrue(phoneStep.binding.submitButton.isEnabled)
    }

    @Test
    fun aNewNumberCreatesTheAccountWithTheEnteredNameAndEmail() {
        val activity = openSignIn()
        activity.step<MobileNumberFragment>()
        val phone = "+923219876543"
        val code = activity.codeSentTo(phone)
        activity.step<VerifyOtpFragment>().binding.pinView.setText(code)

        val form = activity.step<CreateAccountFragment>()
        form.binding.ciFullName.inputField.setText("Ayesha Khan")
        form.binding.emailInput.inputField.setText("not-an-email")
        assertEquals("Sign up", form.binding.submitButton.text.toString())
        form.binding.submitButton.performClick()
        assertEquals(activity.getString(2131951956), form.binding.emailInput.getError())
        assertFalse(SessionManager.instance!!.isLoggedIn())

        form.binding.emailInput.inputField.setText("ayesha@example.com")
        form.binding.submitButton.performClick()
        val next = nextScreen()
        assertEquals(ActivityUserAddress::class.java.name, next)
        val user = SessionManager.instance!!.user!!
        assertEquals("Ayesha", user.firstName)
        assertEquals("Khan", user.lastName)
        assertEquals("ayesha@example.com", user.email)
        assertTrue(user.isPhoneVerified)
    }

}
