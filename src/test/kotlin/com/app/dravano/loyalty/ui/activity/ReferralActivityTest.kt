package com.app.dravano.loyalty.ui.activity

import app.loyalty.referral2.FriendCountListener
import app.loyalty.referral2.FriendOrderAmountListener
import app.loyalty.referral2.ReferralViewModel
import app.loyalty.adapters.OrderStreakAdapter
import app.loyalty.rewards.ReferralListFragment
import app.order.PartsBackend
import com.app.dravano.loyalty.ui.fragment.ReferralEarningsFragment
import com.app.dravano.loyalty.ui.fragment.ReferralFragment
import com.app.dravano.loyalty.ReferralCalculatorFragment
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.VisibleTexts
import android.widget.Button
import android.widget.ImageView
import app.loyalty.rewards.ReferralDetailsSheet
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.loyalty.testing.DynamicLinksService
import com.app.dravano.loyalty.testing.openInviteLink
import app.bottomsheet.options.MessageDialogFragment
import org.robolectric.annotation.Config
import com.app.dravano.application.Constants.LoadingState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.fragment.app.Fragment
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.onboarding.data.OnBoardingApiService
import com.app.dravano.onboarding.data.model.SendOtpRequest
import com.app.dravano.onboarding.view.activity.SignInActivity
import com.app.dravano.onboarding.view.fragment.CreateAccountFragment
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My referral link, the friends I referred and what they earned me (the hub's "refer_to_earn" section). */
@Config(shadows = [DynamicLinksService::class])
class ReferralActivityTest : BackendTest() {

    /** The screen's page of type F once its view is made. */
    private inline fun <reified F : androidx.fragment.app.Fragment> shown(screen: ReferralActivity, what: String): F = await(what) {
        screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<F>().firstOrNull()?.takeIf { it.view != null }
    }

    /** The signed-in friend taps Sana's invite link; the dashboard it opens asks, and the friend applies it. */
    private fun joinByInvite() {
        val ask = openInviteLink("SANA101", "Sana")
        assertEquals("Sana", ask.mBinding.messageText.text.toString())
        ask.mBinding.actionButton.performClick()
        val dashboard = ask.requireActivity() as DashboardActivity
        assertTrue(await("the invite") { dashboard.dashboardViewModel.invitedByResult.value }.isGotReferred)
    }

    @Test
    fun aFriendWhoJoinedByMyLinkShowsAmongMyReferralsAndEarnsMeTheBonus() {
        restartBackend() // no friend referred yet
        signUp("+923007654321", "Omar Test") // a friend joins by Sana's link
        joinByInvite()
        PartsBackend.placeOrder()

        signIn() // Sana
        val screen = HubSession.open(ReferralActivity::class.java)
        val vm = HubSession.viewModelOf(screen, ReferralViewModel::class.java) // ReferralFragment's
        val details = await("the referral details") { vm.referralDetailsLive.value }
        assertEquals("https://app.example/r/SANA101", details.shareDetails.link)
        assertEquals(1, details.totalReferral)
        assertEquals(100L, details.pawPoints.amount) // the inviter's bonus

        vm.setupMyReferralsPager() // MyReferralsFragment
        vm.pagedReferrals.observe(screen) { }
        val friends = await("my referrals") { vm.pagedReferrals.value?.takeIf { it.isNotEmpty() } }
        assertEquals("Omar Test", friends.single()!!.friendsName)
        assertEquals(619, friends.single()!!.totalOrders) // the worth of the friend's order (Rs. 619), not its count
    }

    /** Sharing: the referral screen shows my code and link; its share icon shares the message with the link;
     *  its other button's sheet tells how one earns. */
    @Test
    fun myReferralLinkIsShownAndShared() {
        signIn()
        val screen = HubSession.open(ReferralActivity::class.java)
        val page = shown<ReferralFragment>(screen, "the referral screen")
        val card = page.binding.fourthBinding
        awaitTrue("the link") { card.fourthText.text.toString() == "https://app.example/r/SANA101" }
        assertEquals("SANA101", card.firstText.text.toString())

        // The share icon, found by its description, shows its image.
        val icon = VisibleTexts.views<ImageView>(card.root).single { it.contentDescription == page.getString(R.string.share_code) }
        assertTrue(icon.drawable != null)
        icon.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://app.example/r/SANA101"))

        // The card's button tells how one earns: the sheet lists the steps.
        VisibleTexts.views<Button>(card.root).single { it.text.toString() == page.getString(R.string.more_info) }.performClick()
        val sheet = await("the sheet") { page.childFragmentManager.fragments.filterIsInstance<ReferralDetailsSheet>().firstOrNull { it.view != null } }
        assertTrue(VisibleTexts.all(sheet.view).containsAll(listOf("How you earn", "1", "Share your code with a friend", "3", "You both earn paw points")))
    }

    /** The calculator (the /referral/calculator link, or the referral screen's calculator option). */
    @Test
    fun theCalculatorEstimatesWhatInvitedFriendsOrdersEarn() {
        signIn()
        val screen = HubSession.open(ReferralActivity::class.java) { putExtra("Navigation_Type", AppDeepLink.DEEP_LINKS.REFERRAL_CALCULATOR.value) }
        val calculator = shown<ReferralCalculatorFragment>(screen, "the calculator")
        await("the calculator's factors") { calculator.viewModel.calculatorData.value }
        FriendCountListener(calculator)(5, 1) // the friend-count picker's 5
        FriendOrderAmountListener(calculator)(1000, 1) // the order-amount picker's Rs. 1000
        assertEquals("850", calculator.binding.lytPawPoints.labelView.text.toString()) // 5 * 1000 * 2% + 5^2 * 1000 * 3%
        assertEquals(android.view.View.VISIBLE, calculator.binding.lytPawPoints.root.visibility)
    }

    /** The calculator opened from the referral screen while its factors cannot load shows the failure state, not a spinner. */
    @Test
    fun aCalculatorWhoseFactorsFailToLoadShowsTheFailureState() {
        signIn()
        val screen = HubSession.open(ReferralActivity::class.java)
        val page = shown<ReferralFragment>(screen, "the referral screen")
        val vm = page.referralViewModel
        await("the loaded screen") { vm.referralDetailsLive.value?.takeIf { vm.loadState.value == LoadingState.SUCCESS } }
        val port = backend.port()
        backend.stop() // the backend does not answer
        try {
            page.binding.firstBinding.root.performClick() // the calculator option
            shown<ReferralCalculatorFragment>(screen, "the calculator")
            await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        } finally {
            backend = com.app.dravano.stub.BackendServer.start(port)
        }
    }

    /**
     * My earnings (the /referral/claim-earning link, or the referral screen's earnings card) list a
     * referred friend's orders; claiming the row credits its reward once.
     */
    @Test
    fun aReferredFriendsOrderShowsInMyEarningsAndIsClaimedOnce() {
        restartBackend() // no friend referred yet
        signUp("+923005550001", "Friend One") // a friend joins by Sana's link and orders
        joinByInvite()
        PartsBackend.placeOrder()

        signIn() // Sana
        fun openEarnings(): Pair<ReferralEarningsFragment, ReferralListFragment> {
            val screen = HubSession.open(ReferralActivity::class.java) { putExtra("Navigation_Type", AppDeepLink.DEEP_LINKS.CLAIM_EARNING.value) }
            val earnings = shown<ReferralEarningsFragment>(screen, "my earnings")
            return earnings to await("the referrals page") {
                earnings.childFragmentManager.fragments.filterIsInstance<ReferralListFragment>().firstOrNull()?.takeIf { it.view != null }
            }
        }
        val (earnings, page) = openEarnings()
        fun screenString(id: Int, count: Int) = earnings.getString(id, count)
        awaitTrue("the friend's order") { page.adapter.itemCount == 1 }
        // the row as the list binds it
        val row = page.adapter.onCreateViewHolder(page.mBinding.recyclerView, 0) as OrderStreakAdapter.OrderStreakViewHolder
        page.adapter.onBindViewHolder(row, 0)
        assertEquals("1 order", row.binding.soundTitleText.text.toString())
        assertEquals(screenString(R.string.active_rewards_tab_title_format, 1), earnings.mBinding.tabs.getTabAt(0)!!.text.toString())
        row.binding.btnClaim.onClick(row.binding.btnClaim) // the sound button's tap (its own handler once on screen)
        awaitTrue("the claimed row gone") { page.adapter.itemCount == 0 }
        // 400 + the invite's 100 + the friend's order's 50, on the screen's balance card
        awaitTrue("the new balance") { earnings.mBinding.lytCurrenciesCard.tvPawPoints.text.toString() == "550" }

        val (_, again) = openEarnings() // claimed: the row is not offered again
        await("the reloaded list") { again.referralViewModel.loadState.value?.takeIf { it == LoadingState.EMPTY } }
        assertEquals(0, again.adapter.itemCount)
    }

    /**
     * A friend signing up enters my code in the create-account form's referral field (SignInActivity's
     * last step) and is then among my referrals, my bonus credited. A code of nobody is refused with the form's error
     * dialog, and no account is made until the code is mended. (The invite link's way: joinByInvite above.)
     */
    @Test
    fun aFriendWhoEntersMyCodeWhenSigningUpIsAmongMyReferrals() {
        restartBackend() // no friend referred yet
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("pk")
        val signUp = Robolectric.buildActivity(SignInActivity::class.java, Intent(app, SignInActivity::class.java)).setup().get()
        fun <T : Fragment> step(type: Class<T>): T = await(type.simpleName) {
            signUp.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
                .filterIsInstance(type).firstOrNull()?.takeIf { it.view != null }
        }
        // The phone step's code request goes unsigned (its key is in a native library), then the screen moves on.
        val phone = "+923007770001"
        runBlocking { RESTClientProvider.provideRESTClient(OnBoardingApiService::class.java).sendOtp("", SendOtpRequest(phone)) }
        signUp.viewModel.phoneNumber = phone
        signUp.viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_OTP", null)
        step(VerifyOtpFragment::class.java).binding.pinView.setText(backend.logLines().last { it.contains("OTP for $phone") }.substringAfterLast(":").trim())
        val form = step(CreateAccountFragment::class.java)
        form.binding.ciFullName.inputField.setText("Omar Test")
        form.binding.confirmInput.inputField.setText("NOBODY1")
        form.binding.submitButton.performClick()
        val refused = await("the refusal") {
            signUp.supportFragmentManager.fragments.filterIsInstance<MessageDialogFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals("Invalid referral code.", refused.binding.firstLabel.text.toString())
        assertNotEquals("Omar", SessionManager.instance!!.getUser()?.firstName) // no account yet
        refused.dismiss()
        form.binding.confirmInput.inputField.setText("SANA101")
        form.binding.submitButton.performClick()
        awaitTrue("the new account") { SessionManager.instance!!.getUser()?.firstName == "Omar" }
        // The form then refreshes the new user's profile (ProfileViewModel.updateUser); Sana signs in after it.
        awaitTrue("the new account's profile") { form.sharedViewModel.user.value?.firstName == "Omar" }

        signIn() // Sana
        val screen = HubSession.open(ReferralActivity::class.java)
        val vm = HubSession.viewModelOf(screen, ReferralViewModel::class.java)
        val details = await("the referral details") { vm.referralDetailsLive.value }
        assertEquals(1, details.totalReferral)
        assertEquals(100L, details.pawPoints.amount) // the inviter's bonus
    }
}
