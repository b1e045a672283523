/*
 * Shows an order's tracking timeline on top of the shared order tracking base fragment.
 * onCreateView builds the binding and its wrapper and must run before onViewCreated. onViewCreated
 * then sets up the toolbar, the divider-separated timeline list and the support link, and starts
 * observing the order data. A click on the support text goes through BackClickListener, which
 * opens the chat dialog with the user's login state.
 */
package app.ramadan.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import app.dispatch.OrderTrackingFragment as BaseOrderFragment
import app.dispatch.ObserverDispatcher
import app.dispatch.OrderTrackingViews
import app.cardinput.ClickDispatcher
import compat.ContextColors
import app.databinding.OrderTrackingBinding4
import app.order.adapter.OrderLineListAdapter

class OrderStatusFragment : BaseOrderFragment<OrderTrackingBinding4>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderTrackingBinding4.inflate(inflater, container, false)
        orderTrackingBinding = OrderTrackingViews(binding)
        // bindingLazy is only a lazy reference to praLayout through the wrapper, so the layout is
        // resolved on first use, not here.
        bindingLazy = lazy { orderTrackingBinding.praLayout }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarDefault(binding.toolbarContainer)
        postTitle(getString(2131952808))
        binding.toolbarContainer.toolbar.setNavigationOnClickListener(ClickDispatcher(this))
        binding.timelineList.apply {
            adapter = this@OrderStatusFragment.itemsAdapter
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // If the divider drawable is not found, the decoration keeps its default
                    // divider.
                    ContextColors.getDrawable(requireContext(), 2131231793)?.let { drawable ->
                        setDrawable(drawable)
                    }
                }
            )
        }
        binding.supportText.setOnClickListener(BackClickListener(this))
        viewModel.orderLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this))
    }

    /**
     * Built on first access, which onViewCreated triggers; it calls requireContext, so reading it
     * before the fragment is attached would throw.
     */
    val itemsAdapter: OrderLineListAdapter by lazy {
        OrderLineListAdapter(requireContext(), false)
    }
}
