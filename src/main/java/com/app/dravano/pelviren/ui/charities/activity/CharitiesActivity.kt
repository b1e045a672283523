/*
 * Hosts the donations flow: it starts with DonationsFragment on the back stack, binds screenInfo
 * to the donation view model's load state and sends error events to CharitiesErrorHandler. On back
 * it decides whether to pop normally or to finish with a refresh result.
 */
package com.app.dravano.pelviren.ui.charities.activity

import android.content.Intent
import android.os.Bundle
import app.callback.ClickActionListener
import app.donation.DonationFragment
import app.donation.DonationsFragment
import app.charity.ui.CharitiesErrorHandler
import com.app.dravano.R
import donation.DonationViewModel
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.setStatusBarColorFromResource
import app.databinding.ScreenFrameBaseBinding
import app.viewmodel.ViewModelProviderHelper
import app.ui.BaseActivity
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class CharitiesActivity : BaseActivity() {

    /**
     * Built on first read in onCreate. Its hasPendingDonation value also decides the back result.
     */
    val viewModel: DonationViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this@CharitiesActivity,
            DonationViewModel::class.java
        )
    }

    lateinit var binding: ScreenFrameBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenFrameBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.screenInfo.setup(this, viewModel.loadState, ClickActionListener(this))
        setStatusBarColorFromResource(2131100460)
        // onBackPressed never pops this first fragment. When it is on top, the check below fails
        // and the activity finishes.
        addFragmentToBackStack(DonationsFragment(), R.id.content)

        viewModel.errorEvent.observe(this, EventObserver(
            CharitiesErrorHandler(this)
        ))
    }

    /**
     * A normal back happens only from DonationFragment with no pending donation. In every other
     * case the activity finishes with RESULT_OK, and REFRESH_PELVIREN_CURRENCIES carries
     * hasPendingDonation so the caller knows whether to refresh.
     */
    override fun onBackPressed() {
        // For example, on DonationFragment with hasPendingDonation false, the default back runs.
        // With it true, the extra is true and the activity finishes, so a pending donation always
        // ends the screen.
        if (findFragmentById(R.id.content) is DonationFragment && !viewModel.hasPendingDonation) {
            super.onBackPressed()
        } else {
            setResult(RESULT_OK, Intent().putExtra(
                "REFRESH_PELVIREN_CURRENCIES", viewModel.hasPendingDonation
            ))
            finish()
        }
    }
}
