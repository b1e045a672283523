/*
 * Hosts the Ramadan categories screen. onCreate inflates the layout, binds its load state to the
 * screen-info view, and registers observers for categories, basket state, navigation, errors,
 * messages and basket data before it starts the category fetch. One RamadanCategoriesViewModel
 * serves as both this screen's model and the base class's partner model. navigateTo rebuilds the
 * inner navigation graph with a chosen start destination.
 */
package com.app.dravano.v2.ui.ramadan

import android.os.Bundle
import app.databinding.ScreenInfoBinding
import app.databinding.ScreenInfoBinding7
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import com.app.dravano.R
import app.menu.PartnerBaseActivity as BaseViewModelActivity
import navcontroller.NavigationController
import androidx.navigation.Navigation as NavigationFinder
import ramadan.NavigationEventHandler
import ramadan.NetworkErrorHandler
import ramadan.RamadanObserver
import ramadan.ToastMessageHandler
import app.ramadan.RamadanCategoriesViewModel
import app.partner.PartnerViewModel
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper

class RamadanActivity : BaseViewModelActivity() {

    lateinit var navController: NavigationController

    /**
     * Renamed because the property's default getter would clash on the JVM with the getViewModel()
     * override below.
     */
    @get:JvmName("getRamadanViewModel")
    val viewModel: RamadanCategoriesViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), this, RamadanCategoriesViewModel::class.java)
    }

    /**
     * Hands the Ramadan model back as a PartnerViewModel, which compiles only because
     * RamadanCategoriesViewModel is a subtype of it.
     */
    override fun getViewModel(): PartnerViewModel = viewModel

    private val navigationTarget: String? by lazy {
        intent.getStringExtra("INTENT_NAVIGATION")
    }

    private lateinit var mBinding: ScreenInfoBinding7

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ScreenInfoBinding7.inflate(layoutInflater)
        setContentView(mBinding.root)
        observeEvents()
        // The same observer type handles categories here and basket state below, told apart only
        // by its second argument.
        viewModel.categories.observe(this, RamadanObserver(this, 1))
        mBinding.screenInfo.bind(
            this,
            viewModel.loadState,
            ClickDispatcher(this)
        )
        viewModel.navigationEvent.observe(this, EventObserver(NavigationEventHandler(this)))
        viewModel.basketState.observe(this, RamadanObserver(this, 0))
        viewModel.errorEvent.observe(this, EventObserver(NetworkErrorHandler(this)))
        viewModel.messageEvent.observe(this, EventObserver(ToastMessageHandler(this)))
        viewModel.basketLiveData.observe(this, DispatchingObserver(this))
        // Called after every observer is registered.
        viewModel.fetchRamadanCategories(false)
        // lastSlug is left unchanged when the launch intent has no INTENT_NAVIGATION extra.
        navigationTarget?.let { viewModel.lastSlug = it }

    }

    /**
     * Gives the base class no back callback of its own.
     */
    override fun getBackPressedCallback(): androidx.activity.OnBackPressedCallback? {
        return null
    }

    /**
     * Looks up the controller on fragmentContainer on every call and reassigns navController, so
     * reading navController before the first call throws UninitializedPropertyAccessException. The
     * inner graph is inflated, given destination as its start, and then set, which starts
     * navigation at that destination.
     */
    fun navigateTo(destination: Int) {
        navController = NavigationController(NavigationFinder.findNavController(this, R.id.fragmentContainer))
        navController.getNavInflater().inflate(R.navigation.ramadan_inner_graph).apply { setStartDestination(destination) }
            .also { navController.setGraph(it) }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
