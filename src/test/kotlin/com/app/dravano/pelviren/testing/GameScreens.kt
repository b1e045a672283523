package com.app.dravano.pelviren.testing

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.games.ui2.BackPressFragment
import app.games.ui2.GameEndDialogFragment
import com.app.dravano.R
import com.app.dravano.pelviren.ui.games.activity.GameActivity
import com.app.dravano.pelviren.ui.games.activity.GamesListActivity
import com.app.dravano.pelviren.ui.games.fragment.GameWebPageFragment
import com.app.dravano.testing.BackendTest
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support (no test of its own): the games' screens as the hub opens them. */
object GameScreens {
    /** The games list as the hub's "games" section opens it, once its listing is shown. */
    fun BackendTest.openGamesList(): BackPressFragment {
        val screen = HubSession.open(GamesListActivity::class.java) { putExtra("IS_FROM_STATS_DEEP_LINK", false) }
        return await("the games list") {
            (screen.supportFragmentManager.findFragmentById(R.id.content) as? BackPressFragment)?.takeIf { (it.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        }
    }

    /** Lays [list] out on a phone-sized area, so that its rows exist to be tapped. */
    fun layOut(list: androidx.recyclerview.widget.RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /** The games list's first game (Cheetah Run) tapped, and GameActivity opened with the intent the list starts. */
    fun BackendTest.openCheetahRun(): GameActivity {
        val list = openGamesList()
        layOut(list.binding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val app = RuntimeEnvironment.getApplication()
        val intent = await("the game's screen") { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == GameActivity::class.java.name } }
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup().get()
    }

    fun GameActivity.screens() = (supportFragmentManager.findFragmentById(R.id.fragmentContainerView5) as NavHostFragment).childFragmentManager.fragments

    /**
     * Plays Cheetah Run on its screens: its page's play button (pays the price, opens a session), the web game's page,
     * and the events the page sends to the app's bridge (window.Android.logEvent): its start, then its end with [score].
     * Returns the game screen with its end dialog shown.
     */
    fun BackendTest.playCheetahRun(score: Int): Pair<GameWebPageFragment, GameEndDialogFragment> {
        val game = openCheetahRun()
        val main = await("the game's page") {
            game.screens().filterIsInstance<com.app.dravano.pelviren.ui.games.fragment.GameMainPageFragment>().firstOrNull { it.view != null && it.viewModel.mainPage.value != null }
        }
        main.mBinding.imgGamePlay.performClick()
        val web = await("the web game") { game.screens().filterIsInstance<GameWebPageFragment>().firstOrNull { it.view != null } }
        val page = shadowOf(web.binding.webView)
        val bridge = page.getJavascriptInterface("Android") as GameWebPageFragment.GameEventBridge
        bridge.logEvent("{\"event_type\": \"GAME_START\"}")
        bridge.logEvent("{\"event_type\": \"GAME_OVER\", \"score\": $score}")
        val end = await("the game's end") {
            (web.childFragmentManager.findFragmentByTag(GameEndDialogFragment::class.java.simpleName) as? GameEndDialogFragment)?.takeIf { it.view != null }
        }
        return web to end
    }
}
