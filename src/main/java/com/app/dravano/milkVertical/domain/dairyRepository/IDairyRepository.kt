/*
 * Declares the dairy repository contract, where each call returns a Flow that emits a typed server
 * result for invoices, partner products, subscriptions, deliveries, reports, time slots or
 * payments. Callers collect the Flow to get the result, and when the work runs depends on the
 * implementation. Payment handling is split across getPaymentOptions, getCalviTixMethods, payNow
 * and fetchPaymentHistory.
 */
package com.app.dravano.milkVertical.domain.dairyRepository

import com.app.dravano.milkVertical.data.model.remote.common.TimeSlotsResponse
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup
import com.app.dravano.milkVertical.data.model.remote.dairyCancelSubscription.response.CancelSubscriptionResponse
import com.app.dravano.milkVertical.data.model.remote.dairyCreateSubscription.CreateSubscriptionRequest
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairySubscriptionResponse
import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport
import com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request.ModifySubscriptionRequest
import com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request.SubscriptionPaymentRequest
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request.DairyPartnerDetailsRequest
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request.EditDailyDeliveryRequest
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse
import com.app.dravano.milkVertical.data.model.remote.invoice.request.InvoicePayNowRequest
import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoice
import com.app.dravano.milkVertical.data.model.remote.invoice.response.InvoicePayNowResponse
import com.app.dravano.milkVertical.data.model.remote.payment.CalviTixMethodsResponse
import com.app.dravano.milkVertical.data.model.remote.payment.CalviTixOptionsResponse
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.flow.Flow
import app.payment.history.CalviTixHistoryResponse

interface IDairyRepository {

    /**
     * Only invoiceId is required; month, invoiceType and year are nullable, so callers may leave
     * them out.
     */
    fun getDairyInvoice(
        invoiceId: String,
        month: Int?,
        invoiceType: String?,
        year: Int?
    ): Flow<DairyInvoice>

    fun fetchDairyPartnerWithProducts(request: DairyPartnerDetailsRequest):
            Flow<DairyPartnerDetailsResponse>

    /**
     * Emits a Basket rather than a subscription model, and passes isForMenuInvoice to the
     * implementation as a mode flag.
     */
    fun setupSubscription(
        createSubscriptionRequest: CreateSubscriptionRequest,
        isForMenuInvoice: Boolean
    ): Flow<Basket>

    fun getSubscription(): Flow<DairySubscriptionResponse>

    /**
     * Takes an Int deliveryId, as updateDailyDelivery does, and emits the DailyDeliveryModel for
     * that delivery.
     */
    fun skipDailyDelivery(deliveryId: Int): Flow<DailyDeliveryModel>

    fun getCalendarListing(): Flow<ArrayList<DailyDeliveryModel>>

    fun getDeliveryHistoryReports(): Flow<List<DairyReportsMonthGroup<CyvoLiaReport>>>

    /**
     * isServerResults defaults to false, so a call with no argument takes the false path of the
     * implementation.
     */
    fun getDeliveryNutrientReports(isServerResults: Boolean = false): Flow<List<DairyReportsMonthGroup<VelroDexReport>>>

    fun getTimeSlots(dairyPartnerId: Int): Flow<TimeSlotsResponse>

    fun getPaymentOptions(body: SubscriptionPaymentRequest): Flow<CalviTixOptionsResponse>

    fun updateDailyDelivery(
        deliveryId: Int,
        editDailyDeliveryRequest: EditDailyDeliveryRequest
    ): Flow<DailyDeliveryModel>

    /**
     * The subscription id is a String here, unlike the Int ids used for deliveries.
     */
    fun cancelSubscription(id: String): Flow<CancelSubscriptionResponse>

    /**
     * Emits Any, so collectors get no typed result; the parameter named partnerId carries the
     * whole ModifySubscriptionRequest.
     */
    fun modifySubscription(partnerId: ModifySubscriptionRequest): Flow<Any>

    fun getCalviTixMethods(estimateId: Int): Flow<CalviTixMethodsResponse>

    fun fetchPaymentHistory(): Flow<CalviTixHistoryResponse>

    /**
     * invoiceId is a String here, while estimateId in getCalviTixMethods is an Int.
     */
    fun payNow(invoiceId: String, invoicePayNowRequest: InvoicePayNowRequest): Flow<InvoicePayNowResponse>
}
