package com.app.dravano.loyalty.ui.activity

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import app.loyalty.referral2.FriendCountListener
import app.loyalty.referral2.FriendOrderAmountListener
import app.loyalty.referral2.ReferralViewModel
import com.app.dravano.loyalty.ReferralCalculatorFragment
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.signUp
import com.app.dravano.testing.BackendTest
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Part M, job 1: my referral link, the friends I referred and what they earned me (the hub's "refer_to_earn" section). */
class ReferralActivityTest : BackendTest() {

    @Test
    fun aFriendWhoJoinedByMyLinkShowsAmongMyReferralsAndEarnsMeTheBonus() {
        signUp("+923007654321", "Omar Test") // a friend joins by Sana's link
        val friendsHome = HubSession.viewModel(HomeViewModel::class.java)
        PreferenceUtils.saveInvitedBy("SANA101", "Sana")
        friendsHome.viewModelScope.launch { friendsHome.applyInvitedBy() }
        assertTrue(await("the invite") { friendsHome.invitedByResult.value }.isGotReferred)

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
    }

    /** Part M, job 2: the calculator (the /referral/calculator link, or the referral screen's calculator option). */
    @Test
    fun theCalculatorEstimatesWhatInvitedFriendsOrdersEarn() {
        signIn()
        val screen = HubSession.open(ReferralActivity::class.java) { putExtra("Navigation_Type", AppDeepLink.DEEP_LINKS.REFERRAL_CALCULATOR.value) }
        val calculator = await("the calculator") {
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ReferralCalculatorFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        await("the calculator's factors") { calculator.viewModel.calculatorData.value }
        FriendCountListener(calculator)(5, 1) // the friend-count picker's 5
        FriendOrderAmountListener(calculator)(1000, 1) // the order-amount picker's Rs. 1000
        assertEquals("850", calculator.binding.lytPawPoints.labelView.text.toString()) // 5 * 1000 * 2% + 5^2 * 1000 * 3%
        assertEquals(android.view.View.VISIBLE, calculator.binding.lytPawPoints.root.visibility)
    }
}
