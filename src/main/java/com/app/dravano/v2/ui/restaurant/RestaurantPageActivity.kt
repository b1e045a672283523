/*
 * Hosts the restaurant screens in the content container and switches between them on navigation
 * events from the view model. onCreate inflates the layout and starts loading the product or
 * partner named in the intent. It then binds the screen-info view to the view model's screen state
 * and maps each navigation event string to a product sheet, a map, a search or a restaurant-page
 * fragment. Back presses go through RestaurantBackPressCallback, which reads the fragment in the
 * same container.
 */
package com.app.dravano.v2.ui.restaurant

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.app.dravano.data.enums.PartnerCategory
import app.databinding.ScreenFrameBinding
import app.viewmodel2.EventObserver
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.castLazy
import app.dravano.extensions.popAndReplaceFragment as popAndReplaceFragmentWithDefaults
import app.dravano.extensions.withPartnerCategory
import app.ramadan.widgets.BackClickListener
import app.menu.FoodBranchesProvider
import app.menu.PartnerBaseActivity
import app.menu.ProductDetailSheet
import app.menu.RestaurantMapFragment
import app.menu.RestaurantPageFragment
import app.menu.RestaurantViewModel
import restaurant.search.RestaurantSearchFragment
import app.ui.BaseFragment

class RestaurantPageActivity : PartnerBaseActivity() {
    /**
     * Created lazily, so getBackPressedCallback returns the same instance on every call.
     */
    private val backPressCallbackHolder by lazy {
        RestaurantBackPressCallback(this)
    }

    override fun getBackPressedCallback(): OnBackPressedCallback {
        return backPressCallbackHolder
    }

    override fun observeEvents() {
        // Shows the view model's loading and error state; the back action gets a BackClickListener
        // on this activity.
        binding.screenInfo.bind(this, getViewModel().screenState, BackClickListener(this))
        getViewModel().navigationEvent.observe(
            this,
            EventObserver { event: String ->
                when (event) {
                    "NAVIGATE_TO_ITEM_PAGE" -> {
                        // The product detail opens as a dialog sheet tagged with its class name,
                        // so the current fragment stays underneath.
                        val sheet: DialogFragment = ProductDetailSheet()
                        sheet.withPartnerCategory(PartnerCategory.FOOD)
                        sheet.show(
                            supportFragmentManager, ProductDetailSheet::class.java.name
                        )
                    }
                    "NAVIGATE_TO_COMMON_BRANCHES" -> {
                        // The map uses the view model's partner category, while search and the
                        // product sheet are fixed to FOOD.
                        val category = getViewModel().partnerCategory
                        val fragment: BaseFragment = RestaurantMapFragment()
                        fragment.withPartnerCategory(category)
                        popAndReplaceFragmentWithDefaults(fragment, com.app.dravano.R.id.content, fragment.javaClass.simpleName)
                    }

                    "NAVIGATE_TO_SEARCH_PAGE" -> {
                        val fragment: BaseFragment = RestaurantSearchFragment()
                        fragment.withPartnerCategory(PartnerCategory.FOOD)
                        popAndReplaceFragmentWithDefaults(fragment, com.app.dravano.R.id.content, fragment.javaClass.simpleName)
                    }
                    "NAVIGATE_TO_RESTAURANT_PAGE" -> {
                        // Pops until one entry remains. With 3 entries: pop to 2, still above 1,
                        // pop to 1, stop. With exactly 1 entry the do-while still pops once,
                        // leaving 0. With none, a fresh restaurant page fragment is added to the
                        // back stack.
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            do {
                                supportFragmentManager.popBackStackImmediate()
                            } while (supportFragmentManager.backStackEntryCount > 1)
                        } else {
                            val fragment = RestaurantPageFragment()
                            fragment.withPartnerCategory(PartnerCategory.FOOD)
                            addFragmentToBackStack(fragment, com.app.dravano.R.id.content)
                        }
                    }
                }
            }
        )
        // Runs the base handling after this class's own observers are registered.
        super.observeEvents()
    }

    override fun getViewModel(): RestaurantViewModel {
        // The cast throws ClassCastException if the holder yields any other view model type.
        return viewModelHolder.value as RestaurantViewModel
    }

    private val viewModelHolder = castLazy {
        lazy(FoodBranchesProvider(this, this))
    }

    /**
     * Assigned in onCreate before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenFrameBinding

    /**
     * With a product_slug extra, loads that product and opens its item page; otherwise
     * loadSlugFromIntent handles the intent. A null slug becomes "", a missing partner_id becomes
     * INITIAL_STATE (0) and a missing variant id becomes 0.
     */
    fun loadProductFromIntent() {
        if (intent.hasExtra("product_slug")) {
            val extra = intent.getStringExtra("product_slug") ?: ""
            val partnerId = intent.getIntExtra("partner_id", INITIAL_STATE)
            val productVariantId = intent.getLongExtra("product_variant_id", 0)
            getViewModel().loadProduct(
                extra, partnerId, productVariantId
            )
            getViewModel().openItemPage()
        } else {
            loadSlugFromIntent()
        }
    }

    /** The screen info's action (retry after a failed load): loads the intent's product or partner again. */
    fun onToolbarActionClicked() = loadProductFromIntent()

    companion object {
        // Default partner id passed to loadProduct when the intent has no partner_id.
        const val INITIAL_STATE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading starts before the screen-info binding and event observer below are set up.
        loadProductFromIntent()

        binding.screenInfo.bind(this, getViewModel().screenState, BackClickListener(this))
        // Same event mapping as observeEvents: item sheet, map, search, or the back-stack reset to
        // the restaurant page.
        getViewModel().navigationEvent.observe(
            this,
            EventObserver { event: String ->
                when (event) {
                    "NAVIGATE_TO_ITEM_PAGE" -> {
                        val sheet: DialogFragment = ProductDetailSheet()
                        sheet.withPartnerCategory(PartnerCategory.FOOD)
                        sheet.show(
                            supportFragmentManager, ProductDetailSheet::class.java.name
                        )
                    }
                    "NAVIGATE_TO_COMMON_BRANCHES" -> {
                        val category = getViewModel().partnerCategory
                        val fragment: BaseFragment = RestaurantMapFragment()
                        fragment.withPartnerCategory(category)
                        popAndReplaceFragmentWithDefaults(fragment, com.app.dravano.R.id.content, fragment.javaClass.simpleName)
                    }

                    "NAVIGATE_TO_SEARCH_PAGE" -> {
                        val fragment: BaseFragment = RestaurantSearchFragment()
                        fragment.withPartnerCategory(PartnerCategory.FOOD)
                        popAndReplaceFragmentWithDefaults(fragment, com.app.dravano.R.id.content, fragment.javaClass.simpleName)
                    }
                    "NAVIGATE_TO_RESTAURANT_PAGE" -> {
                        if (supportFragmentManager.backStackEntryCount > 0) {
                            do {
                                supportFragmentManager.popBackStackImmediate()
                            } while (supportFragmentManager.backStackEntryCount > 1)
                        } else {
                            val fragment = RestaurantPageFragment()
                            fragment.withPartnerCategory(PartnerCategory.FOOD)
                            addFragmentToBackStack(fragment, com.app.dravano.R.id.content)
                        }
                    }
                }
            }
        )
        // Calls the base class's observeEvents, not this class's override.
        super.observeEvents()

    }
}
