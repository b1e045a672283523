/*
 * Shows the user's order reviews in a paged list and opens a rating dialog for a tapped review.
 * The paging source gets statusLiveData, which the screen-info view also observes to show loading
 * states. A tap stores the row position and hands the review to an OrderReviewViewModel obtained
 * with the host activity as owner, so RatingDialogFragment and this fragment share that model.
 * Results come back through updatedOrderReview, which is observed once the view exists.
 */
package app.cardinput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.OrderReviewAdapter
import app.orders.tracking.ReviewDataSourceFactory
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Constants
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.v2.models.reviews.OrderReview
import app.databinding.ScreenListBinding
import listeners.ItemClickHandler
import app.rating.RatingDialogFragment
import referral.ObserverDispatcher
import review.OrderReviewViewModel
import app.viewmodel.ViewModelProviderHelper

class MyReviewsFragment: BaseFragment(), ItemClickHandler<OrderReview> {
    companion object {

        const val INITIAL_INDEX = 0
    }
    private lateinit var binding: ScreenListBinding

    /**
     * Lazy and tied to the host activity: reading it while detached, when activity is null, throws
     * IllegalStateException.
     */
    private val viewModel: OrderReviewViewModel by lazy {
        activity?.let {
            ViewModelProviderHelper.obtainViewModel(ViewModelFactory.getInstance(), it, OrderReviewViewModel::class.java)
        } ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
    }
    /**
     * Rebuilt on every onViewCreated, so it stays null until the first view is created.
     */
    var reviews: LiveData<PagedList<OrderReview>>? = null
    private val statusLiveData = MutableLiveData<LoadingState>()
    /**
     * Holds the current ReviewDataSourceFactory so other code can reach the factory behind the
     * list in use.
     */
    val dataSourceLiveData = MutableLiveData<ReviewDataSourceFactory>()
    /**
     * Stays INITIAL_INDEX (0) until a row is tapped, then holds that row's adapter position.
     */
    var selectedPosition: Int = INITIAL_INDEX
    val adapter = OrderReviewAdapter(this)

    override fun onItemClick(view: View, item: OrderReview, position: Int) {
        val data: OrderReview = item
        selectedPosition = position

        // lastOrderRating is cleared before orderReview is set, so the dialog opened next starts
        // with no earlier rating in the shared model.
        viewModel.lastOrderRating.value = null
        viewModel.orderReview.value = data
        RatingDialogFragment().also { rateTrip ->
            rateTrip.arguments = Bundle()
            rateTrip.show(parentFragmentManager, null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScreenListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.screenInfo.observe(this, statusLiveData, ClickDispatcher(this))

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            // The list's size does not depend on its adapter contents, so item changes need no
            // full relayout.
            setHasFixedSize(true)
            this.adapter = this@MyReviewsFragment.adapter
        }


        val pagedListConfig = Constants.paginationConfig.build()
        // The factory gets the same statusLiveData that screenInfo observes, so its loading states
        // show on the screen.
        val factory = ReviewDataSourceFactory(statusLiveData)
        dataSourceLiveData.value = factory
        // Pages reviews from the factory using the shared pagination config.
        reviews = LivePagedListBuilder(factory, pagedListConfig).build()
        reviews?.observe(viewLifecycleOwner, ObserverDispatcher(this))

        viewModel.updatedOrderReview.observe(viewLifecycleOwner, DispatchingObserver(this))
    }


}
