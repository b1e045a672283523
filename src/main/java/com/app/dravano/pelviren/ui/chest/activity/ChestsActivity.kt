/*
 * Shows the tour chests screen: it hosts ChestsFragment, binds screenInfo to the chest view
 * model's load state and starts loading chests. It also passes error events to a network error
 * dialog handler, clears the currencies repository's refresh flag and registers a back callback
 * bound to the activity's lifecycle.
 */
package com.app.dravano.pelviren.ui.chest.activity

import android.os.Bundle
import j8.TourChestViewModel
import app.pelviren.chests.ChestsFragment
import app.dravano.clickhandler.ClickDispatcher
import com.app.dravano.R
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setStatusBarColorFromResource
import app.databinding.FrameInfoBinding
import app.ui.callbacks.FragmentBackStackListener
import app.ui.callbacks.NetworkErrorDialogHandler
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseActivity
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class ChestsActivity : BaseActivity() {

    /**
     * Built on first read in onCreate through the shared factory.
     */
    val viewModel: TourChestViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this@ChestsActivity,
            TourChestViewModel::class.java
        )
    }

    lateinit var mBinding: FrameInfoBinding

    private val backCallback: ChestsBackCallback by lazy { ChestsBackCallback(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = FrameInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Clicks on screenInfo go to a ClickDispatcher created for this activity.
        mBinding.screenInfo.setup(this, viewModel.loadState, ClickDispatcher(this))
        setStatusBarColorFromResource(2131099776)

        replaceFragment(R.id.content, ChestsFragment())
        supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackListener(this))

        // Runs on every onCreate, including after recreation, once the fragment is in place.
        viewModel.loadChests()

        viewModel.errorEvent.observe(this, EventObserver(
            NetworkErrorDialogHandler(this)
        ))
        viewModel.currenciesRepo.setRefreshRequired(false)
        // Tied to this activity's lifecycle, so the dispatcher removes ChestsBackCallback when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }
}
