/*
 * Shows one order's live status: a subtitle with a delivery or cancel time, a status line, a
 * summary title and four images whose drawables and visibility follow the order state. bindOrder
 * stores the order. On the first call only, it creates the tracking holder and asks the delegate's
 * view model to show tracking. updateTracking redraws subtitle, status, title and images from one
 * tracking value. Resume and window attach run startTracking, pause and detach post stopTracking
 * ten seconds later, destroy runs it at once, and a reentrant lock guards the tracker field.
 */
package com.app.dravano.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import compat.ContextColors
import com.app.dravano.R
import com.app.dravano.data.bo.LiveOrder
import com.app.dravano.data.bo.Order
import com.app.dravano.data.enums.OrderState
import com.app.dravano.data.models.OrderTracking
import app.utils.date.setTimestamp
import dates.toDateTimeStringWithSpace
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import app.databinding.FourImageSpaceBinding
import app.order.OrderTrackingViewModel
import ui.widgets.callbacks.TrackingStateHolder

class OrderTrackingView : ConstraintLayout, LifecycleObserver {

    /**
     * Reentrant, so startTracking can take it again while bindOrder already holds it on the same
     * thread.
     */
    private val lock = ReentrantLock()

    /**
     * Null until the first bindOrder; later binds keep this first holder and its order id.
     */
    private var tracker: TrackingStateHolder<*, out OrderTracking>? = null
    /**
     * Last bound order; updateTracking replaces it only when the tracking value is itself an
     * Order, and reads delivery and cancel times from here.
     */
    private var order: Order? = null
    /**
     * One shared instance, so removeCallbacks in startTracking finds and drops the exact runnable
     * that was posted.
     */
    private val stopTrackingRunnable = Runnable { stopTracking() }

    private lateinit var binding: FourImageSpaceBinding

    /**
     * Without a LifecycleOwner context no observer is added, so only window attach and detach
     * start and stop tracking.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FourImageSpaceBinding.inflate(LayoutInflater.from(context), this, true)

        context.theme.obtainStyledAttributes(attrs, R.styleable.OrderTrackingView, 0, 0).recycle()

        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * View returns no handler when not attached to a window, so the stop runs at once; otherwise
     * it is posted 10000 ms later, and a resume within ten seconds cancels it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun scheduleStopTracking() {
        val handler = handler
        if (handler == null) {
            stopTracking()
        } else {
            handler.postDelayed(
                stopTrackingRunnable,
                10000L
            )
        }
    }

    private fun setOrderDeliveryTimeText(text: String) {
        binding.subtitleText.text = text
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun startTracking() {
        // Clears only the delayed stop posted on pause.
        handler?.removeCallbacks(stopTrackingRunnable)

        // A view that is not attached is stopped even on resume; an attached view with no tracker
        // returns early.
        lock.withLock {
            if (!isAttachedToWindow) {
                stopTracking()
            } else if (tracker == null) {
                return
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun stopTracking() {
        lock.withLock {
        }
    }

    /**
     * Each call replaces the stored order, but only the call that finds tracker null creates the
     * holder, starts tracking and calls showTracking; a later order id does not rebuild the
     * holder.
     */
    fun bindOrder(order: Order, delegate: OrderTrackingDelegate<String, LiveOrder>) {
        this.order = order

        val orderId = order.order.orderNumber
        var trackerReady = false
        lock.withLock {
            if (tracker == null) {
                tracker = TrackingStateHolder(this, orderId, delegate, 0L, 10L)
                startTracking()
                trackerReady = true
            }
        }

        // Runs after the lock is released and only when this call created the holder; the delegate
        // must be an OrderTrackingViewModel, or the cast throws ClassCastException.
        if (trackerReady) {
            (delegate as OrderTrackingViewModel).showTracking(this, order)
        }
    }

    /**
     * Shows or hides all five views together; the PICKED_UP branch below relies on calling this
     * first and then hiding two of them.
     */
    fun setProgressVisible(progressVisible: Boolean) {
        binding.imageLogo.visibility = if (progressVisible) VISIBLE else GONE
        binding.spacer.visibility = if (progressVisible) VISIBLE else GONE
        binding.imageBanner.visibility = if (progressVisible) VISIBLE else GONE
        binding.imageIcon.visibility = if (progressVisible) VISIBLE else GONE
        binding.imageBadge.visibility = if (progressVisible) VISIBLE else GONE
    }

    /**
     * A null orderState takes the running-text branch, gets blue_black, and falls to the else of
     * the when, so the images keep their previous drawables.
     */
    fun updateTracking(order: OrderTracking) {
        this.order = order as? Order ?: this.order

        // States that report complete show a date and time; every other state shows the running
        // text built from estDeliveryTime.
        if (order.orderState != null && order.orderState.isComplete()) {
            val orderState = order.orderState
            val deliveryTime: String = this.order?.order?.deliveryTime ?: ""
            val orderCancelTime = this.order?.order?.cancelTime

            val timeText = if (orderState == null) {
                context.getString(R.string.default_time)
            } else {
                // A cancel time takes precedence over the delivery time; only one of the two is
                // ever formatted.
                val dateTime = if (orderCancelTime != null) {
                    try {
                        val calendar = Calendar.getInstance()
                        calendar.setTimestamp(orderCancelTime)

                        val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time)
                        val formattedTime = calendar.toDateTimeStringWithSpace()

                        Pair(formattedDate, formattedTime)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } else {
                    // Delivery time is read as UTC, while both output formatters use the device
                    // default zone, so the shown clock time is converted to local time.
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }

                    try {
                        // Text that does not match the pattern throws ParseException, caught
                        // below, which yields null.
                        val date = dateFormat.parse(deliveryTime)
                        date?.let {
                            val formattedDate = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(it)
                            val formattedTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(it)
                            Pair(formattedDate, formattedTime)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

                // With no usable time the subtitle falls back to the state's status text;
                // otherwise eta_format gets the date first and a 12-hour time such as 04:30 PM
                // second.
                if (dateTime == null) {
                    OrderState.getGroceryOrderStatus(context, orderState)
                } else {
                    context.getString(R.string.eta_format, dateTime.first, dateTime.second)
                }
            }

            setOrderDeliveryTimeText(timeText)
        }
        else {
            val text = resources.getString(R.string.order_status_running, order.estDeliveryTime)
            setOrderDeliveryTimeText(text)
        }

        // Six in-transit or finished states get overlay_80; every other state, null included, gets
        // blue_black.
        binding.root.setBackgroundColor(
            if (order.orderState != OrderState.DELIVERED &&
                order.orderState != OrderState.PICKED_UP_BY_CUSTOMER &&
                order.orderState != OrderState.CANCELLED &&
                order.orderState != OrderState.FAILED &&
                order.orderState != OrderState.RIDER_ON_THE_WAY &&
                order.orderState != OrderState.PICKED_UP
            )
                ContextColors.getColor(context, R.color.blue_black) else
                ContextColors.getColor(context, R.color.overlay_80))

        binding.actionText.text = OrderState.getGroceryOrderStatus(context, order.orderState)
        // Only CANCELLED turns the status line red.
        if (order.orderState != null && order.orderState == OrderState.CANCELLED) {
            binding.actionText.setTextColor(ContextColors.getColor(context, R.color.status_red))
        } else {
            binding.actionText.setTextColor(ContextColors.getColor(context, R.color.completed_date_color))
        }

        // this.order is the tracking value when that is an Order, otherwise the last bound order.
        binding.titleText.text = OrderState.getGrocerySummary(context, this.order, order.orderState)

        when (order.orderState) {
            OrderState.UNVERIFIED,
            OrderState.PENDING,
            OrderState.INVALID,
            OrderState.FROZEN,
            OrderState.PROBLEM,
            OrderState.SKIP -> {
                setProgressVisible(true)
                binding.imageLogo.setImageResource(R.drawable.ic_time)
                binding.imageBanner.setImageResource(R.drawable.bg_circle)
                binding.imageIcon.setImageResource(R.drawable.bg_rectangle)
                binding.imageBadge.setImageResource(R.drawable.bg_rectangle)
            }

            OrderState.PROCESSING,
            OrderState.ASSIGNED,
            OrderState.READY_AT_RESTAURANT,
            OrderState.READY_FOR_PICK_UP -> {
                setProgressVisible(true)
                binding.imageLogo.setImageResource(R.drawable.ic_grocery)
                binding.imageBanner.setImageResource(R.drawable.bg_circle)
                binding.imageIcon.setImageResource(R.drawable.bg_circle)
                binding.imageBadge.setImageResource(R.drawable.bg_rectangle)
            }

            // Order matters: setProgressVisible(true) first shows all five views, then logo and
            // spacer are hidden, leaving three circles.
            OrderState.PICKED_UP,
            OrderState.RIDER_ON_THE_WAY -> {
                setProgressVisible(true)
                binding.imageLogo.visibility = View.GONE
                binding.spacer.visibility = View.GONE
                binding.imageBanner.setImageResource(R.drawable.bg_circle)
                binding.imageIcon.setImageResource(R.drawable.bg_circle)
                binding.imageBadge.setImageResource(R.drawable.bg_circle)
            }

            // Finished states hide all five images and leave their drawables unchanged.
            OrderState.DELIVERED,
            OrderState.PICKED_UP_BY_CUSTOMER,
            OrderState.CANCELLED,
            OrderState.FAILED -> {
                setProgressVisible(false)
            }

            else -> Unit
        }
    }

    /**
     * Attach goes through the same checks as resume.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startTracking()
    }

    /**
     * Detach takes the same delayed path as pause rather than stopping at once.
     */
    override fun onDetachedFromWindow() {
        scheduleStopTracking()
        super.onDetachedFromWindow()
    }

    interface OrderTrackingDelegate<C, T : OrderTracking>

    /**
     * Calls stopTracking on the given view immediately, with no posting or delay.
     */
    companion object {
        /**
         * The delayed stop that scheduleStopTracking posts on the view's handler.
         */
        fun stopTrackingFromHandler(view: OrderTrackingView) = view.stopTracking()
    }
}
