package rating

import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import review.OrderReviewViewModel

/**
 * Screen shown after the order review went through. It shares the activity's review view model
 * with the rating form, and its action button moves on through [OrderReviewViewModel.onActionClicked].
 */
class RatingSummaryFragment : BaseFragment() {

    val viewModel : OrderReviewViewModel by lazy {
        val activity = activity
                ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
    }
}
