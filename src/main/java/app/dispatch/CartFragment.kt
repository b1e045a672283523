/*
 * Lists orders of the type passed in the ARG_ORDER_TYPE argument, loaded by a fragment-scoped
 * OrderListViewModel and shown through OrderHistoryAdapter. Row taps open tracking through
 * OrderItemOpenListener. The adapter's clickListener starts a reorder through
 * ItemReviewClickListener using the activity-scoped ReorderViewModel. Alert messages from that
 * view model appear in a non-cancelable dialog whose OK result finishes the host activity.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.address.picker.ClickHandler
import app.cardinput.DispatchingObserver
import app.databinding.ScreenListBinding2
import app.order.OrderListViewModel
import app.order.ReorderViewModel
import app.order.adapter.OrderHistoryAdapter
import app.promotions.LayoutOffsetDecoration
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class CartFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var mBinding: ScreenListBinding2

    val orderType: String
            by lazy {
                // Falls back to an empty string when the argument is missing; the same value goes
                // to loadOrders and to the adapter.
                arguments?.getString("ARG_ORDER_TYPE") ?: ""
            }

    val activityViewModel: ReorderViewModel
            by lazy {
                // Obtained with the activity as owner; reading it while detached throws from
                // error().
                activity?.let {
                    ViewModelProviderHelper.getViewModel(
                        ViewModelFactory.getInstance(),
                        it,
                        ReorderViewModel::class.java
                    )
                } ?: error("ViewModel can be accessed only when Fragment is attached")
            }

    val trackingViewModel: OrderListViewModel
            by lazy {
                ViewModelProviderHelper.getViewModel(
                    ViewModelFactory.getInstance(),
                    this,
                    OrderListViewModel::class.java
                )
            }

    val orderAdapter: OrderHistoryAdapter
            by lazy {
                OrderHistoryAdapter(requireContext(), orderType)
            }

    private val itemClickListener: OrderItemOpenListener
            by lazy {
                OrderItemOpenListener(this)
            }

    private val partnerClickListener: ItemReviewClickListener
            by lazy {
                ItemReviewClickListener(this)
            }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ScreenListBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers below are attached; LiveData hands the latest value
        // to a new active observer, so an early result still reaches them.
        trackingViewModel.loadOrders(orderType)

        mBinding.screenInfo.observeLoadingState(
            viewLifecycleOwner,
            trackingViewModel.state,
            ClickHandler(this)
        )
        mBinding.itemList.apply {
            adapter = orderAdapter
            setHasFixedSize(true)
            resources.getDimensionPixelSize(R.dimen.grid_5x).also {
                LayoutOffsetDecoration(
                    mBinding.itemList,
                    offset = it
                )
            }
        }

        // There are two separate listener slots: setListener takes row taps that open tracking,
        // and clickListener takes the reorder action.
        orderAdapter.apply {
            setListener(itemClickListener)
            clickListener = partnerClickListener
        }

        trackingViewModel
            .orderListLiveData
            .observe(viewLifecycleOwner, DispatchingObserver(this))

        // EventObserver wraps the dialog lambda; each message shows an alert whose OK result
        // finishes the activity.
        activityViewModel
            .alertMessageLiveData
            .observe(viewLifecycleOwner, EventObserver(OrderListMessageDialogLambda(this)))

        trackingViewModel
            .state
            .observe(viewLifecycleOwner, ObserverDispatcher(this))
    }
}
