/*
 * Hosts the competition screens in one fragment container. onCreate inflates the layout, records
 * the deep-link flag from the launch intent, shows CompetitionFragment, and then calls
 * showInfoFragment to replace it with CompetitionInfoFragment when the flag is set.
 */
package com.app.dravano.pelviren.ui.competition.activity

import android.os.Bundle
import app.ui.BaseActivity
import app.competition.ui.CompetitionFragment
import app.competition.ui.CompetitionInfoFragment
import app.databinding.FragmentContainerBinding4
import app.dravano.extensions.makeStatusBarTransparent
import app.dravano.extensions.replaceFragment

class CompetitionActivity : BaseActivity() {
    companion object {
        /**
         * This flag lives in the companion object, so every instance shares it for the life of the
         * process.
         */
        var fromDeepLink: Boolean = false
    }

    lateinit var mBinding: FragmentContainerBinding4
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = FragmentContainerBinding4.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The flag is only overwritten when the extra is present. A launch without it keeps
        // whatever value an earlier launch left.
        if (intent.hasExtra("KEY_FROM_INFO_DEEPLINK")) {
            fromDeepLink = intent.getBooleanExtra("KEY_FROM_INFO_DEEPLINK", false)
        }
        makeStatusBarTransparent(mBinding.root, true)
        replaceFragment(mBinding.fragmentContainer.id, CompetitionFragment())
        // This runs after the base fragment is placed, so the info fragment replaces it in the
        // same container.
        if (fromDeepLink) showInfoFragment()
    }

    /**
     * This is public, so other code can also open the info screen. It passes the class's simple
     * name as the third argument.
     */
    fun showInfoFragment() {
        replaceFragment(
            mBinding.fragmentContainer.id,
            CompetitionInfoFragment(),
            CompetitionInfoFragment::class.simpleName
        )
    }
}
