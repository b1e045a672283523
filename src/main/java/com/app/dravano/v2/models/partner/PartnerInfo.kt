/*
 * Gson model of a partner's voucher code, address, branch-change flag and weekly time slots.
 * getDaySlots expands the time slots into PartnerDaySlot entries, which each render their own
 * hours.
 */
package com.app.dravano.v2.models.partner

import com.app.dravano.application.Constants.Weekday
import com.google.gson.annotations.SerializedName

data class PartnerInfo(
    @SerializedName("voucher_code") val voucherCode: String? = "",
    @SerializedName("address") val address: String? = "",
    @SerializedName("can_change_branch") val canChangeBranch: Boolean = false,
    @SerializedName("time_slots") val timeSlots: PartnerTimeSlot?
){

    /**
     * Always returns seven entries, Monday to Sunday in order; a null timeSlots gives every day a
     * null list, which renders as closed.
     */
    fun getDaySlots() : List<PartnerDaySlot>{
        return mutableListOf<PartnerDaySlot>().apply {
            add(PartnerDaySlot(Weekday.Monday, timeSlots?.monday))
            add(PartnerDaySlot(Weekday.Tuesday, timeSlots?.tuesday))
            add(PartnerDaySlot(Weekday.Wednesday, timeSlots?.wednesday))
            add(PartnerDaySlot(Weekday.Thursday, timeSlots?.thursday))
            add(PartnerDaySlot(Weekday.Friday, timeSlots?.friday))
            add(PartnerDaySlot(Weekday.Saturday, timeSlots?.saturday))
            add(PartnerDaySlot(Weekday.Sunday, timeSlots?.sunday))
        }
    }
}
