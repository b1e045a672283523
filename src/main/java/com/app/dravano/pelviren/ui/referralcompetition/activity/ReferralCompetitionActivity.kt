/*
 * Hosts the referral competition screen. It makes the status bar transparent with dark icons and
 * puts ReferralCompetitionFragment on the back stack. When launched from the info deep link, it
 * switches at once to the info fragment. The view model's navigation events go to a handler bound
 * to this activity, and back-stack changes are reported to a listener.
 */
package com.app.dravano.pelviren.ui.referralcompetition.activity

import android.os.Bundle
import app.ui.callbacks.FragmentBackStackListener
import com.app.dravano.R
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.referral.competition.ReferralCompetitionEventHandler
import app.databinding.FrameBinding3
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.makeStatusBarTransparent
import app.dravano.extensions.popAndReplaceFragment
import app.dravano.extensions.setLightStatusBar
import referral.ReferralCompetitionFragment
import referral.TabsFragment as ReferralInfoFragment
import app.referral2.ReferralContestViewModel
import app.ui.BaseActivity
import app.viewmodel.ViewModelProviderHelper

class ReferralCompetitionActivity : BaseActivity() {

    /**
     * Lazy, so the view model is first resolved when navigation events are observed below.
     */
    private val viewModelLazy = lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, ReferralContestViewModel::class.java)
    }

    lateinit var binding: FrameBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameBinding3.inflate(layoutInflater)
        setContentView(binding.root)

        // fromInfoDeeplink lives in the companion object and outlives this instance. It is
        // overwritten on every launch, and set to false when the extra is absent.
        if (intent.hasExtra("KEY_FROM_INFO_DEEPLINK")) {
            // getBooleanExtra falls back to false if the stored value is missing or not a boolean.
            fromInfoDeeplink = intent.getBooleanExtra("KEY_FROM_INFO_DEEPLINK", false)
        } else {
            fromInfoDeeplink = false
        }

        makeStatusBarTransparent(binding.root, true)
        setLightStatusBar(false)
        // The competition fragment is added before the deep-link check, so showReferralFragment
        // always runs with it already in place.
        addFragmentToBackStack(ReferralCompetitionFragment(), R.id.content)

        if (fromInfoDeeplink) {
            showReferralFragment()
        }

        // EventObserver wraps the handler, and the activity's lifecycle scopes the observation.
        viewModelLazy.value.navigationEvent.observe(this, EventObserver(ReferralCompetitionEventHandler(this)))

        supportFragmentManager
            .addOnBackStackChangedListener(FragmentBackStackListener(this))
    }

    fun showReferralFragment() {
        // Because of the import alias, simpleName gives the real class name "TabsFragment", so the
        // tag is that name and not "ReferralInfoFragment".
        popAndReplaceFragment(ReferralInfoFragment(), R.id.content, tag = ReferralInfoFragment::class.simpleName)
    }

    companion object {
        var fromInfoDeeplink = false
    }
}
