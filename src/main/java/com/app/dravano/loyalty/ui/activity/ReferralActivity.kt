/*
 * Referral hub that hosts a navigation graph in nav_host_fragment_container. Destination changes
 * go to ReferralDestinationListener, and the view model's navigation events go to
 * ReferralNavigationHandler. A Navigation_Type extra that matches a known deep link starts the
 * matching flow, either as a posted navigation event or through the view model's calculator call.
 * Public methods provide the actions the click listeners trigger: sharing the referral text, the
 * calculator and the how-it-works web page.
 */
package com.app.dravano.loyalty.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import androidx.navigation.NavGraph
import app.ui.BaseActivity
import clicks.ReferralClickListener
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.utils.AppDeepLink
import app.cart.EventUtils
import loyalty.ReferralDestinationListener
import loyalty.ReferralNavigationHandler
import app.databinding.ToolbarAppBarBinding2
import listeners.ScreenActionListener
import navcontroller.NavigationController
import app.binding.view.AppNavigator
import navlookup.NavigationLocator
import app.viewmodel.ViewModelProviderHelper
import app.loyalty.referral2.ReferralViewModel
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class ReferralActivity : BaseActivity() {
    private val viewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, ReferralViewModel::class.java)
    }
    /**
     * When this is null, or matches no deep link, no event is posted and the graph shows its start
     * destination.
     */
    private val deepLink by lazy { intent.getStringExtra("Navigation_Type") }
    var outlineProvider: ViewOutlineProvider? = null
    private val referralClickListener: View.OnClickListener = ReferralClickListener(this)
    private val screenActionClickListener: View.OnClickListener = ScreenActionListener(this)

    /** The toolbar's help text on the referral home screen: how referrals work. */
    val onNavigateUpListener: View.OnClickListener = View.OnClickListener { openHowItWorks() }

    /** The toolbar's done text on the referral chain screen: back to the previous screen. */
    val onInfoClickListener: View.OnClickListener = View.OnClickListener { navController.navigateUp() }
    lateinit var binding: ToolbarAppBarBinding2
    /**
     * Set in onCreate. onInfoClickListener calls navigateUp on it, so that listener must not fire
     * before onCreate.
     */
    lateinit var navController: NavigationController
    lateinit var navGraph: NavGraph

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ToolbarAppBarBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar2(binding.toolbar)
        navController = NavigationLocator.findController(this, R.id.nav_host_fragment_container)
        // Referral navigation graph resource
        navGraph = navController.getNavigationInflater().inflate(2131755016)
        // The graph has to be set before listeners and events try to navigate within it.
        navController.setNavigationGraph(navGraph)
        navController.addDestinationListener(ReferralDestinationListener(this))
        // Observer registered before the deep-link switch below posts into the same
        // navigationEvent.
        viewModel.navigationEvent.observe(this, EventObserver(ReferralNavigationHandler(this)))
        deepLink?.let {
            // The when has no else branch, so values other than these three are ignored.
            when (it) {
                AppDeepLink.DEEP_LINKS.CLAIM_EARNING.value -> EventUtils.postEvent(
                    "REFERRAL_NAVIGATE_TO_CLAIM_EARNINGS",
                    null,
                    viewModel.navigationEvent
                )
                AppDeepLink.DEEP_LINKS.REFERRAL_HOW_IT_WORKS.value -> EventUtils.postEvent(
                    "REFERRAL_NAVIGATE_TO_HOW_IT_WORKS",
                    null,
                    viewModel.navigationEvent
                )
                // Unlike the two branches above, the calculator route goes through the view model
                // method, the same one showReferralCalculator uses.
                AppDeepLink.DEEP_LINKS.REFERRAL_CALCULATOR.value -> viewModel.navigateToCalculator()
            }
        }

    }

    /**
     * The message comes from the referral details loaded so far. If none are loaded yet,
     * EXTRA_TEXT is null and the chooser still opens.
     */
    fun shareReferral() {
        Intent().run {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                viewModel.referralDetailsLive.value?.shareDetails?.msg
            )
            type = "text/plain"
            startActivity(Intent.createChooser(this, "Share Via:"))
        }
    }

    /** Opens the referral calculator through the view model's navigation event. */
    fun showReferralCalculator() = viewModel.navigateToCalculator()

    /**
     * Opens the fixed how-it-works URL in the app's web view, used both by the toolbar help text
     * and by any other caller.
     */
    fun openHowItWorks() {
        AppNavigator.getInstance().openWebView(
            this, Constants.REFERRAL_HOW_IT_WORKS_URL,
            true
        )
    }

}
