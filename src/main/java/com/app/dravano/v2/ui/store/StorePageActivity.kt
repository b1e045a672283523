/*
 * Hosts a store whose screens are switched by a NavController. onCreate inflates the layout, wires
 * the controller and navigation events, subscribes to points toasts, and then opens the category
 * screen. navigateToCategory and navigateToProducts read the lazily resolved category and the
 * current destination to decide where to go. Both depend on navController having been set in
 * onCreate. The subscription opened in onCreate is released in onDestroy.
 */
package com.app.dravano.v2.ui.store

import androidx.navigation.Navigation
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.app.dravano.R
import com.app.dravano.application.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.app.dravano.data.enums.PartnerCategory
import app.databinding.PointsToastBinding3
import app.dravano.extensions.PresenterFactory
import app.dravano.extensions.castLazy
import app.dravano.extensions.putPartnerCategory
import androidx.navigation.NavController
import app.store.brands.CMartCategoryArgs
import app.dispatch.ObserverDispatcher
import app.menu.PartnerBaseActivity
import app.store.ui.ActivityViewModelProvider
import app.store.ui.StoreNavDestinationListener
import app.store.ui.StorePartnerViewModel

class StorePageActivity : PartnerBaseActivity() {

    lateinit var mBinding: PointsToastBinding3

    internal lateinit var navController: NavController

    /**
     * Resolved on first read and fixed for the activity's life; both navigation methods read it
     * through getCategory2.
     */
    val category: PartnerCategory by lazy(PresenterFactory(this, null))

    private val partnerViewModel: StorePartnerViewModel by castLazy {
        lazy(
            ActivityViewModelProvider(
                this, this
            )
        )
    }

    /**
     * Returns the lazily built StorePageBackCallback, so every call yields the same instance.
     */
    override fun getBackPressedCallback(): OnBackPressedCallback {
        return sessionHelper
    }

    override fun observeEvents() {
        partnerViewModel.navigationEvent.observe(this, ObserverDispatcher(this))
        super.observeEvents()
    }

    fun getCategory2(): PartnerCategory = category

    override fun getViewModel(): StorePartnerViewModel = partnerViewModel

    private val disposables by lazy {
        CompositeDisposable()
    }

    /**
     * While the partner screen is current, this navigates to cmart_category with partner_type.
     * Otherwise it replaces the graph with a freshly inflated one and passes partner_type as start
     * arguments, but only when the launching intent carries extras; without extras, nothing
     * changes.
     */
    fun navigateToCategory() {
        val navDirection = CMartCategoryArgs(
            getCategory2().category
        )
        val currentDestination = navController.currentDestination

        if (currentDestination != null && currentDestination.id == R.id.navigation_partner) {
            val bundle = Bundle().apply {
                putString("partner_type", navDirection.partnerType)
            }
            navController.navigate(R.id.cmart_category, bundle, null)
        } else {
            val navGraph = navController.navInflater.inflate(2131755012)
            if (intent != null && intent.extras != null) {
                val bundle = Bundle().apply {
                    putString("partner_type", navDirection.partnerType)
                }
                navController.setGraph(navGraph, bundle)
            }
        }
    }

    fun navigateToProducts(fromPromotions: Boolean) {
        val currentDestination = navController.currentDestination

        // Returning early when the products screen is already current keeps repeated calls from
        // stacking a second copy.
        if (currentDestination != null && currentDestination.id == R.id.products_screen) {
            return
        }
        // Carries the category and, under is_from_promotions, whether the request came from
        // promotions.
        val bundle = Bundle().apply {
            putPartnerCategory(getCategory2())
            putBoolean("is_from_promotions", fromPromotions)
        }
        navController.navigate(R.id.products_screen, bundle, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = PointsToastBinding3.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Must come before navigateToCategory, which reads the lateinit navController and would
        // throw if it were unset.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // The listener is notified on each destination change for as long as this controller
        // lives.
        navController.addOnDestinationChangedListener(StoreNavDestinationListener(this))

        getViewModel().partnerRequestLiveData
        partnerViewModel.navigationEvent.observe(this, ObserverDispatcher(this))
        super.observeEvents()

        // The subscription is held in disposables, which onDestroy disposes.
        // Each list of earned points is shown on the activity's points toast.
        disposables.add(
            RxBus.pointsToastSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    mBinding.pointsToast.coinList = list
                    mBinding.pointsToast.show()
                }
        )
        // The store opens on its category screen, which loads the store.
        navigateToCategory()
    }

    override fun onDestroy() {
        // Disposing ends the points toast subscription, so the bus no longer writes into this
        // activity's views.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Created on the first getBackPressedCallback call and reused after that.
     */
    private val sessionHelper by lazy {
        StorePageBackCallback(this)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
