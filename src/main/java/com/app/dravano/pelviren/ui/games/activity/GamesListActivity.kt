/*
 * Hosts the games screens in R.id.content. onCreate adds BackPressFragment, sets the status bar
 * colour and registers a BackStackListener. When the stats deep-link flag is set, showListFragment
 * puts GameStatsFragment in its place through popAndReplaceFragment. The flag is a companion field
 * shared by every instance.
 */
package com.app.dravano.pelviren.ui.games.activity

import android.os.Bundle
import app.ui.BaseActivity
import com.app.dravano.R
import app.databinding.FrameBinding
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.popAndReplaceFragment
import app.dravano.extensions.setStatusBarColorFromResource
import app.games.ui2.BackPressFragment
import app.games.ui2.GameStatsFragment
import app.contest.ui.BackStackListener

class GamesListActivity : BaseActivity() {
    companion object {
        var fromStatsDeepLink: Boolean = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The flag is only overwritten when the extra is present. Otherwise it keeps the value
        // from an earlier launch in the same process.
        if (intent.hasExtra("IS_FROM_STATS_DEEP_LINK")) {
            fromStatsDeepLink = intent.getBooleanExtra("IS_FROM_STATS_DEEP_LINK", false)
        }
        addFragmentToBackStack(
            BackPressFragment(),
            R.id.content
        )
        setStatusBarColorFromResource(com.app.dravano.R.color.colorPrimaryDark)
        // The listener is registered before the deep-link switch below, so that back-stack change
        // is reported to it as well.
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
        if (fromStatsDeepLink) showListFragment()
    }

    /**
     * This is public, so it can be called later as well as from onCreate. It shows
     * GameStatsFragment, tagged with its simple class name.
     */
    fun showListFragment() {
        popAndReplaceFragment(
            GameStatsFragment(),
            R.id.content,
            GameStatsFragment::class.java.simpleName
        )
    }
}
