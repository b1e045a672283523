package app.orders.tracking

import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.dispatch.OrderTrackingFragment
import app.ramadan.widgets.OrderStatusFragment as RamadanFragment
import app.dravano.extensions.addFragmentToBackStack
import com.app.dravano.application.Constants.LoadingState
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.v2.ui.order.OrderTrackingActivity
import com.app.dravano.R

/**
 * type picks the payload: 0 casts to Order, any other value casts to LoadingState. A payload of
 * the other kind throws on the cast.
 */
class OrderTrackingObserver(val activity: OrderTrackingActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val order: Order? = t as Order?
                order?.let {
                    // Store orders, and restaurant orders once picked up, update the state in place
                    // and start tracking. Every other order is shown as a fragment in R.id.content.
                    if (it.partnerCategory?.isStore == true || it.partnerCategory.isFood && (it.orderState == OrderState.PICKED_UP || it.orderState == OrderState.RIDER_ON_THE_WAY)) {
                        it.orderState?.let { state -> activity.showFragmentForState(state, false) }
                        activity.viewModel.startTrackingIfNeeded()
                    } else if (activity.supportFragmentManager.findFragmentById(R.id.content) !is RamadanFragment) {
                        val partnerCategory: PartnerCategory? = it.partner?.partnerCategory
                        // Errand orders open OrderTrackingFragment. Every other category, a
                        // restaurant's (FOOD) among them, opens RamadanFragment, the food order
                        // tracking page with its items and totals.
                        val fragment= when (partnerCategory) {
                            PartnerCategory.ERRAND -> {
                                OrderTrackingFragment()
                            }
                            else -> {
                                RamadanFragment()
                            }
                        }
                        activity.addFragmentToBackStack(fragment,R.id.content)
                        // A restaurant order is still followed, to go to the map once picked up.
                        if (!it.partnerCategory.isFood) activity.viewModel.orderLiveData.removeObservers(activity)
                    }
                    val category = it.partner?.partnerCategory
                    // This reads the partner's category rather than the order's own. Only
                    // non-store partners get the status bar recolored, and with no category the
                    // window is left untouched.
                    if (category != null && !category.isStore) {
                        activity.window.apply {
                            // Drawing system bar backgrounds and clearing translucent status are
                            // both needed for statusBarColor to take effect.
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                            statusBarColor = ContextCompat.getColor(
                                    activity.applicationContext,
                                    2131100460
                            )
                        }
                    }
                }
            }
            else -> {
                val state: LoadingState? = t as LoadingState?
                activity.binding.progressBar.visibility = if (state == LoadingState.LOADING)
                    View.VISIBLE else View.GONE
            }
        }
    }
}
