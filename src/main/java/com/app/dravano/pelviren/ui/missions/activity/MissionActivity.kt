/*
 * Hosts the missions screen. A MISSION_TYPE extra is copied into flags on the landing view model,
 * and those flags pick the status bar colour. MissionsFragment is placed in R.id.content, and a
 * back-stack listener gets the same colour. Back handling depends on which fragment fills the
 * content container, and it reports a claimed milestone to the caller.
 */
package com.app.dravano.pelviren.ui.missions.activity

import android.os.Bundle
import androidx.annotation.ColorRes
import com.app.dravano.application.RxBus
import com.app.dravano.R
import app.viewmodel2.ViewModelFactory
import app.databinding.FrameBinding
import app.dashboard3.DispatchingObserver
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.setStatusBarColorFromResource
import app.pelviren.missions.MissionTabsFragment
import app.pelviren.missions.MissionsFragment
import app.pelviren.missions2.MissionsLandingViewModel
import app.pelviren.missions2.TreatClaimsViewModel
import statusbar.StatusBarBackStackListener
import app.ui.BaseActivity
import app.viewmodel.ViewModelProviderHelper

class MissionActivity : BaseActivity() {

    /**
     * Private lazy holder that missionViewModel delegates to, so both refer to one instance,
     * resolved on first read.
     */
    private val viewModelLazy = lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, MissionsLandingViewModel::class.java)
    }

    /**
     * Resolved only when its value is first read; nothing in this activity reads it.
     */
    val progressViewModelLazy = lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, TreatClaimsViewModel::class.java)
    }

    val missionViewModel by viewModelLazy

    override fun onBackPressed() {
        // When MissionTabsFragment fills the container, default back handling runs. Any other
        // fragment ends the activity directly.
        if (findFragmentById(R.id.content) is MissionTabsFragment) {
            super.onBackPressed()
        } else {
            // RESULT_OK and the notification refresh happen only if a milestone was claimed;
            // otherwise finish returns the default cancelled result.
            if (missionViewModel.milestoneClaimed) {
                setResult(RESULT_OK)
                RxBus.refreshPelvirenNotifications()
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both flags are set only when the extra exists. "daily" makes isDaily true and
        // hasPendingTour false, "ramadan" does the reverse, and any other value sets both to
        // false. With no extra, the view model keeps whatever values it already holds.
        if (intent.hasExtra("MISSION_TYPE")) {
            missionViewModel.isDaily = intent.getStringExtra("MISSION_TYPE") == "daily"
            missionViewModel.hasPendingTour = intent.getStringExtra("MISSION_TYPE") == "ramadan"
        }

        // Computed after the flags are set so the colour matches the requested mission type.
        @ColorRes
        val tabColorRes =
            if (missionViewModel.isDaily) com.app.dravano.R.color.daily_missions_color else com.app.dravano.R.color.mission_tab_normal_color
        setStatusBarColorFromResource(tabColorRes)
        replaceFragment(R.id.content, MissionsFragment())
        // The listener gets the same colour resource used for the initial status bar.
        supportFragmentManager.addOnBackStackChangedListener(
            StatusBarBackStackListener(this, tabColorRes)
        )

        // Milestone updates are observed with this activity as lifecycle owner.
        missionViewModel.milestoneLiveData.observe(this, DispatchingObserver(this))
    }

    companion object {
        const val UNSET = 0
    }
}
