/*
 * Exposes the dairy subscription features (partner products, subscriptions, daily deliveries,
 * reports, invoices and payments) as Kotlin Flows backed by one shared DairyApiService. Nearly
 * every method passes a single service call to the inherited responseToFlow and returns the
 * resulting Flow without changing it. The two report methods also map each emitted list to set
 * expansion flags on the month groups before passing it on. Callers reach the repository only
 * through the companion's single IDairyRepository instance, so every caller shares one service
 * client.
 */
package com.app.dravano.milkVertical.domain.dairyRepository

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.payment.history.CalviTixHistoryResponse
import com.app.dravano.data.network.dependenciesProviders.RESTClientProvider
import com.app.dravano.data.repositories.BaseRepository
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
import com.app.dravano.milkVertical.data.network.dairyApiService.DairyApiService
import com.app.dravano.v2.models.order.Basket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The constructor is private and called only from the companion, so the default apiService is
 * built once, from RESTClientProvider, when INSTANCE is created.
 */
class DairyRepository private constructor(
    private val apiService: DairyApiService =
        RESTClientProvider.provideRESTClient(DairyApiService::class.java)
) : BaseRepository(), IDairyRepository {

    companion object {
        /**
         * Created eagerly when the companion is first used, so the instance property and
         * getInstance() always return this same object.
         */
        private val INSTANCE: IDairyRepository = DairyRepository()

        val instance: IDairyRepository
            get() = INSTANCE

        /**
         * The instance property already compiles to a JVM getter named getInstance(), so this
         * function needs another JVM name to avoid a clash; Kotlin callers still call it as
         * getInstance().
         */
        @JvmName("getInstanceFunction")
        fun getInstance(): IDairyRepository = INSTANCE
    }

    override fun fetchDairyPartnerWithProducts(
        dairyPartnerDetailsRequest: DairyPartnerDetailsRequest
    ): Flow<DairyPartnerDetailsResponse> {
        return responseToFlow {
            apiService.fetchPartnerAndProducts(
                dairyPartnerDetailsRequest
            )
        }
    }

    /**
     * isForce goes to postDairySubscription unchanged, and the Flow emits the Basket that call
     * returns.
     */
    override fun setupSubscription(
        createSubscriptionRequest: CreateSubscriptionRequest,
        isForce: Boolean
    ): Flow<Basket> {
        return responseToFlow {
            apiService.postDairySubscription(
                createSubscriptionRequest, isForce
            )
        }
    }

    override fun getCalendarListing(): Flow<ArrayList<DailyDeliveryModel>> {
        return responseToFlow {
            apiService.fetchCalendarListing()
        }
    }

    override fun skipDailyDelivery(orderId: Int): Flow<DailyDeliveryModel> {
        return responseToFlow {
            apiService.skipDelivery(
                orderId
            )
        }
    }

    override fun updateDailyDelivery(
        orderId: Int,
        requestModel: EditDailyDeliveryRequest
    ): Flow<DailyDeliveryModel> {
        return responseToFlow {
            apiService.updateDailyDelivery(
                orderId, requestModel
            )
        }
    }

    override fun getSubscription(): Flow<DairySubscriptionResponse> {
        return responseToFlow {
            apiService.getDairySubscription()
        }
    }

    /**
     * Every month group in the history starts collapsed: the mapping replaces each group's
     * isExpanded with a new ObservableBoolean(false) and emits the same list.
     */
    override fun getDeliveryHistoryReports(): Flow<List<DairyReportsMonthGroup<CyvoLiaReport>>> {
        return responseToFlow {
            apiService.getDeliveryHistoryReports()
        }.map { items ->
            items.forEach {
                // A new ObservableBoolean is assigned, not set, so views must bind to the object
                // held after this emission.
                it.isExpanded = ObservableBoolean(false)
            }
            items
        }.flowOn(Dispatchers.IO)
    }

    /**
     * isExpand only affects the first month group and its first report. For example, with isExpand
     * true and two months of three reports each, exactly two flags end up true. With isExpand
     * false, every flag is false.
     */
    override fun getDeliveryNutrientReports(
        isExpand: Boolean
    ): Flow<List<DairyReportsMonthGroup<VelroDexReport>>> {
        return responseToFlow {
            apiService.getDeliveryNutrientReports()
        }.map { items ->
            // Only the first month and its first report start expanded, and only when requested
            items.forEach {
                // The position comes from indexOf, so the first group in the list gets index 0 and
                // is the only group that may start expanded.
                val index = items.indexOf(it)
                it.isExpanded =
                    ObservableBoolean(index == 0 && isExpand)
                it.subItems.forEach { subItem ->
                    subItem.isExpanded =
                        ObservableBoolean(
                            index == 0 && it.subItems.indexOf(subItem) == 0 && isExpand
                        )
                    // Each report gets its parent month's disclaimerMessage wrapped in an
                    // ObservableField, so the report view can show it without referring back to
                    // the group.
                    subItem.disclaimer = ObservableField(it.disclaimerMessage)
                }
            }
            items
        }.flowOn(Dispatchers.IO)
    }

    override fun cancelSubscription(subscriptionKey: String): Flow<CancelSubscriptionResponse> {
        return responseToFlow {
            apiService.cancelSubscription(subscriptionKey)
        }
    }

    /**
     * paymentId, paymentMethod and invoiceType may be null and go to getDairyInvoice as they are,
     * in this order after subscriptionKey.
     */
    override fun getDairyInvoice(
        subscriptionKey: String,
        paymentId: Int?,
        paymentMethod: String?,
        invoiceType: Int?
    ): Flow<DairyInvoice> {
        return responseToFlow {
            apiService.getDairyInvoice(
                subscriptionKey,
                paymentId,
                paymentMethod,
                invoiceType
            )
        }
    }

    /**
     * flowOn(Dispatchers.IO) moves the upstream service call onto the IO dispatcher, whatever
     * context the collector uses.
     */
    override fun getTimeSlots(partnerId: Int): Flow<TimeSlotsResponse> {
        return responseToFlow {
            apiService.getTimeSlotsForPartner(partnerId)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The Flow is typed Any, so callers get no typed result and can only use an emission as a sign
     * that the call completed.
     */
    override fun modifySubscription(
        modifySubscriptionRequest: ModifySubscriptionRequest
    ): Flow<Any> {
        return responseToFlow {
            apiService.modifySubscription(
                modifySubscriptionRequest
            )
        }
    }

    override fun getPaymentOptions(
        subscriptionPaymentRequest: SubscriptionPaymentRequest
    ): Flow<CalviTixOptionsResponse> {
        return responseToFlow {
            apiService.getPaymentOptions(
                subscriptionPaymentRequest
            )
        }
    }

    override fun getCalviTixMethods(paymentType: Int): Flow<CalviTixMethodsResponse> {
        return responseToFlow {
            apiService.getCalviTixMethods(paymentType)
        }
    }

    override fun payNow(
        subscriptionKey: String,
        request: InvoicePayNowRequest
    ): Flow<InvoicePayNowResponse> {
        return responseToFlow {
            apiService.payNowInvoice(subscriptionKey, request)
        }
    }

    /**
     * The payment history request takes no arguments, and the Flow emits the
     * CalviTixHistoryResponse returned by fetchPaymentHistory.
     */
    override fun fetchPaymentHistory(): Flow<CalviTixHistoryResponse> {
        return responseToFlow {
            apiService.fetchPaymentHistory()
        }
    }
}
