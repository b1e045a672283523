/*
 * Handles back presses in the restaurant activity. If the visible fragment is the restaurant page,
 * its favourite state is synced first, and result code 128 is set when it changed. It then pops
 * one fragment, or finishes the activity when the back stack is empty.
 */
package com.app.dravano.v2.ui.restaurant

import androidx.activity.OnBackPressedCallback
import app.menu.RestaurantPageFragment

class RestaurantBackPressCallback(private val activity: RestaurantPageActivity) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        handleBackPress()
    }

    private fun handleBackPress() {
        val activity = activity
        with(activity) {
            with(supportFragmentManager) {
                val currentFragment = findFragmentById(com.app.dravano.R.id.content)
                if (currentFragment is RestaurantPageFragment) {
                    currentFragment.syncFavourite()
                    if (currentFragment.favouriteChanged) {
                        activity.setResult(128)
                    }
                }
                // popBackStackImmediate returns false when nothing is left to pop.
                if (!popBackStackImmediate()) {
                    finish()
                }
            }
        }
    }
}
