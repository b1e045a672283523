/*
 * Turns a dialog result into a subscription cancellation: a confirmed result launches
 * CancelSubscriptionAction in the view model's coroutine scope for the subscription the fragment's
 * view model holds.
 */
package app.subscription

import android.app.Activity
import app.dialog2.ResultCallback
import kotlinx.coroutines.launch
import scopes.ViewModelScopes

class ActionCallback(private val fragment: SubscriptionDetailFragment) : ResultCallback {
    override fun onResult(resultCode: Int, result: Array<Any?>) {
        // Only a confirmed result (RESULT_OK) cancels the subscription
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val viewModel = fragment.viewModel
        val subscriptionInfo = viewModel.subscriptionInfoLiveData.value
        // With no loaded subscription there is nothing to cancel, so the result is dropped.
        if (subscriptionInfo != null) {
            ViewModelScopes.scopeOf(viewModel).launch {
                CancelSubscriptionAction(viewModel, subscriptionInfo).run()
            }
        }
    }

}
