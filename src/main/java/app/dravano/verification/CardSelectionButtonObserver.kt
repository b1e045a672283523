/*
 * Observes one of two LiveData sources for the card selection screen, and the index given at
 * construction picks which one. Index 0 carries a LoadState that shows or hides the retry button
 * and, on success, applies the initial payment method. Any other index carries a Boolean that
 * tells the card adapter to redraw.
 */
package app.dravano.verification

import app.analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.Observer
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.v2.ui.payment.FragmentCardSelection

class CardSelectionButtonObserver : Observer<Any?> {
    private val index: Int
    private val fragment: FragmentCardSelection

    constructor(fragment: FragmentCardSelection, index: Int) {
        this.index = index
        this.fragment = fragment
    }

    /**
     * The value is cast according to index, so registering against a source of the other type
     * throws. A null at index 0 falls to the else branch and hides the button, while a null at any
     * other index fails the Boolean cast.
     */
    override fun onChanged(it: Any?) {
        when (index) {
            0 -> {
                when (it as Constants.LoadState?) {
                    Constants.LoadState.SUCCESS -> {
                        fragment.mBinding.retryButton.visibility = View.VISIBLE
                        fragment.mBinding.retryButton.text = fragment.getString(R.string.next)
                        fragment.addMenuItem?.isVisible = false
                        // On SUCCESS the initial payment method, if one exists, becomes the
                        // default and the edit is tracked. AnalyticsTracker.instance must already
                        // be set, or this throws IllegalStateException.
                        fragment.initialPaymentMethod?.let { paymentMethod ->
                            fragment.viewModel.setDefaultPaymentMethod(paymentMethod)
                            val tracker = AnalyticsTracker.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                            tracker.trackPaymentMethodEdited(paymentMethod.methodName)
                        }
                    }
                    else -> {
                        fragment.mBinding.retryButton.visibility = View.GONE
                    }
                }
            }
            else -> {
                if (it as Boolean) {
                    fragment.cardOptionsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
