/*
 * Opens the reward bazaar. It colours the status bar, puts a RewardBazaarFragment into
 * R.id.content under the tag "RewardBazaarScreen" and binds the view model's loading status to the
 * screen-info view. Finally, it sets the currencies repository's parent-category setting to false.
 */
package com.app.dravano.loyalty.ui.activity

import android.os.Bundle
import app.ui.BaseActivity
import app.ui.callbacks.FragmentBackStackListener
import com.app.dravano.R
import app.databinding.ScreenInfoBinding12
import listeners.ScreenActionListener
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.rewards.RewardBazaarFragment
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setStatusBarColorFromResource
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.RewardsBazaarViewModel

class RewardBazaarActivity : BaseActivity() {
    private val viewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, RewardsBazaarViewModel::class.java)

    }

    lateinit var mBinding: ScreenInfoBinding12
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ScreenInfoBinding12.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Status bar colour resource
        setStatusBarColorFromResource(2131099776)
        // Replaces, unlike the loyalty screens that add to the back stack, and tags the fragment
        // so it can be found again by that tag.
        replaceFragment(R.id.content, RewardBazaarFragment(), "RewardBazaarScreen")
        // Registered after the fragment is placed, so it reacts only to later back-stack changes.
        supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackListener(this))

        mBinding.screenInfo.bind(this, viewModel.loadingStatus, ScreenActionListener(this))
        // Runs on each onCreate, so the repository's setting goes back to false whenever this
        // screen is created.
        viewModel.currenciesRepo.setParentCategory(false)
    }
}
