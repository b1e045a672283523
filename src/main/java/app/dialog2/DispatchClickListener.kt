/*
 * Routes click events from several screens through one listener class. Each public constructor
 * accepts one screen or view model type and fixes the option code that onClick switches on, so the
 * cast in each branch matches the object that was passed. A branch either calls into that object's
 * view model, closes or navigates away, or shows an AlertDialogFragment through SheetContract with
 * a result callback. Nothing is kept between clicks other than the option and target given at
 * construction.
 */
package app.dialog2

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.binding.view.LoginCallback
import app.bottomsheet.options.AlertDialogFragment
import app.cart2.TiffinFragment
import app.dravano.extensions.findFragmentById
import app.dravano.requests.SessionManager
import app.store.ui.StoreItemSelectionSheet
import app.store.ui.loadPartnerInfo
import app.tiffin.TiffinItemViewModel
import app.tiffin.TiffinProductViewModel
import app.ui.SheetContract
import app.viewmodel.AddMoneyFragment
import app.viewmodel.PayWalletFragment
import app.viewmodel.WalletTopUpLoader
import app.viewmodel2.SingleEvent
import app.xoom.checkout.ResultListener
import app.xoom.checkout.XoomCheckoutFragment
import com.app.dravano.v2.models.CategoryItem
import com.app.dravano.v2.models.xoom.XoomPlan
import com.app.dravano.v2.ui.store.fragment.BrandsDetailFragment
import com.app.dravano.v2.ui.store.fragment.TopBrandsFragment
import com.app.dravano.v2.ui.wallet.WalletActivity
import com.app.dravano.R
import kotlinx.coroutines.launch

/**
 * Private so that the option and the target are only ever paired through the typed constructors
 * below.
 */
class DispatchClickListener private constructor(private val option: Int, private val fragment: Any) :
    View.OnClickListener {

    constructor(v: CategorySelectionSheet) : this(0, v)

    constructor(v: StoreItemSelectionSheet) : this(1, v)

    constructor(v: BrandsDetailFragment) : this(2, v)

    constructor(v: TopBrandsFragment) : this(3, v)

    constructor(v: TiffinFragment) : this(4, v)

    constructor(v: TiffinProductViewModel) : this(5, v)

    constructor(v: TiffinItemViewModel) : this(6, v)

    constructor(v: WalletActivity) : this(7, v)

    constructor(v: AddMoneyFragment) : this(8, v)

    constructor(v: XoomCheckoutFragment) : this(9, v)

    override fun onClick(view: View?) {
        when (option) {
            /**
             * Returns the selected categories of Category Selection Sheet and closes it
             */
            0 -> {
                val fragment = fragment as CategorySelectionSheet
                // The selected items are passed with RESULT_OK as the single element of the result
                // array. A missing presenter skips the result, but the sheet still closes.
                fragment.presenter?.onResult(
                    RESULT_OK, arrayOf(fragment.adapter.categoryList.filter {
                        (it as CategoryItem).isSelected
                    } as ArrayList<CategoryItem>)
                )
                fragment.dismiss()
            }
            /**
             * Dispatches clicks for Store Item Selection Sheet
             */
            1 -> {
                val fragment = fragment as StoreItemSelectionSheet
                val viewModel = fragment.viewModel
                // Runs in the view model's scope, so the load is cancelled when that view model is
                // cleared.
                viewModel.viewModelScope.launch { loadPartnerInfo(viewModel) }
            }
            /**
             * Dispatches clicks for Brands Detail Fragment
             */
            2 -> {
                val fragment = fragment as BrandsDetailFragment
                // Retries the load the screen started with: the promo details when opened from
                // promotions (nothing without a pending id), otherwise the brand details.
                if (fragment.navArgs.isFromPromotions) fragment.storeViewModel.pendingId?.let {
                    fragment.brandsViewModel.loadPromoDetails(it.toInt())
                }
                else fragment.brandsViewModel.loadBrandDetails()
            }
            /**
             * Dispatches back button from Top Brands Fragment
             */
            3 -> {
                val fragment = fragment as TopBrandsFragment
                // Goes through the activity's back dispatcher, so enabled back callbacks get the
                // event before the default back handling.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            /**
             * Dispatches clicks for Tiffin Fragment
             */
            4 -> {
                val fragment = fragment as TiffinFragment
                fragment.viewModel.fetchTiffin()
            }
            /**
             * Posts a click event for Tiffin Product
             */
            5 -> {
                (fragment as TiffinProductViewModel).customSelectedFlag.postValue(true)
            }
            /**
             * Dispatches secondary option clicks for Tiffin Item layout selection
             */
            6 -> {
                val fragment = fragment as TiffinItemViewModel
                // When this item is not the current secondary option, it first flips its own
                // selection. For example, an unselected item becomes selected with quantity 1, and
                // a selected one drops to quantity 0. The callback is told in both cases.
                if (fragment.manageOptionsCallback.getSecondaryOption() != fragment.itemData) {
                    fragment.itemData.isSelected = !fragment.itemData.isSelected
                    if (fragment.itemData.isSelected) fragment.itemData.selectedQuantity = 1 else fragment.itemData.selectedQuantity =
                        0
                    fragment.manageOptionsCallback.toggleSecondaryOption(fragment.itemData)
                } else fragment.manageOptionsCallback.toggleSecondaryOption(fragment.itemData)
            }
            /**
             * Dispatches clicks for WalletActivity depending on the fragment currently shown
             */
            7 -> {
                val fragment = fragment as WalletActivity
                // Acts on the fragment that is currently in the content container; any other
                // fragment there leaves the click unhandled.
                when (fragment.findFragmentById(R.id.content)) {
                    is AddMoneyFragment -> {
                        val viewModel = fragment.viewModel
                        // Runs the top-up load in the view model's scope.
                        viewModel.viewModelScope.launch { WalletTopUpLoader(viewModel).load() }
                    }
                    is PayWalletFragment -> fragment.viewModel.startWalletObserver()
                }
            }
            /**
             * Passes the entered amount from AddMoneyFragment and navigates to the top up payment method
             */
            8 -> {
                // Reads the amount and the fixed points from the fragment at click time, not when
                // the listener was built.
                val fragment = fragment as AddMoneyFragment
                val viewModel = fragment.viewModel
                val enteredAmount = fragment.getEnteredAmount()
                val pawPoints = fragment.fixedPawPoints
                // The amount, the points and the cleared payment type are set before the
                // navigation event, so an observer reacting to that event already sees them.
                viewModel.amount.value = enteredAmount
                viewModel.pawPoints = pawPoints
                fragment.viewModel.paymentType.value = null
                fragment.viewModel.navigation.value = SingleEvent("NAVIGATE_TO_TOP_UP_PAYMENT_METHOD", null)
            }
            /**
             * Dispatches clicks from Xoom Checkout Fragment
             */
            9 -> {
                val fragment = fragment as XoomCheckoutFragment
                // A missing session manager is treated as a startup error and throws, instead of
                // skipping the click.
                val sessionManager = SessionManager.instance
                    ?: throw IllegalStateException("Session repository must be initialized on app start")
                if (!sessionManager.isLoggedIn()) {
                    /**
                     * Asks the user to log in first
                     */
                    val context: Context = fragment.getSafeContext()
                    // The login prompt is cancelable and hosted in the child fragment manager;
                    // LoginCallback receives the user's choice.
                    val fragmentManager = fragment.childFragmentManager
                    val negativeButton = context.getString(2131951762)
                    val title = context.getString(2131952584)
                    val message = context.getString(2131952583)
                    val positiveButton = context.getString(2131951710)
                    val dialog = AlertDialogFragment()
                    val args = Bundle()
                    args.putString("ARG_TITLE", title)
                    args.putString("ARG_MESSAGE", message)
                    args.putString("ARG_POSITIVE_BUTTON", positiveButton)
                    args.putString("ARG_NEGATIVE_BUTTON", negativeButton)
                    args.putString("ARG_NEUTRAL_BUTTON", null)
                    args.putBoolean("ARG_CANCELABLE", true)
                    args.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                    dialog.arguments = args
                    SheetContract.show(dialog, fragmentManager, LoginCallback(false, context))
                } else {
                    /**
                     * A different plan has been selected, so ask before making a new order
                     */
                    if (fragment.viewModel.selectedPlanId.value != null) {
                        // A plan id with no selected plan also counts as different, because
                        // plan?.id is then null.
                        val selectedPlanId = fragment.viewModel.selectedPlanId.value
                        val plan: XoomPlan? = fragment.viewModel.selectedPlan.value
                        // For example, selected id 7 with plan id 7 skips the dialog and adds the
                        // plan to the basket, while id 7 with plan id 9 asks first.
                        if (selectedPlanId != plan?.id) {
                            val message = fragment.getString(2131952633)
                            val positiveButton = fragment.getString(2131953396)
                            val negativeButton = fragment.getString(2131952734)
                            val dialog = AlertDialogFragment()
                            val args = Bundle()
                            args.putString("ARG_TITLE", null)
                            args.putString("ARG_MESSAGE", message)
                            args.putString("ARG_POSITIVE_BUTTON", positiveButton)
                            args.putString("ARG_NEGATIVE_BUTTON", negativeButton)
                            args.putString("ARG_NEUTRAL_BUTTON", null)
                            // Non-cancelable, so the user must pick a button. ResultListener
                            // handles that answer, and this click returns without adding to the
                            // basket.
                            args.putBoolean("ARG_CANCELABLE", false)
                            args.putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                            dialog.arguments = args
                            SheetContract.show(dialog, fragment.childFragmentManager, ResultListener(fragment))
                            return
                        }
                    }
                    /**
                     * No changes have been made, so just proceed with the previous order
                     */
                    fragment.viewModel.addPlanToBasket(false)
                }
            }
        }
    }
}
