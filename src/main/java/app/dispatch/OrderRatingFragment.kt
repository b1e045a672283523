package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bottomsheet.options.ChatDialogFragment
import app.dravano.extensions.replaceFragment
import app.databinding.OrderMapBinding
import app.order.OrderTrackingViewModel
import app.rating.RatingDialogFragment
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.v2.models.reviews.OrderReviewModel
import review.OrderReviewViewModel

class OrderRatingFragment: BaseFragment(), OrderReviewListener {

    /**
     * Looked up lazily and scoped to the host activity, so every fragment here shares one
     * OrderTrackingViewModel. Reading it before the fragment is attached throws.
     */
    val orderViewModel: OrderTrackingViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, OrderTrackingViewModel::class.java)
    }

    private val ratingViewModel: OrderReviewViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, OrderReviewViewModel::class.java)
    }

    lateinit var binding: OrderMapBinding

    // Cleared while the rating bar is updated from code so the change listener ignores it
    var ratingListenerEnabled: Boolean = true

    // Status last reported by the rating dialog, kept when the refetched review is shown
    private var reportedReviewStatus: String? = null

    /**
     * The onCreateView method is called when Fragment should create its View object hierarchy,
     * either dynamically or via XML layout inflation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This method is called immediately after onCreateView() has returned,
     * but before any saved state has been restored in to the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads only the current order value. If no order is loaded yet, the rating block keeps
        // its layout default, because the observer below can hide it but never shows it.
        if (orderViewModel.orderLiveData.value?.checkIfDeliveredOrderStatus() == true) {
            binding.guideline.root.visibility = View.VISIBLE
            ratingViewModel.fetchOrderReview(true)
        }
        replaceFragment(OrderSummaryFragment(), binding.mapFragment.id)

        binding.leftImage.setOnClickListener { showLoginPrompt() }

        binding.rightImage.setOnClickListener { showLoginPrompt() }

        binding.subtitleText.setOnClickListener { showLoginPrompt() }

        binding.centerImage.setOnClickListener { showLoginPrompt() }

        binding.titleText.setOnClickListener { showLoginPrompt() }

        binding.guideline.ratingValueText.setOnClickListener { showRatingDialog(null, true) }

        // The flag skips changes made from code. The rating > 0 check skips a cleared bar, so
        // resetting to 0 never opens the dialog.
        binding.guideline.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            if (ratingListenerEnabled && rating > 0 && rating <= 5.0f) {
                showRatingDialog(rating, null)
            }
        }

        orderViewModel.orderLiveData.observe(viewLifecycleOwner, {
            if (it?.checkIfDeliveredOrderStatus() == false) {
                binding.guideline.root.visibility = View.GONE
            }
        })

        // The loaded review is shown as it is; onOrderReviewLoaded would fetch it again and loop.
        ratingViewModel.orderReviewLive.observe(viewLifecycleOwner, { response ->
            if (response != null) showRating(response.foodRating.toFloat(), reportedReviewStatus, response.comments)
        })
    }

    /**
     * Login state is read at tap time and passed to the dialog as an argument.
     */
    fun showLoginPrompt() {
        val isLoggedIn = orderViewModel.sessionRepository.isLoggedIn()

        ChatDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_user_logged_in", isLoggedIn)
            }
            showWithPresenter(this@OrderRatingFragment.parentFragmentManager, null)
        }
    }

    /**
     * Resets only while no saved review is shown (edit link hidden). Once a review is displayed,
     * the bar keeps its stored rating.
     */
    override fun resetRatingBar() {
        if (binding.guideline.ratingValueText.visibility != View.VISIBLE) {
            ratingListenerEnabled = false
            binding.guideline.ratingBar.rating = 0f
            ratingListenerEnabled = true
        }
    }

    /**
     * Does nothing when there is no order or no partner id. No endpoint serves a partner rating on
     * its own, so the order's review is fetched again (the observer shows it).
     */
    fun requestRatingUpdate() {
        orderViewModel.orderLiveData.value?.let { order ->
            order.partner?.id?.let { _ ->
                ratingViewModel.fetchOrderReview(false)
            }
        }
    }

    fun showRating(rating: Float, status: String?, feedback: String?) {
        with(binding.guideline) {
            secondDetailText.visibility = View.GONE
            reviewCountText.visibility = View.GONE
            subtitleText.visibility = View.GONE
            thirdDetailText.visibility = View.VISIBLE
            ratingValueText.visibility = View.VISIBLE
            firstDetailText.visibility = View.VISIBLE
            titleText.visibility = View.VISIBLE

            // The listener is disabled around the assignment so setting the stored rating does not
            // reopen the dialog.
            ratingListenerEnabled = false
            ratingBar.rating = rating
            ratingListenerEnabled = true

            // Indicator mode blocks touch changes once a review is shown. Further edits go through
            // ratingValueText.
            ratingBar.setIsIndicator(true)

            firstDetailText.text = status
            with(titleText) {
                // A null or empty feedback string hides the row.
                visibility = when (feedback.isNullOrEmpty()) {
                    true -> View.GONE
                    false -> View.VISIBLE
                }
                text = feedback
            }
        }
    }

    /**
     * Null arguments are left out of the bundle, so the dialog sees them as absent rather than as
     * false or 0.
     */
    fun showRatingDialog(rating: Float?, isEditing: Boolean?) {
        RatingDialogFragment().apply {
            arguments = Bundle().apply {
                rating?.let {
                    putFloat("CURRENT_ORDER_RATING", it)
                }
                isEditing?.let {
                    putBoolean("ORDER_RATING_EDITING", it)
                }
            }
            listener = this@OrderRatingFragment
            show(this@OrderRatingFragment.parentFragmentManager, null)
        }
    }

    override fun onOrderReviewLoaded(response: OrderReviewModel?) {
        if (response != null) {
            // A null response leaves the current rating UI untouched.
            ratingListenerEnabled = false
            reportedReviewStatus = response.orderStatus
            showRating(response.orderRating, response.orderStatus, response.orderFeedback)
            ratingViewModel.fetchOrderReview(true)
        }
    }
}
