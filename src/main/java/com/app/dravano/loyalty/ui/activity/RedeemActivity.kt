/*
 * Opens the redeem screen. It colours the status bar, stacks a RedeemFragment into R.id.content
 * and binds the WalletViewModel's loading state to the screen-info view. It then starts the wallet
 * fetch, so the view is bound before the fetch changes the loading state.
 */
package com.app.dravano.loyalty.ui.activity

import android.os.Bundle
import android.view.WindowManager
import app.ui.BaseActivity
import app.ui.callbacks.FragmentBackStackListener
import compat.ContextColors
import com.app.dravano.R
import app.databinding.ScreenInfoBinding9
import listeners.ScreenActionListener
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.rewards.RedeemFragment
import app.dravano.extensions.addFragmentToBackStack
import app.viewmodel2.ViewModelFactory
import app.wallet.viewmodel.WalletViewModel

class RedeemActivity : BaseActivity() {
    private val viewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, WalletViewModel::class.java)

    }
    lateinit var mBinding: ScreenInfoBinding9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ScreenInfoBinding9.inflate(layoutInflater)
        setContentView(mBinding.root)
        window.run {
            // Without this flag the window ignores statusBarColor, so it must be set along with
            // the colour.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Status bar colour resource
            statusBarColor = ContextColors.getColor(this@RedeemActivity, 2131099776)
        }

        addFragmentToBackStack(
            RedeemFragment(),
            R.id.content
        )
        // Registered after the first fragment is added, so it reacts only to later back-stack
        // changes.
        supportFragmentManager.addOnBackStackChangedListener(FragmentBackStackListener(this))

        mBinding.screenInfo.bind(this, viewModel.loadingStateLive, ScreenActionListener(this))
        // Runs on every onCreate, including recreation, so the wallet is fetched again each time.
        viewModel.fetchWallet()

    }
}
