/*
 * Shows the current orders in a list backed by two view models: a fragment-scoped
 * OrderListViewModel that loads, polls and refreshes, and an activity-scoped ReorderViewModel
 * whose repository records the chosen order. onViewCreated starts the load and subscribes to bus
 * notifications, which are filtered and throttled before reaching ActionDispatcher. Polling stops
 * in onPause and restarts in onResume. The adapter's OrderNumberCallback routes to
 * openOrderTracking, which marks the order for editing and launches tracking for a result.
 */
package app.dispatch

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.view.SpacingItemDecoration
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import app.dravano.extensions.dpToPx
import app.databinding.ScreenListBinding2
import app.dispatch2.ActionDispatcher
import app.order.OrderListViewModel
import app.order.ReorderViewModel
import app.order.adapter.OrderListAdapter
import app.ui.BaseFragment
import app.util.factory.TypedBundleableFactory
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.application.Constants
import com.app.dravano.application.RxBus
import com.app.dravano.v2.ui.order.MyOrdersActivity
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import java.util.concurrent.TimeUnit

class ActiveOrdersFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX = 0

        /**
         * Must be called while attached, because it reads orderViewModel first and that
         * initializer throws when there is no activity. A null order number skips the selection
         * but still launches tracking.
         */
        fun openOrderTracking(fragment: ActiveOrdersFragment, orderNumber: String?) {
            val orderRepository = fragment.orderViewModel.orderRepository
            if (orderNumber != null) {
                orderRepository.selectOrderForEdit(orderNumber)
            }
            fragment.activity?.also {
                // The result is delivered to the host activity under
                // MyOrdersActivity.SELECTED_ORDER, not to this fragment.
                it.startActivityForResult(
                    Intent(fragment.context, OrderTrackingActivity::class.java),
                    MyOrdersActivity.SELECTED_ORDER
                )
            }
        }
    }

    lateinit var mBinding: ScreenListBinding2

    /**
     * Obtained with the activity as owner; reading it before attach or after detach throws an
     * IllegalStateException from error().
     */
    val orderViewModel: ReorderViewModel
            by lazy {
                activity?.let {
                    ViewModelProviderHelper.getViewModel(
                        ViewModelFactory.getInstance(),
                        it,
                        ReorderViewModel::class.java
                    )
                } ?: error("ViewModel can be accessed only when Fragment is attached")
            }

    /**
     * Obtained with this fragment as owner, so it holds the polling and refresh disposables for
     * this screen.
     */
    val trackingViewModel: OrderListViewModel
            by lazy {
                ViewModelProviderHelper.getViewModel(
                    ViewModelFactory.getInstance(),
                    this,
                    OrderListViewModel::class.java
                )
            }

    val orderAdapter: OrderListAdapter
            by lazy {
                OrderListAdapter(requireContext(), OrderNumberCallback(this))
            }

    private val clickListener: OrderNumberItemClickListener
            by lazy {
                OrderNumberItemClickListener(this)
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ScreenListBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Stops polling while the screen is not in front; onResume starts it again.
        trackingViewModel.pollDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        val state = trackingViewModel.state.value
        // A null state means no load has reported yet and LOADING means one is in flight, so
        // polling resumes only after a load has settled into another state.
        if (state != null && state != Constants.LoadingState.LOADING) {
            trackingViewModel.startPolling()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackingViewModel.apply {
            // The view model outlives the view, so any earlier subscription is disposed first; a
            // recreated view would otherwise add a second subscriber.
            refreshDisposable?.dispose()
            // Notifications are handled on the io scheduler, kept only if FACTORY_1 accepts them,
            // and throttleFirst passes only the first in each 5-second window: events at 0s, 2s
            // and 6s dispatch the ones at 0s and 6s.
            refreshDisposable = RxBus.notificationActionObservable
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .filter(TypedBundleableFactory.FACTORY_1)
                .throttleFirst(5L, TimeUnit.SECONDS)
                .subscribe(
                    ActionDispatcher(this),
                    rxhelpers.ErrorHandlers.onErrorMissing,
                    rxhelpers.ErrorHandlers.emptyAction,
                    rxhelpers.ErrorHandlers.emptyConsumer
                )

            // Results arrive through state and orderListLiveData, which are observed below.
            loadOrders("current")
        }

        mBinding.screenInfo.observeLoadingState(
            viewLifecycleOwner,
            trackingViewModel.state,
            ClickDispatcher(this)
        )
        mBinding.itemList.apply {
            adapter = orderAdapter
            setHasFixedSize(true)
            val margin = dpToPx(16)
            val smallMargin = dpToPx(6)
            addItemDecoration(SpacingItemDecoration(margin, smallMargin))
        }

        trackingViewModel
            .state
            .observe(viewLifecycleOwner, DispatchingObserver(this))

        trackingViewModel
            .orderListLiveData
            .observe(viewLifecycleOwner, ObserverDispatcher(this))
    }
}
