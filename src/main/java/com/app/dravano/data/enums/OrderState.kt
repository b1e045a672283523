/*
 * Maps the server's order status text to constants and turns each constant into text for the user.
 * Gson matches the JSON string against each @SerializedName value, and the same text is kept in
 * status so it can be shown lowercased when no specific message applies. Instance methods group
 * states for completion, tracking and a grocery timer, while the companion builds localized labels
 * and summaries from a Context. The summary builders share one shape: an explicit state overrides
 * the one carried by the order or response, a missing state gives the unknown message, and a
 * missing order or response gives a generic message naming the state.
 */
package com.app.dravano.data.enums

import android.content.Context
import com.app.dravano.R
import com.app.dravano.data.bo.ActiveOrdersResponse
import com.app.dravano.data.bo.Order
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import dates.ServerTimeUtils

/**
 * Gson yields null for status text matching none of these names, so the companion functions take
 * OrderState? and fall back to a default text when it is null.
 */
enum class OrderState(val status: String) {
    @SerializedName("Invalid")
    INVALID("Invalid"),

    @SerializedName("Unverified")
    UNVERIFIED("Unverified"),

    @SerializedName("Frozen")
    FROZEN("Frozen"),

    @SerializedName("Problem")
    PROBLEM("Problem"),

    @SerializedName("Cancelled")
    CANCELLED("Cancelled"),

    @SerializedName("Failed")
    FAILED("Failed"),

    @SerializedName("Pending")
    PENDING("Pending"),

    @SerializedName("Assigned")
    ASSIGNED("Assigned"),

    @SerializedName("Processing")
    PROCESSING("Processing"),

    @SerializedName("Ready at restaurant")
    READY_AT_RESTAURANT("Ready at restaurant"),

    @SerializedName("Ready for pickup")
    READY_FOR_PICK_UP("Ready for pickup"),

    @SerializedName("Picked up")
    PICKED_UP("Picked up"),

    @SerializedName("Picked Up By Customer")
    PICKED_UP_BY_CUSTOMER("Picked Up By Customer"),

    @SerializedName("Rider on the way")
    RIDER_ON_THE_WAY("Rider on the way"),

    @SerializedName("Delivered")
    DELIVERED("Delivered"),

    @SerializedName("Skip")
    SKIP("Skip");

    /**
     * Terminal states only; PICKED_UP_BY_CUSTOMER and SKIP are not counted here, so they return
     * false.
     */
    fun isComplete(): Boolean {
        return when (this) {
            DELIVERED, PROBLEM, FAILED, FROZEN, CANCELLED -> true
            else -> false
        }
    }

    /**
     * True for the eight in-progress states; the terminal states plus INVALID,
     * PICKED_UP_BY_CUSTOMER and SKIP return false.
     */
    fun isOrderNeedToBeTracked(): Boolean {
        return this == PENDING ||
                this == PROCESSING ||
                this == UNVERIFIED ||
                this == ASSIGNED ||
                this == READY_AT_RESTAURANT ||
                this == READY_FOR_PICK_UP ||
                this == PICKED_UP ||
                this == RIDER_ON_THE_WAY
    }

    /**
     * True once the rider has the order (PICKED_UP or RIDER_ON_THE_WAY) and for every state
     * isComplete accepts.
     */
    fun showGroceryTimer(): Boolean {
        return when (this) {
            RIDER_ON_THE_WAY, PICKED_UP -> true
            else -> isComplete()
        }
    }

    companion object {

        /**
         * Only DELIVERED and CANCELLED get their own label; every other state, and null, reads as
         * still processing.
         */
        fun getFoodOrderStatus(context: Context, state: OrderState?): String {
            return when (state) {
                DELIVERED -> context.getString(R.string.order_state_delivered)
                CANCELLED -> context.getString(R.string.order_state_cancelled)
                else -> context.getString(R.string.order_state_processing_order)
            }
        }

        /**
         * Buckets states into processing, cancelled, preparing, on the way and delivered. PROBLEM,
         * PICKED_UP_BY_CUSTOMER and SKIP fall through to their raw status text, and a null state
         * falls through to an empty string because the when has no null branch.
         */
        fun getGroceryOrderStatus(context: Context, state: OrderState?): String {
            return when (state) {
                INVALID, FROZEN, PENDING, UNVERIFIED -> context.getString(R.string.order_state_processing_order)
                FAILED, CANCELLED -> context.getString(R.string.order_state_cancelled)
                ASSIGNED, READY_AT_RESTAURANT, READY_FOR_PICK_UP, PROCESSING -> {
                    context.getString(R.string.order_status_preparing_order)
                }

                PICKED_UP, RIDER_ON_THE_WAY -> {
                    context.getString(R.string.order_state_speeding_your_way)
                }

                DELIVERED -> context.getString(R.string.order_state_delivered)
                else -> state?.status ?: ""
            }
        }

        /**
         * Returns fixed English text rather than string resources, so the result does not change
         * with the Context locale; only DELIVERED and CANCELLED differ from the placed message.
         */
        fun getRamadanStatus(orderState: OrderState): String {
            return when (orderState) {
                DELIVERED -> "Order delivered"
                CANCELLED -> "Order cancelled"
                else -> "Order placed"
            }
        }

        fun getStoreHomeWidgetSummary(
            context: Context,
            response: ActiveOrdersResponse?,
            state: OrderState?
        ): String {
            // The explicit state wins; the response's status is used only when state is null.
            val orderState = state ?: response?.orderStatus
            return if (orderState == null) {
                context.getString(R.string.order_state_summary_unknown)
            } else if (response == null) {
                // With a state but no response, READY_FOR_PICK_UP for example passes "ready for
                // pickup" as the format argument; Locale.ENGLISH keeps the lowercasing independent
                // of the device language.
                context.getString(
                    R.string.message_order_is_in_general_state,
                    orderState.status.lowercase(Locale.ENGLISH)
                )
            } else {
                when (orderState) {
                    // FAILED is grouped with the waiting states here, whereas getGrocerySummary
                    // treats it as cancelled.
                    INVALID, FROZEN, FAILED, PENDING, UNVERIFIED -> {
                        context.getString(R.string.message_store_home_order_qr_description)
                    }

                    ASSIGNED, READY_AT_RESTAURANT, READY_FOR_PICK_UP, PROCESSING -> {
                        context.getString(R.string.message_store_home_order_qr_description_ready)
                    }

                    PICKED_UP, RIDER_ON_THE_WAY -> {
                        context.getString(R.string.message_store_home_order_qr_description_running)
                    }

                    PICKED_UP_BY_CUSTOMER, DELIVERED -> {
                        context.getString(R.string.description_order_grocery_container_order_delivered)
                    }

                    CANCELLED -> {
                        context.getString(R.string.message_you_order_cancel_already)
                    }

                    else -> {
                        // Reached for PROBLEM and SKIP, which have no dedicated widget message.
                        context.getString(
                            R.string.description_order_in_general_state,
                            orderState.status.lowercase(Locale.ENGLISH)
                        )
                    }
                }
            }
        }

        fun getGrocerySummary(context: Context, order: Order?, state: OrderState?): String {
            // Same precedence as the widget summary: state first, then order.orderState, then the
            // unknown message; only the set of messages differs.
            val orderState = state ?: order?.orderState
            return if (orderState == null) {
                context.getString(R.string.order_state_summary_unknown)
            } else if (order == null) {
                context.getString(
                    R.string.message_order_is_in_general_state,
                    orderState.status.lowercase(Locale.ENGLISH)
                )
            } else {
                when (orderState) {
                    INVALID, FROZEN, PENDING, UNVERIFIED -> {
                        context.getString(R.string.description_order_grocery_container_order_placed)
                    }

                    FAILED, CANCELLED -> context.getString(R.string.message_you_order_cancel_already)
                    ASSIGNED, READY_AT_RESTAURANT, READY_FOR_PICK_UP, PROCESSING -> {
                        context.getString(R.string.description_order_grocery_container_order_packaging)
                    }

                    PICKED_UP, RIDER_ON_THE_WAY -> context.getString(R.string.description_order_grocery_container_order_running)
                    PICKED_UP_BY_CUSTOMER, DELIVERED -> context.getString(R.string.description_order_grocery_container_order_delivered)
                    else -> context.getString(
                        R.string.description_order_in_general_state,
                        orderState.status.lowercase(Locale.ENGLISH)
                    )
                }
            }
        }

        fun getSummary(context: Context, order: Order?, state: OrderState?): String {
            // Same fallback order as the other summaries; once an order is present the text
            // depends on both the state and the order's partnerCategory.
            val orderState = state ?: order?.orderState
            return if (orderState == null) {
                context.getString(R.string.order_state_summary_unknown)
            } else if (order == null) {
                context.getString(
                    R.string.message_order_is_in_general_state,
                    orderState.status.lowercase(Locale.ENGLISH)
                )
            } else {
                when (orderState) {
                    // Eleven in-progress states, FAILED included, share one message chosen by
                    // partner category; PROBLEM and SKIP go to the general-state branch at the
                    // end.
                    INVALID, FROZEN, FAILED, PENDING, UNVERIFIED, ASSIGNED, READY_AT_RESTAURANT, READY_FOR_PICK_UP, PICKED_UP, RIDER_ON_THE_WAY, PROCESSING -> {
                        when {
                            order.partnerCategory == PartnerCategory.XOOM -> {
                                context.getString(
                                    R.string.description_order_express_running,
                                    order.getPartnerName(context)
                                )
                            }

                            order.partnerCategory == PartnerCategory.FOOD -> {
                                context.getString(R.string.message_restaurant_preparing)
                            }

                            order.partnerCategory == PartnerCategory.RAMADAN -> {
                                context.getString(R.string.description_order_running)
                            }

                            order.partnerCategory == PartnerCategory.GIFT -> {
                                // Date part of the gift message, with English day and month names;
                                // empty when promiseTime is null.
                                val deliveryDate = order.promiseTime?.let {
                                    val calendar = Calendar.getInstance()
                                    ServerTimeUtils.setTimestamp(calendar, it.toLong())
                                    SimpleDateFormat("EEEE, dd MMMM", Locale.ENGLISH).format(calendar.time)
                                } ?: ""

                                // Start of the delivery window is the promise time itself,
                                // rendered by ServerTimeUtils.formatTime.
                                val fromTime = order.promiseTime?.toLong() ?: 0L
                                val fromCalendar = Calendar.getInstance()
                                ServerTimeUtils.setTimestamp(fromCalendar, fromTime)
                                val deliveryFrom = ServerTimeUtils.formatTime(fromCalendar)

                                // Delivery window ends three hours after the promised time
                                val toTime = order.promiseTime?.toLong() ?: 0L
                                val toCalendar = Calendar.getInstance()
                                ServerTimeUtils.setTimestamp(toCalendar, toTime)
                                // For a promise time shown as 2:00 PM the end is 5:00 PM;
                                // Calendar.add rolls into the next day when the window crosses
                                // midnight.
                                toCalendar.add(Calendar.HOUR, 3)
                                val deliveryTo = ServerTimeUtils.formatTime(toCalendar)

                                // Format arguments are the date, window start and window end, in
                                // that order.
                                context.getString(
                                    R.string.message_status_delivery,
                                    deliveryDate,
                                    deliveryFrom,
                                    deliveryTo
                                )
                            }

                            order.partnerCategory == PartnerCategory.FESTIVAL -> {
                                // Shows festival-specific text from the order, or nothing when
                                // festivalData or its deliveryText is null.
                                order.festivalData?.deliveryText ?: ""
                            }

                            else -> {
                                // Prefers the partner's own name and calls getPartnerName only
                                // when partner or its name is null.
                                val partner =
                                    order.partner?.name ?: order.getPartnerName(context)
                                context.getString(
                                    R.string.description_orders_packaging,
                                    partner
                                )
                            }
                        }
                    }

                    PICKED_UP_BY_CUSTOMER, DELIVERED -> {
                        val deliveryTime = order.order.deliveryTime
                        // Server delivery time is in UTC
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                        // Without the UTC zone the parser would read the server time as
                        // device-local and shift the displayed time.
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        var value: Pair<String, String>? = null
                        try {
                            val date = format.parse(deliveryTime)
                            if (date != null) {
                                // The output formatters use the device's default time zone, so a
                                // UTC 14:30:00 appears as 04:30 PM on a UTC+2 device, with the
                                // date written as "MMMM dd, yyyy".
                                value = Pair(
                                    SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(date),
                                    SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date)
                                )
                            }
                        } catch (e: Exception) {
                            // A ParseException or any other failure while parsing leaves value
                            // null, so the generic delivered message is used instead.
                            e.printStackTrace()
                        }
                        if (value == null) {
                            context.getString(R.string.message_you_order_delivery_already)
                        } else {
                            context.getString(
                                R.string.description_orders_date,
                                value.first,
                                value.second
                            )
                        }
                    }

                    CANCELLED -> {
                        // When cancelTime is null no date is built and the generic cancelled
                        // message is shown.
                        val data = order.order.cancelTime
                        var value: Pair<String, String>? = null
                        if (data != null) {
                            val cancelTime = data.toLong()
                            try {
                                val calendar = Calendar.getInstance()
                                ServerTimeUtils.setTimestamp(calendar, cancelTime)
                                // First item is the day as "dd MMM yyyy", second the clock time
                                // from ServerTimeUtils.formatClockTime; both fill
                                // description_orders_date just as in the delivered branch.
                                value = Pair(
                                    SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.time),
                                    ServerTimeUtils.formatClockTime(calendar)
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        if (value == null) context.getString(R.string.message_you_order_cancel_already)
                        else context.getString(
                            R.string.description_orders_date,
                            value.first,
                            value.second
                        )
                    }

                    else -> context.getString(
                        R.string.description_order_in_general_state,
                        orderState.status.lowercase(Locale.ENGLISH)
                    )
                }
            }
        }

    }

}
