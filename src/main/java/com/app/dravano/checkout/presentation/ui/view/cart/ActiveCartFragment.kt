/*
 * Shows the active cart screen. It inflates the checkout layout, wires its buttons and views to
 * the cart view model, and on view creation asks that view model to refresh the cart with any
 * saved rider tip. The cart view model comes from the fragment three parents up and the dashboard
 * view model from the host activity, so both hold state shared beyond this fragment. The dashboard
 * loading state both gates the checkout tap and drives the button's loader. Item removal waits for
 * a confirmation dialog, and the basket warning dialog offers a forced cart update.
 */
package com.app.dravano.checkout.presentation.ui.view.cart

import adapters.BasketProductAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.ui.binding.BaseBindingFragment
import basket.BasketDialogHelper
import app.cart.DialogLauncher
import cart.CartViewModel
import com.app.dravano.activities.DashboardActivity
import com.app.dravano.application.Constants
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.models.order.Basket
import app.home.HomeViewModel as DashboardViewModel
import app.cart.remote.PartnerCategoryFragment
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.dravano.extensions.setSafeClickListener
import app.databinding.AbstractCheckoutBinding
import app.cart.CartItemActionListener
import app.dashboard3.DispatchingObserver
import app.viewmodel.ViewModelProviderHelper
import app.ui.SheetContract
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class ActiveCartFragment : BaseBindingFragment<ViewBinding>() {

    // The cart view model is scoped to the fragment three levels up
    val cartViewModel: CartViewModel by lazy {
        // requireParentFragment throws IllegalStateException at any missing level, so the first
        // access must come while this fragment sits at least three fragments deep. lazy defers the
        // lookup until that first access.
        val fragment = requireParentFragment().requireParentFragment().requireParentFragment()
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragment, CartViewModel::class.java)
    }

    val sharedViewModel: DashboardViewModel by lazy {
        // Scoping to the activity gives every fragment of that activity the same instance. Reading
        // it before the fragment is attached throws instead of returning null.
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), activity, DashboardViewModel::class.java)
    }

    var adapter: BasketProductAdapter<*>? = null

    /** The pantry product list shown under a pantry basket; null until CartObserver installs it. */
    var productsListFragment: PartnerCategoryFragment? = null

    // The cart click listeners read the view model through this call.
    fun cartViewModel(): CartViewModel = cartViewModel

    // Signed-out users tapping checkout or save go to the in-app login, as the checkout screen does.
    fun showLoginPrompt() {
        // requireContext throws when the fragment is detached, so this must only run while the
        // fragment is attached.
        val intent = android.content.Intent(requireContext(), com.app.dravano.v2.ui.activities.SignupOptionsActivity::class.java)
        intent.putExtra("In_app_login", true)
        startActivity(intent)
    }

    private var sheet: PartnerCategoryFragment? = null

    var dialog: MessageDialogFragment? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return AbstractCheckoutBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cartViewModel.setAppBarState(CheckoutWidgetStep.ACTIVE_CART)
        (binding as AbstractCheckoutBinding).screenInfo.observe(
            viewLifecycleOwner,
            cartViewModel.loadingState,
            View.OnClickListener { navigateToDashboard() },
            onComplete = { cartViewModel.updateCart() }
        )
        (binding as AbstractCheckoutBinding).cartSummary.checkoutButton.setOnClickListener {
            // A tap while the shared loading state is RUNNING is dropped, so checkout cannot start
            // a second time while the loader from the observer below is showing.
            if (sharedViewModel.loadingState.value == Constants.LoadingState.RUNNING) {
                return@setOnClickListener
            }
            // The cart's checkout listener runs the flow: login check, Ramadan notice, review, checkout.
            app.cart.CartCheckoutClickListener(this@ActiveCartFragment, 0).onClick(it)
        }
        (binding as AbstractCheckoutBinding).actionButton.setOnClickListener { navigateToDashboard() }
        (binding as AbstractCheckoutBinding).tvMoveToSavedCart.setOnClickListener(app.cart.CartActionClickListener(this, 1))
        (binding as AbstractCheckoutBinding).thirdTextView.setOnClickListener { showCategoryInfoDialog() }
        (binding as AbstractCheckoutBinding).savingsBarView.run {
            // The savings bar follows locationStateView only while the view lifecycle is active. A
            // tap opens the basket summary, which does nothing when no basket is loaded.
            bind(viewLifecycleOwner, cartViewModel.locationStateView)
            setOnClickListener { showBasketSummary() }
        }
        (binding as AbstractCheckoutBinding).goodieBagView.run {
            bind(
                viewLifecycleOwner,
                cartViewModel.goodieBagState,
                app.cart.RewardsMetaDataRef(cartViewModel),
                app.cart.GoodieBagMetaDataRef(cartViewModel)
            )
            setSafeClickListener(app.cart.GoodieBagClickLambda(this@ActiveCartFragment))
        }
        // This observer only writes selectedPartnerCategory when both the basket and its partner
        // category are present. A null basket therefore leaves the last category in place for
        // showCategoryInfoDialog.
        cartViewModel.cartRepository.basketLiveData.observe(
            viewLifecycleOwner, Observer { parent: Basket? ->
                val category = parent?.partner?.partnerCategory
                if (parent != null && category != null) {
                    cartViewModel.selectedPartnerCategory =
                        category
                }
            }
        )
        // The basket is drawn (lines, goodie bags, missions, totals) by the cart's basket observer.
        cartViewModel.cartRepository.basketLiveData.observe(viewLifecycleOwner, app.cart.CartObserver(this, 1))
        cartViewModel.basketMissionState.observe(viewLifecycleOwner, DispatchingObserver(this))
        // Every state other than RUNNING hides the loader. The return after showLoader keeps
        // hideLoader from running in the same call.
        sharedViewModel.loadingState.observe(
            viewLifecycleOwner, Observer { loadingState: Constants.LoadingState ->
                if (loadingState === Constants.LoadingState.RUNNING) {
                    (binding as AbstractCheckoutBinding).cartSummary.checkoutButton.showLoader()
                    return@Observer
                }
                (binding as AbstractCheckoutBinding).cartSummary.checkoutButton.hideLoader()
            }
        )
        // A network error event reopens the basket summary, whose update action forces a cart
        // refresh through onUpdateCartClick.
        cartViewModel.networkErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver { showBasketSummary() }
        )
        // A stored rider tip is only reapplied when it is flagged as saved
        val riderTip = PreferenceUtils.getRiderTip()
        // Example: no saved tip, or a saved tip with isSaveForNextOrder false, sends tipAmount
        // null. A flagged tip whose riderTip is null also sends null.
        cartViewModel.updateCart(
            tipAmount = if (riderTip != null && riderTip.isSaveForNextOrder) riderTip.riderTip?.amount else null
        )
    }

    /**
     * The safe cast makes this a no-op when the host activity is not DashboardActivity. Both the
     * screen info click and the action button land here.
     */
    fun navigateToDashboard() {
        (activity as? DashboardActivity)?.openSavedCart()
    }

    /**
     * Removal never happens straight from the tap; it waits for the confirmation dialog built in
     * showConfirmDialog.
     */
    fun onRemoveClick(position: Int) {
        showConfirmDialog(position)
    }

    fun showConfirmDialog(position: Int) {
        // The dialog's texts and icon come from resources. It is shown on childFragmentManager, so
        // it belongs to this fragment.
        val dialogFragment: MessageDialogFragment =
            MessageDialogFragment.newInstance(
                resources.getString(2131952916),
                resources.getString(2131951678),
                false,
                2131231387,
                positiveText = resources.getString(2131952746),
                negativeText = resources.getString(2131953398)
            )
        // The confirmed line is deleted on the backend from within the presenter callback. If the
        // adapter is still null, nothing is removed.
        SheetContract.Helpers.showAndSetPresenter(
            dialogFragment,
            childFragmentManager,
            app.cart.ProductActionCallback(this, position)
        )
    }

    fun showBasketSummary() {
        // With no basket value yet, no dialog is shown. Otherwise the warning dialog gets
        // onUpdateCartClick as its update action.
        cartViewModel.cartRepository.basketLiveData.value?.let {
            BasketDialogHelper.showBasketWarning(
                it, childFragmentManager, ::onUpdateCartClick,
                null
            )
        }
    }

    private fun onUpdateCartClick() {
        // Unlike the call in onViewCreated, this passes forceUpdate = true and leaves tipAmount
        // unset.
        cartViewModel.updateCart(forceUpdate = true)
    }

    private fun showCategoryInfoDialog() {
        val context = requireContext()
        // Example: a category that is neither food nor pharma gets a cancelable dialog with a
        // fourth text. A food or pharma category gets one with a null fourth text that cannot be
        // cancelled. Both go through parentFragmentManager, unlike the other dialogs here.
        if (!cartViewModel.selectedPartnerCategory.isFood &&
            !cartViewModel.selectedPartnerCategory.isPharma
        ) {
            DialogLauncher.launch(
                true,
                context,
                AlertDialogFragment.newInstance(
                    context.getString(2131952584),
                    context.getString(2131952583),
                    context.getString(2131951710),
                    context.getString(2131951762),
                    cancelable = true,
                ),
                parentFragmentManager
            )
        } else {
            DialogLauncher.launch(
                true,
                context,
                AlertDialogFragment.newInstance(
                    context.getString(2131952584),
                    context.getString(2131952583),
                    context.getString(2131951710),
                    null,
                    cancelable = false,
                ),
                parentFragmentManager
            )
        }
    }
}
