package com.app.dravano.application

import androidx.lifecycle.LiveData
import com.app.dravano.v2.models.LoyaltyCurrency
import app.extensions.toLiveData
import io.reactivex.functions.Consumer
import logging.AppLogger

/**
 * Events are told apart only by their string, so renaming one of the strings below changes what
 * every subscriber of eventStateObservable and eventStateLiveData receives.
 */
object RxBus {
    private val eventSubject: ek.a_2<String> =
        ek.a_2.create<String>()

    val pointsToastSubject: ek.a_2<ArrayList<out LoyaltyCurrency>> =
        ek.a_2.create<ArrayList<out LoyaltyCurrency>>()
    val networkAvailabilitySubject: ek.a_2<Boolean> =
        ek.a_2.create<Boolean>()
    /**
     * eventSubject stays private: outside code posts events only through the methods below, and
     * reads them here or through eventStateLiveData.
     */
    val eventStateObservable: mj.f_2<String> = eventSubject
    val eventStateLiveData: LiveData<String> =
        eventStateObservable.toLiveData()
    val deepLinkSubject: ek.a_2<String> = ek.a_2.create<String>()

    private val notificationActionSubject: ek.a_2<String> = ek.a_2.create()
    val notificationActionObservable: mj.f_2<String> = notificationActionSubject
    val notificationActionLiveData: LiveData<String> = notificationActionObservable.toLiveData()

    init {
        // Global handler for Rx errors that no subscriber handled
        ck.a_2.a = Consumer<Throwable> { e -> AppLogger.ErrorLogger.d(e, "RxBus error not handled") }
    }

    fun showPointsToast(list: ArrayList<out LoyaltyCurrency>) {
        pointsToastSubject.c(list)
    }

    fun refreshTourPointer() {
        eventSubject.c("REFRESH_TOUR_POINTER")
    }

    fun refreshPelvirenNotifications() {
        eventSubject.c("PELVIREN_DATA_REFRESH")
    }

    fun refreshFindCheetahInfoHome() {
        eventSubject.c("REFRESH_FIND_CHEETAH_INFO")
    }

    fun onUserAuthorizationForbidden() {
        eventSubject.c("AUTHORIZATION_FORBIDDEN")
    }

    fun onUserAuthorizationFailed() {
        eventSubject.c("AUTHORIZATION_FAILED")
    }

    fun onPartnerFavouriteChanged() {
        eventSubject.c("PARTNER_FAVORITE_CHANGED")
    }

    fun onProductFavoriteChanged() {
        eventSubject.c("PRODUCT_FAVORITE_CHANGED")
    }

    fun onCategoryLaunchChanged() {
        eventSubject.c("CATEGORY_LAUNCH_CHANGED")
    }

    fun onNetworkAvailabilityChange(isAvailable: Boolean) {
        networkAvailabilitySubject.c(isAvailable)
    }

    fun doRefreshServiceVerticals() {
        eventSubject.c("REFRESH_SERVICE_VERTICALS")
    }

    fun doDeepLinkFromDashboard(deepLink: String) {
        deepLinkSubject.c(deepLink)
    }

    fun onActionNotificationReceived(itemId: String?) {
        // Null and blank ids are dropped, so subscribers only receive non-blank item ids.
        if (itemId.isNullOrBlank().not()) {
            notificationActionSubject.c(itemId)
        }
    }
}
