package app.rating

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.dispatch.OrderReviewListener
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import navigation.ReviewNavigation
import rating.fragment.CovidFeedbackFragment
import rating.fragment.RatingFeedbackFragment
import review.OrderReviewViewModel

/**
 * Bottom sheet that hosts the order rating form (RatingFeedbackFragment) with the dialog's own
 * arguments (CURRENT_ORDER_RATING, ORDER_RATING_EDITING) and shows progress while a review is sent.
 */
class RatingDialogFragment : BottomSheetDialogFragment() {

    var listener: OrderReviewListener? = null

    /** Set once the review went through, so closing the sheet does not reset the caller's bar. */
    private var reviewSent = false

    val viewModel: OrderReviewViewModel by lazy {
        ViewModelProviderHelper.get(ViewModelFactory.getInstance(), requireActivity(), OrderReviewViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_sheet_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, RatingFeedbackFragment().also { it.arguments = arguments })
                .commit()
        }
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        viewModel.loading.observe(viewLifecycleOwner, Observer { loading ->
            progressBar.visibility = if (loading == true) View.VISIBLE else View.GONE
        })
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { navigation ->
            if (navigation == ReviewNavigation.SOP_FRAGMENT) {
                // The review went through and the server asks for the SOP questionnaire: the sheet shows it next.
                reviewSent = true
                viewModel.navigationEvent.value = null
                listener?.onOrderReviewLoaded(viewModel.orderReviewModel)
                childFragmentManager.beginTransaction().replace(CONTAINER_ID, CovidFeedbackFragment()).commit()
            } else if (navigation != null) {
                reviewSent = true
                // Taken, so a rating dialog opened later on this screen does not close at once.
                viewModel.navigationEvent.value = null
                listener?.onOrderReviewLoaded(viewModel.orderReviewModel)
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!reviewSent) listener?.resetRatingBar()
    }

    companion object {
        /** The form's container in bottom_sheet_rating (id_7f0a01a0). */
        const val CONTAINER_ID = 2131362208

        /** Null arguments are left out of the bundle, so the form sees them as absent. */
        fun newInstance(rating: Float?, isEditing: Boolean?): RatingDialogFragment =
            RatingDialogFragment().apply {
                arguments = Bundle().apply {
                    rating?.let { putFloat("CURRENT_ORDER_RATING", it) }
                    isEditing?.let { putBoolean("ORDER_RATING_EDITING", it) }
                }
            }
    }
}
