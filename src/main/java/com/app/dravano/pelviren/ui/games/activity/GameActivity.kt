/*
 * Hosts a single game inside a navigation host. onCreate inflates the game_graph navigation graph
 * and starts it with the game_id extra as the "gameId" argument. It stores the game_slug extra on
 * the GameViewModel. The view model's navigation events then go to GameEventHandler and its error
 * events to ScreenObserver.
 */
package com.app.dravano.pelviren.ui.games.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import app.ui.BaseActivity
import com.app.dravano.R
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.databinding.EmptyViewBinding
import app.dravano.extensions.makeStatusBarTransparent
import app.game.viewmodel.GameViewModel
import app.games.ui.GameEventHandler
import app.observers.ScreenObserver
import app.viewmodel.ViewModelProviderHelper

class GameActivity : BaseActivity() {
    companion object {
        const val defaultFlag: Int = 0
    }

    lateinit var mBinding: EmptyViewBinding
    val viewModel by lazy { ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), this, GameViewModel::class.java) }
    lateinit var navController: NavController
    lateinit var navGraph: NavGraph
    val slug by lazy {
        intent.getStringExtra("game_slug")
    }
    val gameId by lazy {
        // This is -1 when the extra is missing, and that -1 is still handed to the graph as
        // gameId.
        intent.getIntExtra("game_id", -1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = EmptyViewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        makeStatusBarTransparent(mBinding.root, true)
        // The nav host view must already be in the layout set just above, so this lookup has to
        // come after setContentView.
        navController = Navigation.findNavController(this, R.id.fragmentContainerView5).apply {
            // Inside apply, navInflater belongs to the NavController. The inflated graph is also
            // kept in the navGraph field.
            navGraph = navInflater.inflate(R.navigation.game_graph)
            // Passing the bundle to setGraph makes it the start destination's arguments. With
            // game_id 7, that destination receives gameId = 7.
            setGraph(navGraph,
                Bundle().apply { putInt("gameId", gameId) }
            )
        }

        // A missing slug leaves viewModel.currentGameSlug as it was.
        slug?.let {
            viewModel.currentGameSlug = it
        }


        // Navigation events are unwrapped by EventObserver before reaching GameEventHandler. Error
        // events go straight to ScreenObserver.
        viewModel.navigationEvent.observe(this, EventObserver(GameEventHandler(this)))
        viewModel.errorEvent.observe(this, ScreenObserver(this))
    }
}
