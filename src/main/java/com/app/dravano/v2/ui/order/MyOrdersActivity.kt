/*
 * Shows the user's orders in one of two layouts chosen by a boolean intent extra: a single
 * active-orders fragment, or three swipeable tabs for Active, History and Scheduled orders. The
 * view model is created lazily and observed in onCreate for navigation messages and notification
 * counts. When a child screen started with the SELECTED_ORDER request code returns RESULT_OK, this
 * activity passes RESULT_OK on to its own caller and closes.
 */
package com.app.dravano.v2.ui.order

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui.tabs.TabTitles
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.BaseActivity
import com.app.dravano.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabsBinding2
import app.dispatch.ActiveOrdersFragment
import app.dispatch.CartFragment
import app.dravano.extensions.addFragmentToBackStack
import app.dravano.extensions.reduceTouchSlop
import app.dravano.extensions.setupToolbar
import app.order.ReorderViewModel
import app.viewmodel.ViewModelProviderHelper
import referral.ObserverDispatcher
import app.orders.tracking.ActionBarSetup
import app.orders.tracking.NavigationEventHandler
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class MyOrdersActivity : BaseActivity() {

    private lateinit var mBinding: TabsBinding2

    /**
     * Created on first access, which is in onCreate after the layout is set, and scoped to this
     * activity through the shared ViewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProviderHelper.provideViewModel(
            ViewModelFactory.getInstance(),
            this,
            ReorderViewModel::class.java
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes or results are ignored, and the activity stays open.
        if (requestCode == SELECTED_ORDER && resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun getScreenTitle(): String = "MyOrders"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TabsBinding2.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupToolbar(mBinding.toolbarInclude.toolbar) { setHomeAsUpIndicator(R.drawable.ic_new_back_arrow) }
        setupToolbar(action = ActionBarSetup)

        // A missing intent or missing extra both count as false, which selects the tabbed layout.
        when (intent?.getBooleanExtra(IS_ONLY_ACTIVE_ORDERS_SCREEN, false) == true) {
            true -> {
                mBinding.toolbarInclude.toolbar.title = getString(R.string.title_activity_active_orders)
                mBinding.fragmentContainer.visibility = View.VISIBLE
                mBinding.viewPagerContainer.visibility = View.GONE
                // Setup Fragment for Active Orders
                val fragment = ActiveOrdersFragment()
                // On recreation the fragment manager restores the fragment already added, so
                // adding it only on a fresh start keeps a duplicate off the back stack.
                if (savedInstanceState == null) {
                    addFragmentToBackStack(fragment = fragment, id = mBinding.fragmentContainer.id)
                }
            }

            else -> {
                mBinding.toolbarInclude.toolbar.title = getString(R.string.activity_my_orders)
                mBinding.fragmentContainer.visibility = View.GONE
                mBinding.viewPagerContainer.visibility = View.VISIBLE
                // Setup ViewPager
                mBinding.viewpager.adapter = OrdersPagerAdapter(this)
                // With three pages, a limit of 2 keeps every other page alive from any position,
                // so switching tabs does not rebuild fragments.
                mBinding.viewpager.offscreenPageLimit = 2
                mBinding.viewpager.reduceTouchSlop()

                // Connect TabLayout with ViewPager
                TabLayoutMediator(mBinding.tabs, mBinding.viewpager, TabTitles("Active", "History", getString(R.string.scheduled))).attach()
            }
        }

        // Messages are wrapped in EventObserver and handled by NavigationEventHandler, bound to
        // this activity's lifecycle.
        viewModel.messageLiveData.observe(this, EventObserver(NavigationEventHandler(this)))
        viewModel.userRepository.notificationCountsLiveData.observe(this, ObserverDispatcher(this))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the back dispatcher so it behaves exactly like the
        // system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    inner class OrdersPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

        override fun getItemCount(): Int = 3

        /**
         * Position 0 gives ActiveOrdersFragment, 1 gives a CartFragment with ARG_ORDER_TYPE
         * "history", and 2 gives one with "scheduled"; any position outside 1..2 falls back to
         * ActiveOrdersFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                !in 1..2 -> ActiveOrdersFragment()
                // History Fragment
                1 -> CartFragment().apply {
                    //Default Arguments
                    arguments = Bundle().apply {
                        putString("ARG_ORDER_TYPE", "history")
                    }
                }
                // Scheduled Fragment
                else -> CartFragment().apply {
                    //Default Arguments
                    arguments = Bundle().apply {
                        putString("ARG_ORDER_TYPE", "scheduled")
                    }
                }
            }
        }
    }

    companion object {
        const val IS_ONLY_ACTIVE_ORDERS_SCREEN = "IS_ONLY_ACTIVE_ORDERS_SCREEN"
        /**
         * Request code checked in onActivityResult to recognize the order-selection result.
         */
        const val SELECTED_ORDER = 1699
        const val NO_REQUEST_CODE = 0
    }
}
