/*
 * Observes either the loading state or the error events of the subscription screen, choosing its
 * branch by the type given at construction: 0 for loading state, anything else for
 * SingleEvent<NetworkErrorResponse>. The loading state disables the banner button while LOADING.
 */
package app.dairy.subscription

import androidx.lifecycle.Observer
import app.viewmodel2.SingleEvent
import com.app.dravano.application.Constants
import com.app.dravano.data.network.NetworkErrorResponse
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import com.app.dravano.R
import app.bottomsheet.options.AlertDialogFragment

class SubscriptionObserver(private val activity: DairySubscriptionActivity, private val type: Int) :
    Observer<Any> {
    override fun onChanged(t: Any) {
        when (type) {
            0 -> (t as Constants.LoadingState)
                .let {
                    activity.subscriptionViewModel.loadState.postValue(it)
                    activity.mBinding.banner.button.isEnabled = it != Constants.LoadingState.LOADING
                }
            else -> (t as SingleEvent<NetworkErrorResponse>).getContentIfNotHandled()?.let {
                // getContentIfNotHandled lets each event act once; NO_MORE_DELIVERIES shows the
                // next delivery text instead of a dialog.
                if (it.type =="NO_MORE_DELIVERIES") activity.showNextDelivery(it.message)
                else (AlertDialogFragment.AlertDialogBuilder
                    .newInstance(
                        message = it.message,
                        positiveButton = activity.resources.getString(R.string.goto_basket)
                    )
                    ).showWithPresenter(activity.supportFragmentManager, null)
            }
        }
    }
}
