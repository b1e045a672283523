/*
 * Fills a title block with the current order's number and shipping location. It then places
 * OrderFeedbackFragment into the headerInclude container. Both texts are read once from
 * orderLiveData when the view is created and are not observed, so later order changes leave them
 * as they are. Tapping the title posts a "Feature Disabled." error event to the activity-resolved
 * OrderTrackingViewModel.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.dravano.R
import app.dravano.extensions.replaceFragment
import app.databinding.FragmentTitleBinding
import app.order.OrderTrackingViewModel
import app.ui.BaseFragment
import app.viewmodel.ViewModelProviderHelper
import app.viewmodel2.ViewModelFactory
import app.viewmodel2.SingleEvent
import com.app.dravano.data.network.NetworkErrorResponse

class OrderSummaryFragment: BaseFragment() {

    private val orderViewModel: OrderTrackingViewModel by lazy {
        val fragmentActivity = activity
            ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), fragmentActivity, OrderTrackingViewModel::class.java)
    }

    lateinit var binding: FragmentTitleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no order is loaded yet, both texts are set to null.
        binding.titleText.text = orderViewModel.orderLiveData.value?.orderNumber
        binding.headerInclude.labelView.text = orderViewModel.orderLiveData
            .value
            ?.order
            ?.shippingAddress
            ?.location
        replaceFragment(OrderFeedbackFragment(), R.id.headerInclude)
        binding.titleText.setOnClickListener {
            // A new SingleEvent is made on each tap, so each tap posts its own error.
            orderViewModel.errorEvent.value = SingleEvent(NetworkErrorResponse("Feature Disabled."), null)
        }
    }
}
