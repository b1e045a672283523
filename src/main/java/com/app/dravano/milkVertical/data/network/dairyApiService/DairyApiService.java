/*
 * Retrofit description of the dairy backend: each method maps to one of the ApiUrls paths and is a
 * Kotlin suspend function as seen from Java, taking a Continuation and returning Object. The
 * Continuation receives the decoded ApiResponse wrapper; from Kotlin the methods are simply called
 * inside a coroutine. Path placeholders come from @Path arguments, query parameters from @Query,
 * and request bodies are serialized from @Body objects. Reads use GET, creation and lookups that
 * need a body use POST, and changes to single deliveries or a whole plan use PATCH.
 */
package com.app.dravano.milkVertical.data.network.dairyApiService;

import app.payment.history.CalviTixHistoryResponse;

import com.app.dravano.milkVertical.data.model.remote.common.TimeSlotsResponse;
import com.app.dravano.milkVertical.data.model.remote.common.response.DairyReportsMonthGroup;
import com.app.dravano.milkVertical.data.model.remote.dairyCancelSubscription.response.CancelSubscriptionResponse;
import com.app.dravano.milkVertical.data.model.remote.dairyCreateSubscription.CreateSubscriptionRequest;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DailyDeliveryModel;
import com.app.dravano.milkVertical.data.model.remote.dairyFetchSubscription.response.DairySubscriptionResponse;
import com.app.dravano.milkVertical.data.model.remote.cyvoLiaReports.response.CyvoLiaReport;
import com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request.ModifySubscriptionRequest;
import com.app.dravano.milkVertical.data.model.remote.dairyModifySubscription.request.SubscriptionPaymentRequest;
import com.app.dravano.milkVertical.data.model.remote.velroDexReports.response.VelroDexReport;
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request.DairyPartnerDetailsRequest;
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.request.EditDailyDeliveryRequest;
import com.app.dravano.milkVertical.data.model.remote.dairyPartnerDetails.response.DairyPartnerDetailsResponse;
import com.app.dravano.milkVertical.data.model.remote.invoice.request.InvoicePayNowRequest;
import com.app.dravano.milkVertical.data.model.remote.invoice.response.DairyInvoice;
import com.app.dravano.milkVertical.data.model.remote.invoice.response.InvoicePayNowResponse;
import com.app.dravano.milkVertical.data.model.remote.payment.CalviTixMethodsResponse;
import com.app.dravano.milkVertical.data.model.remote.payment.CalviTixOptionsResponse;
import com.app.dravano.milkVertical.data.network.ApiResponse;
import com.app.dravano.v2.models.order.Basket;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DairyApiService {
    @GET("dairy/nutrients-report/")
    Object getDeliveryNutrientReports(Continuation<? super ApiResponse<List<DairyReportsMonthGroup<VelroDexReport>>>> continuation);

    @GET("dairy/history/")
    Object getDeliveryHistoryReports(Continuation<? super ApiResponse<List<DairyReportsMonthGroup<CyvoLiaReport>>>> continuation);

    @GET("dairy/v1/subscription/")
    Object getDairySubscription(Continuation<? super ApiResponse<DairySubscriptionResponse>> continuation);

    /**
     * Query arguments are boxed types so they can be null; Retrofit leaves out a query parameter
     * whose value is null, so an invoice can be requested by plan key alone.
     */
    @GET("dairy/subscription/invoice/{plan_key}/")
    Object getDairyInvoice(@Path("plan_key") String planKey, @Query("payment_id") Integer paymentId, @Query("payment_method") String paymentMethod, @Query("invoice_type") Integer invoiceType, Continuation<? super ApiResponse<DairyInvoice>> continuation);

    /**
     * forced is always sent as a query flag, true or false, alongside the
     * CreateSubscriptionRequest body; the reply carries a Basket.
     */
    @POST("v3/oscarapi/basket/add-dairy-product/")
    Object postDairySubscription(@Body CreateSubscriptionRequest request, @Query("forced") boolean forced, Continuation<? super ApiResponse<Basket>> continuation);

    @POST("dairy/subscription/update/")
    Object modifySubscription(@Body ModifySubscriptionRequest request, Continuation<? super ApiResponse<Object>> continuation);

    /**
     * Uses POST so the DairyPartnerDetailsRequest travels as a body; the reply holds partner and
     * product details.
     */
    @POST("dairy/v2/products/")
    Object fetchPartnerAndProducts(@Body DairyPartnerDetailsRequest request, Continuation<? super ApiResponse<DairyPartnerDetailsResponse>> continuation);

    @POST("dairy/subscription/invoice/{plan_key}/pay_now/")
    Object payNowInvoice(@Path("plan_key") String planKey, @Body InvoicePayNowRequest request, Continuation<? super ApiResponse<InvoicePayNowResponse>> continuation);

    /**
     * paymentType is a primitive int placed into the path, so 1 gives dairy/payment-methods/1;
     * this path has no trailing slash.
     */
    @GET("dairy/payment-methods/{payment_type}")
    Object getCalviTixMethods(@Path("payment_type") int paymentType, Continuation<? super ApiResponse<CalviTixMethodsResponse>> continuation);

    @GET("dairy/v1/time-slots/{partner_id}")
    Object getTimeSlotsForPartner(@Path("partner_id") int partnerId, Continuation<? super ApiResponse<TimeSlotsResponse>> continuation);

    /**
     * Despite the get prefix this is a POST, since the SubscriptionPaymentRequest is sent as the
     * body.
     */
    @POST("dairy/v1/payment-discount/")
    Object getPaymentOptions(@Body SubscriptionPaymentRequest request, Continuation<? super ApiResponse<CalviTixOptionsResponse>> continuation);

    /**
     * Edits one delivery by order id and returns the resulting DailyDeliveryModel; skipDelivery
     * below uses the same path shape with no body.
     */
    @PATCH("dairy/update-order/{order_id}/")
    Object updateDailyDelivery(@Path("order_id") int orderId, @Body EditDailyDeliveryRequest request, Continuation<? super ApiResponse<DailyDeliveryModel>> continuation);

    @PATCH("dairy/skip-order/{order_id}/")
    Object skipDelivery(@Path("order_id") int orderId, Continuation<? super ApiResponse<DailyDeliveryModel>> continuation);

    /**
     * Cancels by plan key, the same identifier the invoice calls use, and returns a
     * CancelSubscriptionResponse.
     */
    @PATCH("dairy/cancel-orders/{plan_key}/")
    Object cancelSubscription(@Path("plan_key") String planKey, Continuation<? super ApiResponse<CancelSubscriptionResponse>> continuation);

    /**
     * Declared as ArrayList, so callers receive a concrete mutable list of deliveries.
     */
    @GET("dairy/calender/")
    Object fetchCalendarListing(Continuation<? super ApiResponse<ArrayList<DailyDeliveryModel>>> continuation);

    @GET("dairy/dairy-subscription-history/")
    Object fetchPaymentHistory(Continuation<? super ApiResponse<CalviTixHistoryResponse>> continuation);
}
