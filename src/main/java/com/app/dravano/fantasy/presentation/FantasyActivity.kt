/*
 * Hosts the fantasy screens: it inflates a toolbar layout, links the toolbar to the fantasy view
 * model's state and to a tap handler, then looks up the navigation controller from the nav host
 * fragment. Launch-intent extras can jump straight to the scoring screen or start loading a given
 * match id. The order in onCreate matters, because the binding and the controller must be assigned
 * before anything uses them.
 */
package com.app.dravano.fantasy.presentation

import android.os.Bundle
import androidx.activity.viewModels
import com.app.dravano.R
import com.app.dravano.fantasy.presentation.viewmodels.FantasyViewModel
import com.app.dravano.fantasy.presentation.viewmodels.MatchesViewModel
import app.databinding.AppBarToolbarBinding2
import app.databinding.AppBarToolbarBinding
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import navhost.NavHostFinder
import navcontroller.NavigationController
import navigation.ToolbarNavConfiguration
import navigation.navigateUp
import observers.ToolbarStateObserver
import app.dashboard3.InjectableActivity
import app.fantasy.observers.ItemTapHandler
import ui.MatchIdLoadingTask
import app.fantasy.observers.NavDestinationChangeListener

class FantasyActivity : InjectableActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: AppBarToolbarBinding2
    /**
     * Built from the graph's start destination id and used when handling the up button.
     */
    private lateinit var appBarConfiguration: ToolbarNavConfiguration
    lateinit var navController: NavigationController

    val fantasyViewModel: FantasyViewModel by viewModels()
    val matchesViewModel by viewModels<MatchesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppBarToolbarBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        val toolBar = binding.toolbar
        val stateLiveData = fantasyViewModel.state
        toolBar.onItemTap = ItemTapHandler(this)
        stateLiveData.observe(this, ToolbarStateObserver(toolBar))

        setSupportActionBar(binding.toolbar)

        // Runs after setContentView, so the nav host fragment is already in the layout when it is
        // looked up.
        navController = NavHostFinder.findController(this, R.id.fantasyNavHostFragment)
        navController.addOnDestinationChangedListener(NavDestinationChangeListener(this))
        appBarConfiguration = ToolbarNavConfiguration(navController.controller.graph.startDestinationId)

        // A missing extra reads as false, so a normal launch stays on the start destination.
        val shouldShowInfo = intent.getBooleanExtra("KEY_FROM_INFO_DEEPLINK", false)
        if (shouldShowInfo) {
            navController.navigate(R.id.scoringFragment, null, null)
        }

        val matchId = intent.getStringExtra("match_id")
        // A null or empty id skips loading; the task runs in lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        if (!matchId.isNullOrEmpty()) {
            lifecycleScope.launch(block = MatchIdLoadingTask(this@FantasyActivity, matchId))
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the superclass when the controller cannot move up.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The JVM name keeps this function from clashing with the getter that Kotlin generates for the
     * matchesViewModel property.
     */
    @JvmName("getMatchesViewModelFunction")
    fun getMatchesViewModel(): MatchesViewModel {
        return matchesViewModel
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
