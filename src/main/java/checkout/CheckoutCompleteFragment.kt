package checkout

import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import com.app.dravano.checkout.presentation.viewModel.CheckoutViewModel

/**
 * The screen shown once an order is placed. Its continue action (ClickActionListener) takes the
 * user back to the dashboard with the order's category and the pending rating flag of the
 * checkout view model it shares with its activity.
 */
class CheckoutCompleteFragment : BaseFragment() {

    fun getViewModel(): CheckoutViewModel = ViewModelProvider(requireActivity())[CheckoutViewModel::class.java]
}
