/*
 * Shows the exchange center screen: it inflates a data-bound layout, puts ExchangeCenterFragment
 * in the content frame and ties the layout's screenInfo view to the view model's load state.
 * onCreate also clears the currencies repository's refresh flag and registers a back callback
 * bound to the activity's lifecycle.
 */
package com.app.dravano.pelviren.ui.activity

import android.os.Bundle
import app.callback.ClickActionListener
import com.app.dravano.R
import app.pelviren.ui.ExchangeCenterFragment
import app.pelviren.ui.ExchangeCenterViewModel
import app.dravano.extensions.makeStatusBarTransparent
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setLightStatusBar
import androidx.databinding.DataBindingUtil
import app.databinding.ScreenInfoBinding3
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseActivity
import app.viewmodel2.ViewModelFactory

class ExchangeCenterActivity : BaseActivity() {

    /**
     * Built on first read through the shared factory. That first read happens in onCreate, after
     * super.onCreate.
     */
    val viewModel: ExchangeCenterViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this@ExchangeCenterActivity,
            ExchangeCenterViewModel::class.java
        )
    }

    lateinit var mBinding: ScreenInfoBinding3

    private val backCallback: ExchangeCenterBackCallback by lazy { ExchangeCenterBackCallback(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen's own layout, whose content frame takes the fragment below.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_exchange_center, null, false)
        setContentView(mBinding.root)

        mBinding.screenInfo.setup(this, viewModel.loadState, ClickActionListener(this))
        makeStatusBarTransparent(mBinding.root, true)

        replaceFragment(R.id.content, ExchangeCenterFragment())
        setLightStatusBar(true)
        viewModel.currenciesRepository.setRefreshRequired(false)
        // The callback is built lazily on this first use. Because the activity is passed as the
        // owner, the dispatcher removes the callback when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }
}
