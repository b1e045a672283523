/*
 * One listener class serves several views of the checkout fragment, and the type fixed at
 * construction selects the action. The plan reload runs in the view model's scope, so it outlives
 * the click and is cancelled when the view model is cleared.
 */
package app.xoom.checkout

import android.view.View
import androidx.lifecycle.viewModelScope
import app.viewmodel2.SingleEvent
import kotlinx.coroutines.launch

class XoomClickListener(private val fragment: XoomCheckoutFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Type 0 reloads the plans, any other type navigates home
            0 -> {
                fragment.viewModel.viewModelScope.launch {
                    XoomPlansListLoader(fragment.viewModel).load()
                }
            }
            else -> fragment.viewModel.navigationEvent.value = SingleEvent("NAVIGATE_TO_HOME")
        }
    }
}
