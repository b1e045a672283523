/*
 * Shows the order's line list with feedback messages, and opens a KnowMoreBottomSheet when the
 * footer text is tapped. The order comes from OrderTrackingViewModel's orderLiveData, observed for
 * the view's lifetime. On the first emission an OrderLineAdapter is built and cached. Every
 * emission, including that first one, attaches the cached adapter to the list and passes it the
 * login state and downtime flag.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerTextBinding5
import app.order.OrderTrackingViewModel
import app.order.adapter.OrderLineAdapter
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R

class OrderFeedbackFragment: BaseFragment() {
    lateinit var mBinding: RecyclerTextBinding5

    /**
     * Cached adapter. It is built on the first order emission and reused afterwards, so its view
     * type stays whatever the return flag was at that moment.
     */
    private var feedbackHandler: OrderLineAdapter? = null

    /** Adapter of the order's lines, set when an order with lines is shown. */
    var orderItemsAdapter: OrderLineAdapter? = null

    /**
     * Lazy and resolved through the activity, so reading it before attach throws
     * IllegalStateException.
     */
    val orderViewModel: OrderTrackingViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, OrderTrackingViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_items, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderViewModel.orderLiveData.observe(viewLifecycleOwner, {
            val handler = feedbackHandler ?: OrderLineAdapter(
                requireActivity(),
                when (orderViewModel.isOrderReturnEnabled) {
                    true -> FeedbackLineViewType.VIEW_TYPE_ORDER_FEEDBACK
                    false -> FeedbackLineViewType.VIEW_TYPE_NORMAL_FEEDBACK
                    null -> FeedbackLineViewType.VIEW_TYPE_NORMAL_FEEDBACK
                },
                this@OrderFeedbackFragment
            ).also { feedbackHandler = it }
            mBinding.itemsList.adapter = handler
            handler.addFeedbackMessages(
                showReturnOption = orderViewModel.sessionRepository.isLoggedIn(),
                showDownTime = it?.isDownTime == true
            )
        })

        mBinding.footerText.setOnClickListener {
            // Does nothing if the fragment is detached when tapped.
            activity?.let { fragmentActivity ->
                KnowMoreBottomSheet().show(fragmentActivity.supportFragmentManager, null)
            }
        }
    }
}
