/*
 * Shows the LandaTro screen. onCreate sets the toolbar, binds the info view to the view model's
 * loadState, sends dailyLoots to DispatchingObserver and sends errorEvent through EventObserver to
 * LandaTroErrorHandler. onCreate itself calls no load method on the view model.
 */
package com.app.dravano.pelviren.ui.landatro.activity

import android.os.Bundle
import app.ui.BaseActivity
import app.callback.ClickActionListener
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import pelviren.landatro.viewmodel.LandaTroViewModel
import app.databinding.AppBarScreenBinding
import app.dashboard3.DispatchingObserver
import app.landatro.LandaTroErrorHandler
import app.viewmodel.ViewModelProviderHelper

class LandaTroActivity : BaseActivity() {
    companion object {
        const val defaultFlag: Int = 0
    }

    lateinit var binding: AppBarScreenBinding
    /**
     * This is obtained lazily; its first access is the bind call in onCreate.
     */
    val viewModel by lazy { ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), this, LandaTroViewModel::class.java) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppBarScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar passed here is the binding's content view.
        setToolbarDefault(binding.content)
        // The info view receives the activity, loadState and a ClickActionListener built on this
        // activity.
        binding.screenInfo.bind(this, viewModel.loadState, ClickActionListener(this))
        viewModel.dailyLoots.observe(this, DispatchingObserver(this))
        viewModel.errorEvent.observe(this,
            EventObserver(LandaTroErrorHandler(this))
        )

    }
}
