package com.app.dravano.loyalty.ui.activity

import androidx.lifecycle.viewModelScope
import app.home.HomeViewModel
import app.loyalty.referral2.ReferralViewModel
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.pelviren.testing.HubSession.await
import com.app.dravano.stub.BackendServer
import com.app.dravano.utils.PreferenceUtils
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Part M, job 1: my referral link, the friends I referred and what they earned me (the hub's "refer_to_earn" section). */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {
    private lateinit var backend: BackendServer

    @Before
    fun start() { backend = HubSession.startBackend() }

    @After
    fun stop() = HubSession.stopBackend(backend)

    @Test
    fun aFriendWhoJoinedByMyLinkShowsAmongMyReferralsAndEarnsMeTheBonus() {
        HubSession.signIn(backend, "+923007654321", "Omar Test") // a friend joins by Sana's link
        val friendsHome = HubSession.viewModel(HomeViewModel::class.java)
        PreferenceUtils.saveInvitedBy("SANA101", "Sana")
        friendsHome.viewModelScope.launch { friendsHome.applyInvitedBy() }
        assertTrue(await("the invite") { friendsHome.invitedByResult.value }.isGotReferred)

        HubSession.signIn(backend) // Sana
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
}
