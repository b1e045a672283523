/*
 * Runs the annual contest flow: it reads the contest slug and the info-deeplink flag from the
 * intent, pushes AnnualContestFragment, and routes navigation events and back-stack changes to
 * listener objects that receive this activity. showFragment adds the referral TabsFragment by tag
 * and clears the deeplink flag. The flag lives in the companion, so every instance shares it.
 */
package com.app.dravano.pelviren.ui.annualcontest.activity

import android.os.Bundle
import app.pelviren.viewmodel.AnnualContestViewModel
import com.app.dravano.R
import app.contest.ui.AnnualContestEventListener
import app.contest.ui.BackStackListener
import app.dravano.extensions.addFragmentToBackStack
import extensions.addFragmentWithTag
import app.dravano.extensions.makeStatusBarTransparent
import app.dravano.extensions.setLightStatusBar
import app.databinding.AbstractFrameBinding
import app.viewmodel.ViewModelProviderHelper
import app.referral.AnnualContestFragment
import referral.TabsFragment as ReferralInfoFragment
import app.ui.BaseActivity
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

/**
 * Starts on AnnualContestFragment. The contest slug and the info-deeplink flag are read from the
 * launching intent.
 */
class AnnualContestActivity : BaseActivity() {

    private val viewModel: AnnualContestViewModel by lazy {
        ViewModelProviderHelper.getViewModel(
            ViewModelFactory.getInstance(),
            this@AnnualContestActivity,
            AnnualContestViewModel::class.java
        )
    }

    lateinit var binding: AbstractFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each extra is copied only when present. A missing slug leaves contestId as the view
        // model already holds it, and a missing flag keeps the previous shared value.
        if(intent.hasExtra("KEY_CONTEST_SLUG")) {
            viewModel.contestId = intent.getStringExtra("KEY_CONTEST_SLUG")
        }
        if(intent.hasExtra("KEY_FROM_INFO_DEEPLINK")) {
            fromInfoDeeplink = intent.getBooleanExtra("KEY_FROM_INFO_DEEPLINK", false)
        }

        makeStatusBarTransparent(binding.root, true)
        setLightStatusBar(false)
        // AnnualContestFragment goes on the back stack, so back from here pops it.
        addFragmentToBackStack(AnnualContestFragment(), R.id.content)

        // Observed with this activity as lifecycle owner, so LiveData delivers navigation events
        // only while the activity is started.
        viewModel.navigationEvent.observe(this, EventObserver(
            AnnualContestEventListener(
                this
            )
        ))
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    /**
     * Turns on the light status bar before adding the fragment; onCreate passes false instead.
     */
    fun showFragment() {
        setLightStatusBar(true)
        addFragmentWithTag(ReferralInfoFragment(), R.id.content, ReferralInfoFragment::class.simpleName)
        // After this call fromInfoDeeplink is always false, whatever it was before.
        if(fromInfoDeeplink) {
            fromInfoDeeplink = false
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives any single activity instance and is shared
         * by all of them.
         */
        var fromInfoDeeplink: Boolean = false
    }
}
