/*
 * Sets up the order-tracking screen: it inflates the layout, puts an OrderSummaryFragment into the
 * container view, and attaches a click listener and two LiveData observers tied to
 * OrderTrackingViewModel. The view model is scoped to the host activity, so other fragments that
 * fetch it the same way get the same instance and data.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cardinput.ClickDispatcher
import app.cardinput.DispatchingObserver
import app.dravano.extensions.replaceFragment
import app.order.OrderTrackingViewModel
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import app.databinding.OrderTrackingBinding9
import app.viewmodel.ViewModelProviderHelper

class OrderContainerFragment : BaseFragment() {
    val viewModel: OrderTrackingViewModel by lazy {
        // This throws if read before attach or after detach, because the activity is null then.
        // Once it succeeds, lazy caches the result.
        val owner = this.activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached");
        ViewModelProviderHelper.provide(ViewModelFactory.getInstance(), owner, OrderTrackingViewModel::class.java)
    }
    lateinit var binding: OrderTrackingBinding9
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderTrackingBinding9.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val childFragment = OrderSummaryFragment()
        replaceFragment(childFragment, binding.fragmentContainer.id)
        binding.imageView.setOnClickListener(ClickDispatcher(this))

        // The observers use viewLifecycleOwner, so they stop when the view is destroyed and do not
        // pile up when the view is recreated.
        viewModel.trackingDataLiveData.observe(viewLifecycleOwner,ObserverDispatcher(this@OrderContainerFragment))
        viewModel.orderLiveData.observe(viewLifecycleOwner, DispatchingObserver(this@OrderContainerFragment))
    }
}
