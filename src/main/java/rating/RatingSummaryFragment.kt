package rating

import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import review.OrderReviewViewModel

/**
 * The order rating summary screen, beside the rating form (rating.fragment.RatingFeedbackFragment).
 * Its action button goes through BackClickListener's code 4 to the shared review view model.
 */
class RatingSummaryFragment : BaseFragment() {

    /**
     * Shared with the rating form through the host activity; throws if first read before attach.
     */
    val viewModel: OrderReviewViewModel by lazy {
        val activity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), activity, OrderReviewViewModel::class.java)
    }
}
