/*
 * Hosts the Xoom plans flow. It sets up a collapsing toolbar with the bold app font, and routes
 * the view model's message, partner-error, navigation and loading events to handlers. Then it
 * picks the first screen from the intent extras and the user's account state. Express checkout and
 * users without a Xoom account go straight to the plans call. Account holders get a detail
 * navigation event, and also the plans call if the plan list was asked for.
 */
package com.app.dravano.v2.ui.xoom

import android.os.Bundle
import android.view.MenuItem
import app.ui.BaseActivity
import com.app.dravano.R
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.databinding.AppBarBinding10
import app.dravano.extensions.CollapsingToolbarNoOp as DefaultCollapsingToolbarAction
import app.dravano.extensions.setupToolbar
import fonts.FontLoader
import app.viewmodel.ViewModelProviderHelper
import app.contest.ui.BackStackListener
import app.dispatch.ObserverDispatcher
import app.cart.EventUtils
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.xoom.checkout.ActionBarSetupLambda
import app.xoom.checkout.BasketPartnerErrorHandler
import app.xoom.checkout.XoomErrorDialogHandler
import app.xoom.checkout.XoomNavigationHandler
import app.xoom.checkout.XoomPlansViewModel
import app.xoom.checkout.XoomSlugExtractor

class XoomActivity : BaseActivity() {

    lateinit var mBinding: AppBarBinding10

    val viewModel: XoomPlansViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, XoomPlansViewModel::class.java)
    }

    /**
     * Looked up once, on first use, and reused by every later setActivityTitle call.
     */
    private val toolbarLayout by lazy { findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar) }

    override fun setActivityTitle(title: String?) {
        toolbarLayout.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = AppBarBinding10.inflate(layoutInflater)
        setContentView(mBinding.root)

        setupToolbar(action = ActionBarSetupLambda)

        // Apply the app font to both the expanded and collapsed toolbar titles.
        val layout = findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        val typeface = FontLoader.load(this, R.font.bold)
        // The layout is looked up again here; the fonts and the toolbar action are applied only
        // when it is present.
        if (layout != null) {
            layout.setExpandedTitleTypeface(typeface)
            layout.setCollapsedTitleTypeface(typeface)
            DefaultCollapsingToolbarAction.invoke(layout)
        }

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))

        viewModel.messageEventLive.observe(this, EventObserver(XoomErrorDialogHandler(this)))
        viewModel.partnerErrorLive.observe(this, EventObserver(BasketPartnerErrorHandler(this)))
        viewModel.navigationEventLive.observe(this, EventObserver(XoomNavigationHandler(this)))
        viewModel.loadingState.observe(this, ObserverDispatcher(this))

        // Wrapped in lazy because of the `||` below: with the plans extra set, the slug is never
        // extracted. Otherwise a slug of "plans" alone makes navigateToPlanList true.
        val xoomPlansTab = lazy(XoomSlugExtractor(this))
        val navigateToPlanList = getBooleanExtra2("navigate_to_xoom_plans") || xoomPlansTab.value == "plans"
        val isExpressCheckout = getBooleanExtra2("is_express_checkout")


        // Express checkout sets forceRefresh to true. Every other branch passes false.
        if (isExpressCheckout) {
            viewModel.navigateToXoomPlans(isExpressCheckout)
        } else {
            // Subscribed users always get the detail navigation event. forceRefresh is set to
            // false for them only when the plan list is requested. Unsubscribed users skip
            // navigation and always get forceRefresh false.
            if (viewModel.userRepository.hasXoomAccount) {
                // Posted before the plans call, so when both run, the detail event goes out first.
                EventUtils.postEvent("NAVIGATE_TO_XOOM_DETAIL", null, viewModel.navigationEvent)

                if (navigateToPlanList) {
                    viewModel.navigateToXoomPlans(isExpressCheckout)
                }
            } else {
                viewModel.navigateToXoomPlans(isExpressCheckout)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow acts as a back press; other items go to the base class.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }

}
