package com.app.dravano.fantasy.presentation

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.bracket2.BracketPredictionDialog
import app.bottomsheet.options.AlertDialogFragment
import app.bracket2.FantasyOnBoardingFragment
import com.app.dravano.fantasy.data.model.ApplyBoostRequest
import com.app.dravano.fantasy.data.model.Match
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.bracket2.FireballsInfoDialogFragment
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.fragments.BracketPredictionFragment
import com.app.dravano.fantasy.presentation.fragments.FantasyLeaderBoardFragment
import com.app.dravano.fantasy.presentation.fragments.FantasyMainFragment
import com.app.dravano.fantasy.presentation.fragments.MatchPredictionFragment
import app.bracket2.BoosterSelectionDialog
import com.app.dravano.fantasy.presentation.model.ScreenState
import com.app.dravano.pelviren.testing.GameScreens.layOut
import com.app.dravano.testing.BackendTest
import com.app.dravano.testing.ComposeScreen
import com.app.dravano.testing.VisibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The fantasy league through its screens: FantasyActivity as the rewards hub opens it, signed in as the seeded
 * user (120 gems), against the stand-in's league (matches 102 and 103 open, the bracket open for 72 hours).
 */
class FantasyActivityTest : BackendTest() {

    @Before
    fun signedIn() {
        // A phone with animations off: the match cards' endless Lottie animations stop at their end (they would keep
        // Robolectric's looper busy for ever).
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        signIn()
    }

    /** As PelviRenLandingObserver opens the league: no info link, no match. */
    private fun open(): FantasyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FantasyActivity::class.java)
            .putExtra("KEY_FROM_INFO_DEEPLINK", false).putExtra("match_id", null as String?)
        return Robolectric.buildActivity(FantasyActivity::class.java, intent).setup().also { controller = it }.get()
    }

    /** The activity [open] opened last, to leave the app and come back to it. */
    private lateinit var controller: ActivityController<FantasyActivity>

    /** The league screen shown now (its navigation host's current fragment). */
    private fun FantasyActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.fantasyNavHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    private inline fun <reified F : Fragment> FantasyActivity.await(): F = await(F::class.java.simpleName) { screen() as? F }

    /** The league opens on its main screen with the tournament (its prize and bracket) and the upcoming matches. */
    @Test
    fun theLeagueOpensWithItsTournamentAndUpcomingMatches() {
        val activity = open()
        activity.await<FantasyMainFragment>()
        val matches = await("upcoming matches") { activity.matchesViewModel.upcomingMatches.toList().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("102", "103"), matches.map { it.id })
        awaitTrue("the tournament's prize") { VisibleTexts.of(activity).contains("A phone for the top predictor") }
        assertTrue(ComposeScreen.texts(activity).containsAll(listOf("Leaderboard", "Bracket")))
        assertEquals(1, activity.matchesViewModel.refreshCount.value)
    }

    /** The league's onboarding is shown over the main screen on the first visit, paged through to its end; not again. */
    @Test
    fun theOnboardingIsShownOnTheFirstVisitOnly() {
        val activity = open()
        val main = activity.await<FantasyMainFragment>()
        val onboarding = await("the onboarding") { main.parentFragmentManager.fragments.filterIsInstance<FantasyOnBoardingFragment>().firstOrNull { it.view != null } }
        awaitTrue("its first page") { VisibleTexts.all(onboarding.dialog!!.window!!.decorView).contains("Predict matches") }
        repeat(3) { onboarding.binding.next.performClick() }
        awaitTrue("the onboarding closed") { main.parentFragmentManager.fragments.none { it is FantasyOnBoardingFragment } }

        fun fetched() = backend.logLines().count { it.startsWith("GET /fantasy/v1/onboarding/") }
        val before = fetched()
        val again = open()
        val next = again.await<FantasyMainFragment>()
        awaitTrue("the tournament") { again.matchesViewModel.refreshCount.value > 0 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(next.parentFragmentManager.fragments.none { it is FantasyOnBoardingFragment })
        assertEquals(before, fetched())
    }

    /** Every slot of the bracket screen picked on its team sheet and the tie-breaker typed; the picks. */
    private fun fillBracket(activity: FantasyActivity, bracket: BracketPredictionFragment): List<Pair<Match.BracketCodeEnum, String>> {
        val vm = bracket.bracketViewModel
        // The teams, and the user's gems (Confirm checks them against the change price).
        awaitTrue("bracket, teams and gems") { vm.predictionState.value != null && vm.teamsHandler.teams.isNotEmpty() && vm.currenciesRepository.getCurrencyAmount("GEM") > 0 }
        // Each slot picked on its team sheet, in the screen's order: the first team that sheet lets the user pick. The
        // semifinals' slots are tapped on their text, the finals' and the winner's on the flag beside it.
        repeat(7) { slot ->
            awaitTrue("slot ${slot + 1}'s team sheet opened") {
                ComposeScreen.tap(activity, "Pick a team") || ComposeScreen.tap(activity, "Select a team", near = "Select a team")
            }
            val sheet = await("slot ${slot + 1}'s team sheet") {
                bracket.childFragmentManager.fragments.filterIsInstance<BracketPredictionDialog>().firstOrNull()?.dialog?.window?.decorView
            }
            awaitTrue("a team picked on slot ${slot + 1}'s sheet") {
                val team = vm.teamPairsState.value.firstOrNull { !it.isDisabled }?.team
                team != null && ComposeScreen.texts(sheet).contains(team.name) && ComposeScreen.tap(sheet, team.name)
            }
            awaitTrue("the sheet closed") { bracket.childFragmentManager.fragments.none { it is BracketPredictionDialog } }
        }
        val picks = vm.predictionTeams.map { it.bracketCode to it.userAnswer }
        assertEquals(7, picks.count { it.second.isNotEmpty() })
        assertTrue(ComposeScreen.type(activity, "3")) // the tie-breaker
        awaitTrue("the save button") { ComposeScreen.texts(activity).contains("Save predictions") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // redrawn with every slot answered: enabled
        return picks
    }

    /** The bracket screen opened from the main screen; every slot filled and locked; the picks come back. */
    @Test
    fun theBracketIsFilledAndLockedOnItsScreen() {
        val activity = openFreshLeague()
        activity.await<FantasyMainFragment>()
        // The open bracket's card (its end time in seconds, days away) offers its button, which opens the bracket.
        awaitTrue("the bracket card's button") { ComposeScreen.tap(activity, activity.getString(R.string.predict_btn)) }
        val picks = fillBracket(activity, activity.await<BracketPredictionFragment>())
        // A first bracket is saved (the change price is only for a locked one).
        assertTrue(ComposeScreen.tap(activity, "Save predictions"))
        awaitTrue("the bracket lock") { backend.logLines().any { it.startsWith("POST /fantasy/v1/bracket/lock/") } }
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/bracket/lock/ -> 200") })

        val again = open()
        again.await<FantasyMainFragment>().openBracketPrediction()
        val reloaded = again.await<BracketPredictionFragment>().bracketViewModel
        awaitTrue("the locked bracket") { reloaded.predictionTeams.isNotEmpty() }
        assertEquals(picks, picks.map { p -> p.first to reloaded.predictionTeams.first { it.bracketCode == p.first }.userAnswer })
        assertEquals("3", reloaded.selectedTeamState.value!!.userAnswer)
        awaitTrue("the change button with its price") { ComposeScreen.texts(again).contains("Final confirm and change predictions") }
        // Confirming the locked bracket unchanged costs nothing: the "no changes" sheet, no second lock.
        assertTrue(ComposeScreen.tap(again, "Final confirm and change predictions"))
        val popup = await("the no-changes sheet") {
            again.screen().childFragmentManager.fragments.filterIsInstance<FireballsInfoDialogFragment>().firstOrNull()
        }
        assertEquals(false, popup.requireArguments().getBoolean("DIALOG_TYPE", true))
        assertEquals(false, popup.requireArguments().getBoolean("NOT_ENOUGH_FIREBALLS", true))
        assertEquals(1, backend.logLines().count { it.startsWith("POST /fantasy/v1/bracket/lock/") })
    }

    /** The main screen's leaderboard opens the tournament's leaderboard: its rows drawn, the user's rank in the bar below; alike after leaving the app and coming back. */
    @Test
    fun theTournamentLeaderboardShowsTheUser() {
        val activity = open()
        val main = activity.await<FantasyMainFragment>()
        awaitTrue("the tournament") { main.matchesViewModel.tournamentInfo.value != null }
        awaitTrue("the main screen's Leaderboard") { ComposeScreen.tap(activity, "Leaderboard") }
        val screen = activity.await<FantasyLeaderBoardFragment>()
        val board = screen.leaderboardViewModel
        awaitTrue("the leaderboard") { board.leaderBoardState.value is ScreenState.ResultState<*> }
        val data = board.leaderboardState.value!!
        val me = data.loginUser!!
        assertEquals(101, me.userId)
        val views = screen.binding!!
        val rows = layOut(await("the rows") { views.rvLeaderboard.takeIf { it.adapter?.itemCount == data.listing!!.size } })
        val names = (0 until rows.childCount).flatMap { VisibleTexts.all(rows.getChildAt(it)) }
        assertTrue(names.toString(), names.contains(me.userName))
        assertEquals(android.view.View.VISIBLE, views.rlBottomBar.visibility)
        assertEquals(me.rank.toString(), views.tvRank.text.toString())
        assertTrue(VisibleTexts.of(activity).none { it == "Loading…" })

        // Left for the phone's home screen and back: the rows keep one divider between them.
        val gap = rows.getChildAt(1).top - rows.getChildAt(0).bottom
        controller.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        val again = layOut(views.rvLeaderboard)
        assertEquals(gap, again.getChildAt(1).top - again.getChildAt(0).bottom)
    }

    /** The main screen's invite banner (after the second match card) shares the invitation with the user's code. */
    @Test
    @Config(qualifiers = "h3000dp") // the cards and the banner below them are laid out
    fun theInviteBannerSharesTheUsersCode() {
        val activity = open()
        activity.await<FantasyMainFragment>()
        awaitTrue("the invitation") { activity.matchesViewModel.referFriend.value != null }
        awaitTrue("the invite banner's Share") { ComposeScreen.tap(activity, "Share", near = "Invite friends") }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("SANA101"))
    }

    /** The main screen's "Play now" on match 102's card; its questions answered on the match screen, then Predict. */
    private fun predictTigersVsWolves(activity: FantasyActivity): MatchPredictionFragment {
        activity.await<FantasyMainFragment>()
        awaitTrue("match 102's card") { ComposeScreen.tap(activity, "Play now", near = "Tigers") }
        val match = activity.await<MatchPredictionFragment>()
        assertEquals("102", match.navArgs.matchId)
        awaitTrue("the questions") { ComposeScreen.texts(activity).contains("Total goals?") }
        assertTrue(ComposeScreen.tap(activity, "Tigers", near = "Who wins?")) // the first option's picture
        assertTrue(ComposeScreen.type(activity, "2"))
        assertTrue(ComposeScreen.tap(activity, "Predict"))
        awaitTrue("the prediction") { backend.logLines().any { it.startsWith("POST /fantasy/v1/users/101/prediction/") } }
        // The app took the answer: the screen shows the match as predicted (no Predict button) and asked its list to refresh.
        awaitTrue("the predicted match") { !ComposeScreen.texts(activity).contains("Predict") }
        return match
    }

    /** The league as it opens on a fresh stand-in (no match predicted yet). */
    private fun openFreshLeague(): FantasyActivity {
        restartBackend()
        signIn()
        return open()
    }

    /** A match opened from its card is predicted on its screen; the answers come back as the user's. */
    @Test
    @Config(qualifiers = "h2000dp") // the match cards below the tournament's header are laid out
    fun aMatchIsPredictedOnItsScreen() {
        val activity = openFreshLeague()
        val match = predictTigersVsWolves(activity)
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/users/101/prediction/ -> 200") })
        // The answers reload as the user's.
        match.viewModel.loadPredictions("102")
        val questions = await("the reloaded answers") { match.viewModel.predictionResponse.value?.openPlayMatch?.questions?.takeIf { q -> q.all { it.userAnswer != null } } }
        assertEquals(listOf("t3", "2"), questions.map { it.userAnswer })
    }

    /** Match 102 predicted; back on the main screen its card's Boost now opens the booster sheet, where 2.0x is picked. */
    private fun pickTheDoubleBoosterOnMatch102(activity: FantasyActivity): Pair<FantasyMainFragment, android.view.View> {
        predictTigersVsWolves(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        val main = activity.await<FantasyMainFragment>()
        awaitTrue("Boost now on match 102's card") { ComposeScreen.tap(activity, "Boost now", near = "Tigers") }
        val sheet = await("the booster sheet") {
            main.childFragmentManager.fragments.filterIsInstance<BoosterSelectionDialog>().firstOrNull()?.dialog?.window?.decorView
        }
        awaitTrue("the 2.0x booster") { ComposeScreen.tap(sheet, "2.0x") }
        return main to sheet
    }

    /** Back on the main screen the predicted match's card offers Boost now; the booster picked there is applied once. */
    @Test
    @Config(qualifiers = "h2000dp") // the match cards below the tournament's header are laid out
    fun aBoosterPickedOnThePredictedMatchsCardIsApplied() {
        val activity = openFreshLeague()
        val (main, sheet) = pickTheDoubleBoosterOnMatch102(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the sheet redrawn: Apply carries the pick
        assertTrue(ComposeScreen.tap(sheet, "Apply"))
        awaitTrue("the booster applied") { backend.logLines().any { it.startsWith("POST /fantasy/v1/boost/") } }
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/boost/") && it.endsWith("-> 200") })
        awaitTrue("the x2 on match 102") { activity.matchesViewModel.upcomingMatches.firstOrNull { it.id == "102" }?.boostMultiplier == 2f }
        assertTrue(ComposeScreen.texts(activity).none { it.contains("Boost now") })
    }

    /** The bracket locked meanwhile on another phone: the screen's save is refused and shows the league's message. */
    @Test
    fun aRefusedBracketSaveShowsTheLeaguesMessage() {
        val activity = openFreshLeague()
        activity.await<FantasyMainFragment>().openBracketPrediction()
        val bracket = activity.await<BracketPredictionFragment>()
        val vm = bracket.bracketViewModel
        fillBracket(activity, bracket)
        runBlocking { vm.postBracketPredictionsUseCase.postPrediction(vm.predictionTeams, vm.predictionState.value!!, vm.selectedTeamState.value!!) }
        assertTrue(ComposeScreen.tap(activity, "Save predictions"))
        val alert = await("the refusal") { bracket.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null } }
        assertEquals("Your bracket is locked.", alert.mBinding.messageText.text.toString())
        assertTrue(backend.logLines().any { it.startsWith("POST /fantasy/v1/bracket/lock/ -> 400") })
    }

    /** The match boosted meanwhile on another phone: the booster applied on its card is refused, and the main screen says why. */
    @Test
    @Config(qualifiers = "h2000dp") // the match cards below the tournament's header are laid out
    fun aRefusedBoosterShowsTheLeaguesMessage() {
        val activity = openFreshLeague()
        val (main, sheet) = pickTheDoubleBoosterOnMatch102(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val league = activity.matchesViewModel
        runBlocking { league.matchesRepository.applyBoost(league.userId, ApplyBoostRequest("102", "x2")).first() }
        assertTrue(ComposeScreen.tap(sheet, "Apply"))
        val alert = await("the refusal") { main.childFragmentManager.fragments.filterIsInstance<AlertDialogFragment>().firstOrNull { it.view != null } }
        assertEquals("A booster is already applied.", alert.mBinding.messageText.text.toString())
    }
}
