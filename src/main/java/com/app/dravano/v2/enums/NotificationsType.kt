/*
 * Enum of notification kinds, each pairing a displayed type label with a drawable resource for its
 * icon.
 */
package com.app.dravano.v2.enums

import com.app.dravano.R

enum class NotificationsType(val type: String, val drawableId: Int) {

    REVIEWS(type = "Order Delivered",R.drawable.ic_notifications_order_delivered),

    ORDER_PICKED_UP(type = "Order Picked up", R.drawable.ic_notifications_order_picked),

    ORDER_PROCESSING(type = "Order Processing", R.drawable.ic_notifications_order_processing),

    ORDER_ON_THE_WAY(type = "Order Rider on the way",R.drawable.ic_notifications_out_for_delivery),

    /**
     * ORDER_CANCELLED and ORDER_FAILED share one icon, as do the two XOOM entries.
     */
    ORDER_CANCELLED(type = "Order Cancelled",R.drawable.ic_notifications_cancell),

    ORDER_FAILED(type = "Order Failed",R.drawable.ic_notifications_cancell),

    WALLET_TOP_UP(type = "Dravano Cash Top Up", R.drawable.ic_notifications_almost_there),

    XOOM_SUBSCRIPTION(type = "XOOM Subscribed", R.drawable.xoom_header),

    XOOM_EXPIRE_SUBSCRIPTION(type = "XOOM Expiring Soon", R.drawable.xoom_header),

    DRAVANO_POP(type = "DravanoPOP Cash Top Up", R.drawable.ic_pop_wallet_top_up),

    RAMADAN_ORDER(type = "Ramadan Order", R.drawable.ramadan_box),

    DAIRY(type = "Milk Subscription", 2131231556),

    REFERRAL_MESSAGE(type = "Sent you a message", R.drawable.ic_referral_code),

    MISC(type = "Misc",R.drawable.logo_dravano_notification);


    companion object {
        /**
         * Matches the label exactly and with case; any unmatched label, including the empty
         * string, gives MISC, so the result is never null.
         */
        fun find(type: String): NotificationsType = values().find { type == it.type } ?: MISC
    }

}
