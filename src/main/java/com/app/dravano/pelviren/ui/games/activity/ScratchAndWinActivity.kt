/*
 * Runs the scratch-and-win screen on a GameViewModel. onCreate sets the toolbar and title, then
 * observes the games, play-now events, the currency repository's currencies and error events. It
 * binds the info view to screenState and registers back-stack and back-press callbacks. Only after
 * all of that does it start loadGames and refreshCurrencies(false), so their results reach
 * observers that are already attached.
 */
package com.app.dravano.pelviren.ui.games.activity

import android.os.Bundle
import app.ui.BaseActivity
import app.callback.ClickActionListener
import com.app.dravano.R
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.databinding.ScreenGroupBinding
import app.dashboard3.DispatchingObserver
import app.game.viewmodel.GameViewModel
import app.games.ui.NetworkErrorHandler
import app.games.ui.ScratchAndWinObserver
import app.contest.ui.BackStackListener
import app.viewmodel.ViewModelProviderHelper

class ScratchAndWinActivity : BaseActivity() {
    companion object {
        const val defaultFlag: Int = 0
    }

    lateinit var mBinding: ScreenGroupBinding
    val viewModel by lazy { ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), this, GameViewModel::class.java) }

    /**
     * Built lazily on first access, which is the addCallback call in onCreate. It receives this
     * activity.
     */
    val backPressCallback by lazy { ScratchAndWinBackCallback(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ScreenGroupBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setToolbarDefault(mBinding.toolbarGamesActivity)
        postTitle(getString(R.string.game))
        // The same observer type serves both the games and the currencies. The second argument is
        // 0 here and 1 for the currencies.
        viewModel.games.observe(this, ScratchAndWinObserver(this, 0))
        viewModel.playGameNow.observe(this, DispatchingObserver(this))
        viewModel.currenciesRepository.currencies.observe(this, ScratchAndWinObserver(this, 1))
        viewModel.errorEvent.observe(this,
            EventObserver(NetworkErrorHandler(this))
        )
        mBinding.screenInfo.bind(this, viewModel.screenState, ClickActionListener(this))
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
        // Passing the activity as lifecycle owner keeps the callback active only while the
        // activity is at least started. It is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        viewModel.loadGames()
        // This refresh runs after the currencies observer above is attached.
        viewModel.currenciesRepository.refreshCurrencies(false)

    }
}
