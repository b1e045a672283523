/*
 * Opens the add-card navigation flow. createIntent packs three extras, and onCreate reads them
 * back under the same keys and passes them as start arguments to the add-card graph. It then links
 * the graph's destination changes and the CardsViewModel's navigation and redirect events to
 * listeners built on this activity. A pending add-card deep link in the session makes the view
 * model go straight to adding a card.
 */
package com.app.dravano.v2.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.databinding.AppBarContentBinding
import app.ui.BaseActivity
import app.cards.jobs.CardsViewModel
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import referral.ObserverDispatcher
import app.pelviren.tour.DispatchingObserver
import app.profile2.AddCardNavigationListener
import com.app.dravano.R
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.utils.AppDeepLink

class AddCardActivity : BaseActivity() {

    lateinit var binding: AppBarContentBinding
    lateinit var navController: NavController
    lateinit var navGraph: NavGraph

    /**
     * Built lazily on first access, once the activity exists, through the shared factory with this
     * activity passed as the owner argument.
     */
    private val viewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            this,
            CardsViewModel::class.java
        )
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppBarContentBinding.inflate(layoutInflater) as AppBarContentBinding
        setContentView(binding.root)
        setToolbarDefault(binding.toolbarBinding)

        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navGraph = navController.navInflater.inflate(R.navigation.nav_graph_add_card)

        // Missing extras default to false and a missing payment method to null, so an intent not
        // made by createIntent still starts the flow with default arguments.
        val shouldReturnResult = intent?.getBooleanExtra("ARG_RETURN_RESULT", false) ?: false
        val selectedPaymentMethod = intent?.getParcelableExtra<PaymentMethod>("ARG_SELECTED_PAYMENT_METHOD")

        val isEmptyCardFlow = intent?.getBooleanExtra("ARG_IS_EMPTY_CARD_FLOW", false) ?: false

        val bundle = Bundle()
        bundle.putBoolean("shouldReturnResult", shouldReturnResult)

        bundle.putParcelable("paymentMethod", selectedPaymentMethod)
        bundle.putBoolean("isEmptyCardFlow",isEmptyCardFlow)
        // Setting the graph with this bundle makes the three values the start destination's
        // arguments, so these keys must match the graph's argument names rather than the intent
        // extra keys.
        navController.setGraph(navGraph, bundle)

        navController.addOnDestinationChangedListener(AddCardNavigationListener(this))
        // Both observers are bound to this activity's lifecycle, so events reach them only while
        // the activity is at least started.
        viewModel.navigationEvent.observe(this, ObserverDispatcher(this))
        viewModel.redirectUrl.observe(this,
            DispatchingObserver(this)
        )
        // a pending add-card deep link is handled once and then cleared
        val session = app.dravano.requests.SessionManager.instance
        if (session?.deepLink == AppDeepLink.DEEP_LINKS.ADD_CARD) {
            viewModel.navigateToAddCard()
            session.updateDeepLink(AppDeepLink.DEEP_LINKS.NONE)
        }
    }
    /**
     * viewModel is private, so Java callers see this accessor as getViewModelFunction, while
     * Kotlin callers use getViewModel.
     */
    @JvmName("getViewModelFunction")
    fun getViewModel(): CardsViewModel = viewModel

    companion object {
        fun createIntent(
            context: Context,
            returnResult: Boolean = false,
            method : PaymentMethod? = null,
            isEmptyCardFlow: Boolean = false
        ): Intent {
            return Intent(context, AddCardActivity::class.java).apply {
                putExtra("ARG_RETURN_RESULT", returnResult)
                putExtra("ARG_SELECTED_PAYMENT_METHOD", method)
                putExtra("ARG_IS_EMPTY_CARD_FLOW", isEmptyCardFlow)
            }
        }
    }
}
