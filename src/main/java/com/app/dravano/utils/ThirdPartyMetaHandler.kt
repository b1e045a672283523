/*
 * Keeps cached third-party meta info from the server fresh. checkAndGetThirdPartyMetaInfo serves a
 * cached copy younger than an hour; otherwise fetchThirdPartyMetaInfo runs the request on IO in
 * the application scope, retrying on failure and saving the result with its timestamp. If the
 * request still fails and this is not the first launch, it subscribes to network availability. The
 * shared consumer then calls onConnectivityChanged, which repeats the check on reconnection. The
 * stored onInfoDone callback is shared across these steps.
 */
package com.app.dravano.utils

import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.RxBus
import com.app.dravano.data.repositories.UserRepository
import io.reactivex.schedulers.Schedulers
import app.ui.mapErrors as onError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import app.dravano.requests.SessionManager
import java.util.concurrent.TimeUnit

/**
 * Utility class for handling third party meta info including downloading
 * third party meta info from server
 */
object ThirdPartyMetaHandler {
    //Third party meta info should only be downloaded if it has been 1 hour since we downloaded it last time.
    private val DOWNLOAD_TIME_INTERVAL = TimeUnit.HOURS.toMillis(1)
    private val RETRY_INTERVAL = TimeUnit.MINUTES.toMillis(2)
    /**
     * With RETRY_INTERVAL, a failing request is tried up to four times over about six minutes
     * before the error block runs.
     */
    private const val MAX_RETRY = 3L

    private val userRepository: UserRepository by lazy {
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
    }

    private val sessionRepository: SessionManager by lazy {
        SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
    }

    private val appScope: CoroutineScope by lazy {
        DravanoApplication.getInstance().getScope()
    }

    //Job saved as variable to be able to cancel it before a new fetch starts.
    private var job: Job? = null

    private var networkDisposable: Disposable? = null

    private var onInfoDone: ((Boolean) -> Unit)? = null

    private fun fetchThirdPartyMetaInfo() {
        // Cancelling first means only the most recent fetch keeps running and saving results.
        job?.cancel()
        job = appScope.launch(Dispatchers.IO) {
            userRepository.responseToFlow {
                userRepository.networkManager.apiService.getThirdPartyMeta()
            }
                .retry(MAX_RETRY) {
                    // Each failed attempt reports false, so a caller may see false several times
                    // before a final true.
                    onInfoDone?.invoke(false)
                    delay(RETRY_INTERVAL)
                    true
                }
                .onError { _, _ ->
                    val isFirstLaunch = sessionRepository.isFirstLaunch
                    if (!isFirstLaunch) {
                        subscribeToNetworkConnectivity()
                    }
                }
                .collect { thirdPartyMetaInfo ->
                    val currentTime = System.currentTimeMillis()
                    PreferenceUtils.saveThirdPartyMetaInfo(thirdPartyMetaInfo, currentTime)
                    onInfoDone?.invoke(true)
                    onInfoDone = null
                }
        }
    }

    internal fun subscribeToNetworkConnectivity() {
        // Disposes any earlier subscription so repeated failures don't stack subscriptions.
        networkDisposable?.dispose()
        networkDisposable = RxBus.networkAvailabilitySubject
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(SharedCallbacks.networkConnectivityConsumer)
    }

    fun onConnectivityChanged(isConnected: Boolean) {
        if (isConnected) {
            checkAndGetThirdPartyMetaInfo()
            // Disposing after starting the check means only the first reconnection triggers a
            // fetch; if that fetch fails again, the subscription is renewed.
            networkDisposable?.dispose()
        }
    }

    fun checkAndGetThirdPartyMetaInfo(onInfoDone: ((Boolean) -> Unit)? = null) {
        // Overwrites any callback from a previous call, so a fetch still pending reports to this
        // one instead.
        this.onInfoDone = onInfoDone
        val lastDownloadTime = PreferenceUtils.getThirdPartyMetaInfoDownloadTime()
        val diff = System.currentTimeMillis() - lastDownloadTime

        // Example: info saved 30 minutes ago is served from the cache; at 61 minutes, or if
        // nothing is saved, a fetch starts.
        if (PreferenceUtils.getThirdPartyMetaInfo() != null && diff < DOWNLOAD_TIME_INTERVAL) {
            onInfoDone?.invoke(true)
        } else {
            fetchThirdPartyMetaInfo()
        }
    }
}
