/*
 * Models an active prescription from JSON, passing its rejection reason to the tracking card as
 * feedback and offering pharmacy name and expiry helpers.
 */
package com.app.dravano.v2.models.pharma

import com.app.dravano.ui.widgets.PrescriptionTrackingCardView
import com.google.gson.annotations.SerializedName

import java.util.Calendar

data class ActivePrescription(
    @SerializedName("id")
    val id: Long,
    @SerializedName("partner")
    val partner: ActivePrescriptionPartner,
    @SerializedName("reference_number")
    val referenceNumber: String,
    @SerializedName("special_instructions")
    val specialInstructions: String?,
    @SerializedName("is_seen_by_roger")
    val isSeenByRoger: Boolean?,
    @SerializedName("expiry_at")
    val expiryAt: Long?,
    @SerializedName("status")
    val status: ActivePrescriptionStatus?,
    @SerializedName("rejection_reason")
    val rejectionReason: String?
) : PrescriptionTrackingCardView.FeedbackProvider {
    /**
     * Returns the raw reason, so a blank string still reaches the card even when
     * isFeedbackReceived reports false.
     */
    override val feedback: String? get() = rejectionReason

    fun getPharmacyName(): String = partner.name

    // Falls back to the current time when no expiry is set
    fun getExpiryTime(): Long = expiryAt ?: Calendar.getInstance().timeInMillis

    /**
     * A null or blank reason, such as "  ", gives false; any visible text gives true.
     */
    fun isFeedbackReceived(): Boolean = rejectionReason?.isNotBlank() ?: false
}
