/*
 * Shows a partner's store as category tabs over a swipeable pager, with a title, header click
 * handlers and dialogs for basket errors. onCreateView keeps one binding for the fragment's
 * lifetime. onViewCreated first clears the previous tab mediator and listeners, then builds the
 * pager from the loaded partner and attaches the tabs. After that it wires the click handlers and
 * the observers, all bound to viewLifecycleOwner. Network errors are routed by type to one of two
 * dialogs, and dialogFragment holds the one currently shown so that the next one can dismiss it.
 */
package com.app.dravano.v2.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import app.checkout.NavControllerHelper
import app.bottomsheet.options.AlertDialogFragment as AlertMessageDialog
import app.callback.TextViewColors
import app.dravano.extensions.partnerCategoryLazy
import app.dravano.extensions.reduceTouchSlop
import app.dravano.extensions.castLazy
import app.databinding.CartTabsBinding
import app.dispatch2.ActionDispatcher
import app.observers.BundleFactory
import app.ramadan.widgets.BackClickListener
import app.store.ui.CategoryPagerAdapter
import app.store.ui.CategoryTabSelectedListener
import app.store.ui.FloatingProductHandler
import app.store.ui.FloatingViewTabListener
import store.StoreKeyObserver
import app.store.ui.StorePageClickListener
import app.store.ui.StorePageObserver
import app.store.ui.StorePageObserver2
import app.store.ui.StorePartnerViewModel
import app.store.ui.StoreResultCallback
import store.ViewModelInitializer
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import com.app.dravano.R
import com.app.dravano.ui.widgets.FloatingRecommendationView
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.analytics.ScreenTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import partner.BasePartnerFragment

class StorePageFragment : BasePartnerFragment() {

    companion object {
        /**
         * Pager page used when partnerState.lastCategoryId is null.
         */
        const val defaultPosition = 0

        /**
         * Finds tab_item_text_view inside the tab's own view and colours it white when selected,
         * otherwise with the suggestion colour. It does nothing if the tab is null or lacks that
         * text view.
         */
        fun applyTabTextColor(
            fragment: StorePageFragment,
            tab: TabLayout.Tab?,
            isSelected: Boolean
        ) {
            tab?.let {
                val textView = it.view.findViewById<TextView>(R.id.tab_item_text_view)
                textView?.apply {
                    if (isSelected) {
                        TextViewColors.applyTextColor(
                            this,
                            R.color.white
                        )
                    } else {
                        TextViewColors.applyTextColor(
                            this,
                            R.color.anywhere_suggestion_item_color
                        )
                    }
                }
            }
        }
    }

    /**
     * Built on first access; partnerState returns this same instance, so every read below goes
     * through it.
     */
    val viewModel: StorePartnerViewModel by castLazy {
        lazy(ViewModelInitializer(this, this))
    }
    val partnerCategory: PartnerCategory by partnerCategoryLazy()
    override val partnerState get() = viewModel

    /**
     * Removing earlier observers first keeps repeated calls from stacking duplicate handlers on
     * the same view lifecycle. Only the two error types below react; any other type is ignored.
     */
    fun observeNetworkErrors() {
        partnerState.errorEvent.removeObservers(this@StorePageFragment.viewLifecycleOwner)
        partnerState.errorEvent.observe(this@StorePageFragment.viewLifecycleOwner,
            EventObserver { response: NetworkErrorResponse ->
                if (response.type == "BASKET_PARTNER") {
                    // A null message still opens the dialog, with empty text.
                    showInvalidCartErrorDialog(response.message ?: "")
                } else if (response.type == "BASKET_VALIDATION") {
                    // A null message here shows nothing at all.
                    response.message?.let {
                        // Collapses the floating recommendation first so it does not sit over the
                        // dialog.
                        if (mBinding.floatingView.isVisible) {
                            FloatingRecommendationView.collapseAndHideButton(mBinding.floatingView)
                        }
                        showErrorDialog(it)
                    }
                }
            })
    }

    private fun showInvalidCartErrorDialog(message: String) {
        // Closes whichever dialog was showing, so only one is on screen at a time.
        dialogFragment?.dismiss()
        val context = getSafeContext()
        val positiveButtonText = context.getString(R.string.cart_button)
        val negativeButtonText = context.getString(R.string.action_cancel)
        val alertDialog = AlertMessageDialog()
        val arguments = BundleFactory.create("ARG_TITLE", null, "ARG_MESSAGE", message)
        arguments.putString("ARG_POSITIVE_BUTTON", positiveButtonText)
        arguments.putString("ARG_NEGATIVE_BUTTON", negativeButtonText)
        arguments.putString("ARG_NEUTRAL_BUTTON", null)
        // Neither cancelable nor closable, so the user must answer with the positive or negative
        // button; the answer comes back through StoreResultCallback.
        arguments.putBoolean("ARG_CANCELABLE", false)
        arguments.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
        alertDialog.arguments = arguments
        dialogFragment = alertDialog
        SheetContract.show(alertDialog, childFragmentManager, StoreResultCallback(this))
    }


    /**
     * Set only in onViewCreated when a partner is already loaded; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoriesAdapter: CategoryPagerAdapter

    /** The error dialog on screen, if any; a new one replaces it. */
    var dialogFragment: androidx.fragment.app.DialogFragment? = null
    /**
     * Kept so the next onViewCreated can detach it before attaching a new one.
     */
    private var tabMediator: TabLayoutMediator? = null
    lateinit var mBinding: CartTabsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // When the view is recreated, the existing binding and its root are reused instead of
        // inflating again.
        if (::mBinding.isInitialized) {
            return mBinding.root
        } else {
            mBinding = CartTabsBinding.inflate(inflater)
            return mBinding.root
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navBackStackEntry = NavControllerHelper.findNavController(this).currentBackStackEntry
        navBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner, StoreKeyObserver)

        // Detaching the old mediator and clearing listeners prevents duplicate tab callbacks when
        // the reused binding gets a new view lifecycle.
        tabMediator?.detach()
        tabMediator = null
        mBinding.tabLayout.clearOnTabSelectedListeners()
        // If no partner value is present yet, the pager, tabs and tracking are all skipped.
        partnerState.partnerLiveData.value?.let { singlePartner ->

            val categories = singlePartner.categories
            val category = partnerState.partnerCategory
            categoriesAdapter = CategoryPagerAdapter(this@StorePageFragment, categories, category)
            mBinding.categoryPager.adapter = categoriesAdapter
            mBinding.categoryPager.apply {
                offscreenPageLimit = 1
                isSaveEnabled = false
            }
            mBinding.categoryPager.reduceTouchSlop()
            mBinding.tabLayout.removeAllTabs()
            // Runs before the mediator attaches, without smooth scrolling, so the page is already
            // in place when the tabs are built. For example, a null lastCategoryId opens page 0.
            mBinding.categoryPager.setCurrentItem(partnerState.lastCategoryId ?: defaultPosition, false)
            // The tabs were removed just above; attaching the mediator rebuilds them from the
            // adapter, with ActionDispatcher configuring each tab.
            tabMediator = TabLayoutMediator(mBinding.tabLayout, mBinding.categoryPager, ActionDispatcher(this))
            tabMediator?.attach()
            mBinding.tabLayout.addOnTabSelectedListener(FloatingViewTabListener(this))
            // The screen is only tracked when no partner was loaded before
            val isNewPartner = partnerState.currentPartner == null
            // The check above reads currentPartner before vendorCode is written.
            partnerState.vendorCode = singlePartner.code
            if (isNewPartner) {
                ScreenTracker.getInstance().trackScreen(this)
            }
        }
        // PHARMA gives "welcome + space + pharmacy heading". Any category other than PHARMA or
        // PANTRY leaves the welcome text followed by a trailing space.
        val partnerCategoryName = when (partnerCategory) {
            PartnerCategory.PHARMA -> getString(R.string.pharmacy_heading)
            PartnerCategory.PANTRY -> getString(R.string.grocery_heading)
            else -> ""
        }
        mBinding.titleText.text = String.format(
            "%s %s",
            getString(R.string.welcome),
            partnerCategoryName
        )
        mBinding.logoImage.setOnClickListener(StorePageClickListener(this, 0))
        mBinding.cartView.setOnClickListener(BackClickListener(this))
        mBinding.titleText.setOnClickListener(StorePageClickListener(this, 1))
        // Added outside the partner block, so it is registered even when no partner is loaded. The
        // floating-view listener is registered only inside that block.
        mBinding.tabLayout.addOnTabSelectedListener(CategoryTabSelectedListener(this))
        partnerState.isLoadingLiveData.observe(viewLifecycleOwner, StorePageObserver2(this, 1))
        partnerState.isEmptyLiveData.observe(viewLifecycleOwner, StorePageObserver(this, 1))
        partnerState.storeItemLiveData.observe(viewLifecycleOwner, StorePageObserver(this, 0))
        partnerState.isSelectedLiveData.observe(viewLifecycleOwner, StorePageObserver2(this, 2))
        // Registered after the state observers; the call itself drops any earlier error observer.
        observeNetworkErrors()
        partnerState.isNotifyVisibleLiveData.observe(viewLifecycleOwner, StorePageObserver2(this, 0))
        partnerState.basketLiveData.observe(viewLifecycleOwner, StorePageObserver(this, 2))
        partnerState.productLiveData.observe(
            viewLifecycleOwner,
            EventObserver(FloatingProductHandler(this))
        )
        // Clear the value handed back to the previous destination
        NavControllerHelper.findNavController(this).previousBackStackEntry?.savedStateHandle?.set<String>("key", null)
    }
}
