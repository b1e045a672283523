package com.app.dravano.pelviren.ui.referralcompetition.activity

import app.pelviren.viewmodel.AnnualContestViewModel
import app.referral2.ReferralContestViewModel
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.pelviren.testing.HubSession
import com.app.dravano.testing.BackendTest
import com.app.dravano.pelviren.ui.annualcontest.activity.AnnualContestActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The referral competition and the yearly contest (the hub's "referral_contest" and
 * "yearly_competition" sections open ReferralCompetitionActivity and AnnualContestActivity).
 */
class ReferralCompetitionActivityTest : BackendTest() {
    /**
     * Starts the contest screen with `KEY_FROM_INFO_DEEPLINK` false and the given slug in its
     * extras, and returns the view model that screen holds; nothing has loaded yet when it
     * returns.
     */
    private fun openContest(slug: String): AnnualContestViewModel {
        val screen = HubSession.open(AnnualContestActivity::class.java) {
            putExtra("KEY_FROM_INFO_DEEPLINK", false)
            putExtra("KEY_CONTEST_SLUG", slug)
        }
        return HubSession.viewModelOf(screen, AnnualContestViewModel::class.java)
    }

    @Test
    fun theReferralCompetitionAndTheYearlyContestRankTheUserAmongTheReferrers() {
        signIn()
        val screen = HubSession.open(ReferralCompetitionActivity::class.java) { putExtra("KEY_FROM_INFO_DEEPLINK", false) }
        // The view model is looked up again on every poll, and `await` returns the response once
        // `competitionResponse` holds one.
        val monthly = await("the referral leaderboard") { HubSession.viewModelOf(screen, ReferralContestViewModel::class.java).competitionResponse.value }
        assertEquals(listOf("Ali R.", "Zara M."), monthly.listing!!.take(2).map { it.userName })
        assertEquals(3, monthly.loggedUser!!.rank) // no referrals yet
        assertEquals("Phone", monthly.rankRewards.first().prizeName)

        // `openContest` is called inside the read lambda, so it runs again on every poll until
        // `annualContest` has a value.
        val yearly = await("the yearly contest") { openContest("yearly").annualContest.value }
        assertEquals(listOf("Ali R.", "Bilal T."), yearly.listing!!.take(2).map { it.userName })
        assertEquals(3, yearly.loggedUser!!.rank)
        assertEquals("Invite friends", yearly.rewardSummary.actionButtonTitle)
    }

    @Test
    fun aContestThatDoesNotExistEndsInTheFailureState() {
        signIn()
        val vm = openContest("no-such-contest")
        // `takeIf` maps every state other than FAILURE to null, so `await` keeps polling through
        // the loading states and returns only once the failure is set.
        await("the failure state") { vm.loadState.value?.takeIf { it == LoadingState.FAILURE } }
        assertEquals(null, vm.annualContest.value)
    }
}
