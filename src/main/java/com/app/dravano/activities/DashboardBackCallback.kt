/*
 * Handles back presses on the dashboard. On the home tab with no dismiss blocker it asks for
 * confirmation in an alert sheet. On other screens it lets the cart unwind its checkout screen,
 * switches to the explore tab, or returns the bottom navigation to home.
 */
package com.app.dravano.activities

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.cart.SavedCartFragment
import app.checkout.ui.CheckoutScreenFragment
import com.app.dravano.v2.enums.Category
import com.app.dravano.R
import app.dashboard3.DashboardFinishCallback
import app.bottomsheet.options.AlertDialogFragment
import app.dravano.extensions.findFragmentById
import app.dravano.extensions.isActivityGone
import app.ui.BaseFragment
import app.ui.SheetContract

class DashboardBackCallback(private val dashboard: DashboardActivity) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Set when the cart handled back itself or a store page is shown; if it stays false, the
        // press ends by selecting the home tab.
        var cartFragCheck = false
        // Any blocker category other than NONE skips the exit prompt even on home, so the press
        // falls through to the fragment handling below.
        if (dashboard.dashboardViewModel.dismissBlockerCategory.value == Category.NONE) {
            if (dashboard.binding.bottomNavigation.selectedItemId == com.app.dravano.R.id.navigation_home) {
                // The sheet appears only while the activity is alive, but the return below always
                // runs, so back on home never changes tabs.
                if (!dashboard.isActivityGone()) {
                    SheetContract.Helpers.showAndSetPresenter(
                        AlertDialogFragment.newInstance(
                            message = dashboard.getString(2131952658),
                            negativeButton = dashboard.getString(2131951763),
                            positiveButton = dashboard.getString(2131953397)
                        ), dashboard.supportFragmentManager, DashboardFinishCallback(dashboard)
                    )
                }
                return
            }
        }

        val currentFrag = dashboard.findFragmentById(R.id.content)  // Get fragment based on container id
        when (currentFrag) {
            is SavedCartFragment -> {
                val fragmentManager = currentFrag.getChildFragmentManager() // for cart fragment's child manger
                val fragmentList = fragmentManager.fragments

                // Only the topmost child is checked; a checkout screen is popped off the cart's
                // child stack instead of leaving the cart.
                if (fragmentList.last() is CheckoutScreenFragment) { //Checkout fragment bypass
                    fragmentManager.popBackStack()
                } else {
                    val activity = currentFrag?.activity
                    if (activity is DashboardActivity) {
                        activity.selectExploreTab()
                    }
                }
                cartFragCheck = true
            }

            is BaseFragment -> {
                // A store page keeps its tab, while any other BaseFragment, like a fragment of
                // neither type, falls back to home.
                cartFragCheck = currentFrag.isStorePage()
            }
        }

        if (!cartFragCheck) {
            dashboard.binding.bottomNavigation.selectedItemId = com.app.dravano.R.id.navigation_home
        }
    }


}
