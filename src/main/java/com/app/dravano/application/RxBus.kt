/*
 * A process-wide event hub built on RxJava subjects: code anywhere pushes events through its
 * methods, and listeners subscribe to the exposed subjects, observables or LiveData. Most signals
 * share one private string subject as fixed tags, while points toasts, network availability, deep
 * links and notification actions each have their own subject. A PublishSubject replays nothing, so
 * listeners only receive events sent after they subscribe. The init block installs the global
 * RxJava error handler on first access of the object.
 */
package com.app.dravano.application

import androidx.lifecycle.LiveData
import com.app.dravano.v2.models.LoyaltyCurrency
import app.extensions.toLiveData
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableSharedFlow
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.PublishSubject
import logging.AppLogger

object RxBus {
    /**
     * Carries fixed tags such as "REFRESH_TOUR_POINTER"; subscribers compare the string to tell
     * events apart.
     */
    private val eventSubject: PublishSubject<String> =
        PublishSubject.create<String>()

    val pointsToastSubject: PublishSubject<ArrayList<out LoyaltyCurrency>> =
        PublishSubject.create<ArrayList<out LoyaltyCurrency>>()
    val networkAvailabilitySubject: PublishSubject<Boolean> =
        PublishSubject.create<Boolean>()
    /**
     * The same subject, typed as Observable, so outside callers see no onNext and must emit
     * through the methods below.
     */
    val eventStateObservable: Observable<String> = eventSubject
    /**
     * Built once when the object is created, on top of the shared tag stream.
     */
    val eventStateLiveData: LiveData<String> =
        eventStateObservable.toLiveData()
    val deepLinkSubject: PublishSubject<String> = PublishSubject.create<String>()

    /** Emitted when the fantasy screens should reopen the power-play boosters on resume. */
    val resumeFragment: MutableSharedFlow<Unit> = MutableSharedFlow()

    private val notificationActionSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Read-only view of the private notification subject, in the same way as the tag stream.
     */
    val notificationActionObservable: Observable<String> = notificationActionSubject
    val notificationActionLiveData: LiveData<String> = notificationActionObservable.toLiveData()

    /**
     * Runs once on first use of RxBus, replacing any error handler set earlier; before that access
     * no handler from here is installed.
     */
    init {
        // Global handler for Rx errors that no subscriber handled
        RxJavaPlugins.setErrorHandler(Consumer<Throwable> { e -> AppLogger.ErrorLogger.d(e, "RxBus error not handled") })
    }

    /** The app-wide handler for Rx errors that no subscriber handled: they are logged. */
    @JvmStatic
    fun handleError(e: Throwable) {
        AppLogger.ErrorLogger.d(e, "RxBus error not handled")
    }

    fun showPointsToast(list: ArrayList<out LoyaltyCurrency>) {
        // Subscribers get this same list instance.
        pointsToastSubject.onNext(list)
    }

    fun refreshTourPointer() {
        eventSubject.onNext("REFRESH_TOUR_POINTER")
    }

    fun refreshPelvirenNotifications() {
        eventSubject.onNext("PELVIREN_DATA_REFRESH")
    }

    fun refreshFindCheetahInfoHome() {
        eventSubject.onNext("REFRESH_FIND_CHEETAH_INFO")
    }

    fun onUserAuthorizationForbidden() {
        eventSubject.onNext("AUTHORIZATION_FORBIDDEN")
    }

    fun onUserAuthorizationFailed() {
        eventSubject.onNext("AUTHORIZATION_FAILED")
    }

    fun onPartnerFavouriteChanged() {
        eventSubject.onNext("PARTNER_FAVORITE_CHANGED")
    }

    fun onProductFavoriteChanged() {
        eventSubject.onNext("PRODUCT_FAVORITE_CHANGED")
    }

    fun onCategoryLaunchChanged() {
        eventSubject.onNext("CATEGORY_LAUNCH_CHANGED")
    }

    fun onNetworkAvailabilityChange(isAvailable: Boolean) {
        // Emits on every call, even when the value repeats, for example true then true.
        networkAvailabilitySubject.onNext(isAvailable)
    }

    fun doRefreshServiceVerticals() {
        eventSubject.onNext("REFRESH_SERVICE_VERTICALS")
    }

    fun doDeepLinkFromDashboard(deepLink: String) {
        deepLinkSubject.onNext(deepLink)
    }

    fun onActionNotificationReceived(itemId: String?) {
        // Null, empty and whitespace-only ids are dropped: "  " emits nothing, while "42" reaches
        // subscribers.
        if (itemId.isNullOrBlank().not()) {
            notificationActionSubject.onNext(itemId!!)
        }
    }
}
