/*
 * Tracks one order and swaps the main fragment to suit its state: a map while the rider is
 * travelling or has picked up, a rating screen once the order has ended, and an order container
 * otherwise. onCreate binds the layout, wires the view model's LiveData streams and the
 * notification bus to observer objects, requests a tracking refresh and registers a back handler.
 * The back handler routes back presses through showFragmentForState with isFromBack true while
 * more than one back-stack entry exists, and otherwise cancels and finishes. Because
 * showFragmentForState reads binding, it must only run after onCreate has inflated it.
 */
package com.app.dravano.v2.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.ui.BaseActivity
import app.cardinput.ClickDispatcher
import compat.ContextColors
import com.app.dravano.application.RxBus
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.R
import app.databinding.ShimmerLoadingBinding
import app.dispatch.OrderContainerFragment
import app.dispatch.OrderRatingFragment
import app.dispatch.OrderDetailsFragment
import app.dispatch.TrackingMapFragment
import extensions.enforceSingleLoading
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.popAndReplaceFragment
import app.order.OrderTrackingViewModel
import app.address.picker.ClickHandler
import app.viewmodel.ViewModelProviderHelper
import app.orders.tracking.ErrorMessageHandler
import app.orders.tracking.OrderTrackingEventObserver
import app.orders.tracking.OrderTrackingObserver
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class OrderTrackingActivity : BaseActivity() {

    /**
     * No replacement happens when the target fragment is already shown. A visible
     * OrderDetailsFragment is kept unless isFromBack is true.
     */
    fun showFragmentForState(trackingState: OrderState, isFromBack: Boolean) {
        // The current fragment is looked up in the binding's container, so binding must already be
        // initialized.
        val currentFragment: Fragment? =
            findFragmentById(binding.fragmentContainer.id)
        when (trackingState) {
            OrderState.RIDER_ON_THE_WAY, OrderState.PICKED_UP -> {
                // Since && binds tighter than ||, this returns when the map is already shown, or
                // when details are shown and the call did not come from a back press.
                if (currentFragment is TrackingMapFragment || currentFragment is OrderDetailsFragment && !isFromBack) return
                popAndReplaceFragment(
                    TrackingMapFragment(),
                    R.id.content,
                    TrackingMapFragment::class.java.simpleName,
                    true
                )
            }
            // These states end the order, so the rating screen replaces whatever was shown.
            OrderState.DELIVERED, OrderState.FAILED, OrderState.CANCELLED, OrderState.PICKED_UP_BY_CUSTOMER -> {
                if (currentFragment is OrderRatingFragment || currentFragment is OrderDetailsFragment && !isFromBack) return
                popAndReplaceFragment(
                    OrderRatingFragment(),
                    R.id.content,
                    OrderRatingFragment::class.java.simpleName,
                    true
                )
                // change status bar to black
                window.also {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }.statusBarColor =
                    ContextColors.getColor(applicationContext, com.app.dravano.R.color.black)
            }
            else -> {
                // Any other state, including those not listed above, shows the order container
                // unless it or a kept details screen is already visible.
                if (currentFragment is OrderContainerFragment || (currentFragment is OrderDetailsFragment && !isFromBack)) {
                    return
                }
                popAndReplaceFragment(
                    OrderContainerFragment(),
                    R.id.content,
                    null,
                    true
                )
            }
        }
    }

    private val backPressedCallback = object :
        OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With more than one entry, a known order state re-selects the fragment with
            // isFromBack true, so a visible OrderDetailsFragment is replaced instead of kept; with
            // no order loaded, the top entry is simply popped.
            if (supportFragmentManager.backStackEntryCount > 1) {
                val state = (viewModel.orderLiveData.value as Order?)?.orderState
                if (state != null) {
                    showFragmentForState(state, true)
                } else {
                    supportFragmentManager.popBackStack()
                }
            } else {
                // At one entry or none, the caller receives RESULT_CANCELED and the activity
                // closes.
                setResult(RESULT_CANCELED, Intent())
                finish()
            }
        }
    }

    /**
     * Public and lazy so the observers bound to this activity can reach the same view model
     * instance.
     */
    val viewModel by lazy {
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            this,
            OrderTrackingViewModel::class.java
        )
    }
    lateinit var binding: ShimmerLoadingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShimmerLoadingBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        binding.icon.setOnClickListener(ClickDispatcher(this))

        binding.screenInfo.setup(
            this,
            viewModel.loadState,
            ClickHandler(this)
        )

        // The same observer classes are reused across several sources, each given a different
        // integer argument.
        viewModel.orderLiveData.observe(this, OrderTrackingObserver(this, 0))

        viewModel.trackingStateLiveData.enforceSingleLoading().observe(this, OrderTrackingEventObserver(this, 1))

        viewModel.loadState.observe(this, OrderTrackingObserver(this, 1))

        viewModel.navigationEvent.observe(this, OrderTrackingEventObserver(this, 0))

        viewModel.errorEvent.observe(this, EventObserver(ErrorMessageHandler(this)))

        RxBus.notificationActionLiveData.observe(this, OrderTrackingEventObserver(this, 2))

        // Refresh is requested only after every observer is registered.
        viewModel.refreshTracking()
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is started and is removed when it is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
