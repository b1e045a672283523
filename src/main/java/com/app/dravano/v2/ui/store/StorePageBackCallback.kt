/*
 * On back, pops the store page's navigation stack and finishes the activity only when there is
 * nothing left to pop.
 */
package com.app.dravano.v2.ui.store

import androidx.activity.OnBackPressedCallback

class StorePageBackCallback(
    private val activity: StorePageActivity,

    ) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (!activity.navController.popBackStack()) {
            activity.finish()
        }
    }
}
