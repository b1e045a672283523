/*
 * Raw opening and closing times of one slot, as HH:mm:ss text.
 */
package com.app.dravano.v2.models.partner

data class PartnerHourSlot(val from: String? = "", val to: String? = "")
