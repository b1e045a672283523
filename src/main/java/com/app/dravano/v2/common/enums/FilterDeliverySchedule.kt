/*
 * Enum of delivery-filter options, each holding a label; get returns the constant whose label
 * equals the given string, or NONE when none matches.
 */
package com.app.dravano.v2.common.enums

enum class FilterDeliverySchedule(val value:String) {
    DELIVERY("Dravano"),
    PICKUP("Pickup"),
    SCHEDULE("Schedule"),
    NONE("");

    fun get(value:String): FilterDeliverySchedule {
        return when(value) {
            DELIVERY.value -> DELIVERY
            PICKUP.value -> PICKUP
            SCHEDULE.value -> SCHEDULE
            else -> NONE
        }
    }
}
