/*
 * Shows the details of a saved cart. The cart view model's app bar state is set to the saved-cart
 * step, and then the app bar is bound to that state. The action button and both API result streams
 * go to handlers built on this activity, and cart data changes go to an observer dispatcher. A
 * result with request code 1 and RESULT_OK is passed on to the caller before the activity closes.
 */
package com.app.dravano.v2.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.BaseActivity
import cart.CartViewModel
import com.app.dravano.R
import com.app.dravano.checkout.presentation.ui.view.widget.CheckoutWidgetStep
import app.databinding.CheckoutBasketBinding2
import app.profile2.SavedCartEventsFunction
import app.profile2.SavedCartApiErrorHandler
import app.profile2.SavedCartSimpleErrorHandler
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import app.viewmodel.ViewModelProviderHelper
import app.dairy.nutrition.ViewClickHandler
import referral.ObserverDispatcher

class SavedCartDetailActivity: BaseActivity() {

    lateinit var mBinding: CheckoutBasketBinding2
    val viewModel: CartViewModel by lazy {
        ViewModelProviderHelper.get(
            ViewModelFactory.getInstance(),
            this,
            CartViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_saved_cart_detail)
        // Set before bind, so the state handed to the app bar already holds the saved-cart step.
        getViewModel().setAppBarState(CheckoutWidgetStep.SAVE_CART_DETAILS)
        mBinding.appBar.bind(this,
            SavedCartEventsFunction(this),
            cartCheckoutAppBarState = getViewModel().appBarState)
        mBinding.actionButton.setOnClickListener(ViewClickHandler(this))
        getViewModel().apiResult.observe(this, EventObserver(SavedCartApiErrorHandler(this)))
        getViewModel().simpleApiResult.observe(this, EventObserver(SavedCartSimpleErrorHandler(this)))
        getViewModel().cartRepository.cartLiveData.observe(this, ObserverDispatcher(this))
    }

    /**
     * Renamed on the JVM because the public viewModel property's getter already has the signature
     * getViewModel().
     */
    @JvmName("getViewModelFunction")
    fun getViewModel(): CartViewModel = viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
