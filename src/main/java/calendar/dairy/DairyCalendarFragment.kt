/*
 * Shows a month calendar of dairy deliveries, with a panel below it for the chosen day. That panel
 * is an editor for an open delivery dated today or later, and a read-only status view otherwise.
 * Launch arguments seed the calendar view model. Two DairyCalendarObserver instances react to the
 * deliveries map and to the selected date: the map observer builds the calendar once, and
 * selectDay swaps the panel. The editor reports changes back through deliveryClickListener, which
 * either writes the new delivery into the map or re-posts the selected date so the observer
 * redraws that day.
 */
package calendar.dairy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.dravano.extensions.replaceFragment
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.NextDeliveryModel
import app.pelviren.tour.DispatchingObserver
import app.dairy.skip.DeliveryStatusFragment
import app.dairy.skip.EditDeliveryFragment
import app.ui.BaseFragment
import app.viewmodel2.ViewModelFactory
import com.app.dravano.data.enums.OrderState
import java.time.LocalDate
import java.util.Calendar
import app.databinding.ScreenCalendarBaseBinding
import dates.ServerTimeUtils
import app.viewmodel.ViewModelProviderHelper
import milk.calendar.DailyDeliveryBinder

class DairyCalendarFragment : BaseFragment() {

    val viewModel: CalendarViewModel by lazy {
        ViewModelProviderHelper.createViewModel(ViewModelFactory.getInstance(), this, CalendarViewModel::class.java)
    }

    lateinit var binding: ScreenCalendarBaseBinding

    /**
     * Stays null until the first deliveries map arrives. DairyCalendarObserver treats null as the
     * signal to set up the calendar, and nothing here resets it.
     */
    var dayBinder: DailyDeliveryBinder? = null

    /**
     * Set in onViewCreated and handed to each new EditDeliveryFragment, so edits made in the
     * editor flow back into this screen's deliveries map.
     */
    var deliveryClickListener: ((DailyDeliveryModel?) -> Unit)? = null
    /**
     * Cached panels. selectDay reuses one only while the container still holds a fragment of the
     * same type; otherwise it builds a new one.
     */
    var nextDeliveryFragment: EditDeliveryFragment? = null
    var deliveryDetailFragment: DeliveryStatusFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenCalendarBaseBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bundle.getInt never yields null, so when arguments exist a missing key still sets 0 here
        // and for PARTNER_ID. Only the getString call can skip its update.
        arguments?.getInt("MAX_QUANTITY")?.let { viewModel.maxQuantity = it }
        arguments?.getString("UOM")?.let { viewModel.updateUom(it) }
        arguments?.getInt("PARTNER_ID")?.let { viewModel.partnerId.set(it) }

        binding.screenInfo.observeState(viewLifecycleOwner, viewModel.loadState)

        // Kind NO_VALUE (0) routes map emissions to calendar setup, while the selectedDate
        // observer below uses kind 1 to redraw single dates.
        viewModel.deliveriesByDate.observe(viewLifecycleOwner,DairyCalendarObserver(this,NO_VALUE))

        viewModel.loadState.observe(viewLifecycleOwner, DispatchingObserver(this))

        viewModel.selectedDate.observe(viewLifecycleOwner,DairyCalendarObserver(this,1))

        // If the edited delivery differs from the stored one for its day, it replaces the map
        // entry in place, which emits no new LiveData value. If it matches, setting selectedDate
        // makes the date observer redraw that day's cell.
        deliveryClickListener = { deliveryInfo ->
            deliveryInfo?.also { deliveryModel ->
                val date = ServerTimeUtils.toLocalDate(Calendar.getInstance(), deliveryModel.date)
                if (viewModel.deliveriesByDate.value?.get(date) != deliveryModel) {
                    viewModel.deliveriesByDate.value?.also { it[date] = deliveryModel }
                } else {
                    viewModel.selectedDate.setValue(ServerTimeUtils.toLocalDate(Calendar.getInstance(), deliveryModel.date))
                }
            }
        }

    }

    /**
     * Re-selecting the current day does nothing. Otherwise the panel is filled for y, or hidden
     * when y has no delivery, and the calendar is redrawn to move the highlight.
     */
    fun selectDay(y: LocalDate) {
        if (y != viewModel.selectedDay) {
            val selectedItem = viewModel.deliveriesByDate.value?.get(y)
            if (selectedItem != null) {
                binding.deliveryContent.visibility = View.VISIBLE
                val currentFragment =
                    parentFragmentManager.findFragmentById(binding.deliveryContent.id)
                // Deliveries dated today or later that are not complete are editable. For example,
                // a pending delivery today opens the editor, while yesterday's delivery or a
                // completed future one gets the status view.
                if (!y.isBefore(LocalDate.now()) && !selectedItem.deliveryStatus.isComplete()) {
                    // A new editor is built when the container holds another fragment or none was
                    // cached. Its arguments turn auto-fetch off so it shows exactly the tapped
                    // delivery.
                    if (currentFragment !is EditDeliveryFragment || nextDeliveryFragment == null) {
                        val args =
                            NextDeliveryModel(
                                viewModel.partnerId.get(),
                                deliveryInfo = selectedItem,
                            )
                        val partnerId = viewModel.partnerId.get()
                        val maxQuantity = viewModel.maxQuantity
                        val uom = viewModel.UOM
                        val editFragment = EditDeliveryFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("DELIVERY_INFO", args)
                                putString("noNextDeliveryMessage", null)
                                putInt("PARTNER_ID", partnerId)
                                putInt("MAX_QUANTITY", maxQuantity)
                                putString("UOM", uom)
                                putBoolean("autoFetchNextDelivery", false)
                            }
                            deliveryChangedListener = deliveryClickListener
                            // Once the editor attaches, the info area follows the editor's own
                            // load state instead of the calendar's.
                            attachListener = {
                                this@DairyCalendarFragment.binding.screenInfo.observeState(
                                    this@DairyCalendarFragment.viewLifecycleOwner,
                                    this.viewModel.loadState
                                )
                            }
                        }
                        nextDeliveryFragment = editFragment
                        replaceFragment(editFragment, binding.deliveryContent.id)
                    } else {
                        (currentFragment as EditDeliveryFragment).apply {
                            // Inside apply, viewModel resolves to the reused editor's own model,
                            // so the tapped delivery is swapped into it and redisplayed with
                            // defaults.
                            viewModel.deliveries.value?.deliveryInfo = selectedItem
                            viewModel.deliveries.value?.also { deliveryModel ->
                                viewModel.showDeliveryWithDefaults(deliveryModel)
                            }
                        }
                    }
                } else {
                    val detailFragment = deliveryDetailFragment
                    // Same reuse rule as the editor: a fresh status fragment is built unless one
                    // is cached and currently shown.
                    if (currentFragment !is DeliveryStatusFragment || detailFragment == null) {
                        val status = selectedItem.deliveryStatus.status
                        val time = viewModel.formatTimeSlot(selectedItem.timeSlot)
                        val deliveryVolume =
                            viewModel.formatQuantity(selectedItem.quantity, viewModel.UOM)
                        // The delivery date is held in seconds while formatDate2 takes
                        // milliseconds, so 86400 becomes 86400000.
                        val date = ServerTimeUtils.formatDate2(Calendar.getInstance(), selectedItem.date * 1000L)
                        val statusFragment = DeliveryStatusFragment().apply {
                            arguments = bundleOf(
                                "deliveryStatus" to status,
                                "deliveryDate" to date,
                                "deliveryQuantity" to deliveryVolume,
                                "deliveryTime" to time
                            )
                        }
                        deliveryDetailFragment = statusFragment
                        replaceFragment(statusFragment,binding.deliveryContent.id)

                    } else {
                        val status = selectedItem.deliveryStatus.status
                        val time = viewModel.formatTimeSlot(selectedItem.timeSlot)
                        val deliveryVolume =
                            viewModel.formatQuantity(selectedItem.quantity, viewModel.UOM)
                        val date = ServerTimeUtils.formatDate2(Calendar.getInstance(), selectedItem.date * 1000L)
                        // Updates the status fragment already on screen in place instead of
                        // replacing it.
                        detailFragment.apply {
                            binding.apply {
                                priceText = status
                                titleText = date
                                subtitleText = deliveryVolume
                                buttonText = time
                            }
                            // Only an exact DELIVERED status text gets the delivered style; every
                            // other status shows as pending.
                            if (status == OrderState.DELIVERED.status) {
                                showDeliveredStatus()
                            } else {
                                showPendingStatus()
                            }
                        }
                    }
                }
            } else {
                // Days without a delivery hide the panel but still become the selected day below.
                binding.deliveryContent.visibility = View.GONE
            }
            // Recorded after the panel work so the check at the top skips repeat taps on this day.
            // The binder's copy drives the highlight when the calendar is redrawn.
            viewModel.selectedDay = y
            dayBinder?.selectedDate = y
            binding.calendarView.notifyCalendarChanged()
        }
    }


    companion object {
        private const val NO_VALUE = 0
    }
}
