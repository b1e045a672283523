/*
 * Keeps currency metadata current. refreshIfStale keeps the cached CurrencyMetaInfo when it is
 * complete and under an hour old, and otherwise resets the attempt count and starts a fetch on the
 * application scope on the IO dispatcher. A fetch that succeeds stores the metadata in memory and
 * in preferences with its time, sets the goodie bag images, then reports true to the stored
 * callback and clears it. On failure, a stored callback gets false; with none stored, a first
 * launch retries after two minutes and a later launch waits for the network to come back. The
 * callback, attempt count, job and network subscription are mutable state shared by these paths.
 */
package app.pelviren.tour3

import app.dravano.requests.SessionManager
import app.ui.mapErrors as onError
import com.app.dravano.application.DravanoApplication
import com.app.dravano.application.RxBus
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.loyalty.model.GoodieBagType
import com.app.dravano.utils.PreferenceUtils
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object MetaInfoManager {
    /**
     * Reuses the shared instance, or creates one and registers it as the shared instance on first
     * access.
     */
    private val userRepositoryLazy by lazy {
        UserRepository.instance ?: UserRepository().also { UserRepository.instance = it }
    }
    /**
     * Evaluated only on the error path, where it throws if SessionManager has no instance by then.
     */
    private val sessionRepositoryLazy by lazy {
        SessionManager.instance
            ?: throw IllegalStateException("Session repository must be initialized on app start")
    }
    private val applicationLazy by lazy { DravanoApplication.getInstance().scope }
    private var connectivityDisposable: Disposable? = null
    private var fetchJob: Job? = null
    /**
     * Counts fetches since the last reset in refreshIfStale; each launched fetch adds one first.
     */
    private var attemptCount = 0
    private var metaInfoCallback: ((Boolean) -> Unit)? = null

    fun refreshIfStale(callback: ((Boolean) -> Unit)? = null) {
        // Replaces any pending callback, so only the latest caller is told the result.
        metaInfoCallback = callback
        val metaInfoLastUpdateTimeMillis = PreferenceUtils.getMetaInfoDownloadTime()
        val currentTimeMillis = System.currentTimeMillis()
        // Example: a save 30 minutes ago gives 1,800,000 ms, which is 0 hours, so the cache is
        // kept; at 61 minutes it is 1 hour and a fetch starts.
        val cacheDuration = currentTimeMillis - metaInfoLastUpdateTimeMillis
        val currencyMeta = CurrencyMetaInfo.currencyMeta
        // cached meta info is used only while it is complete and less than an hour old
        if (!currencyMeta?.goodieBagInfo.isNullOrEmpty() &&
            currencyMeta?.pelvirenCardInfo != null &&
            !currencyMeta.chestErrors.isNullOrEmpty() &&
            currencyMeta.landaTroInfo != null &&
            !currencyMeta.currencyExchangeErrors.isNullOrEmpty() &&
            TimeUnit.MILLISECONDS.toHours(cacheDuration) < 1
        ) {
            // On this path the callback stays stored after the call.
            metaInfoCallback?.invoke(true)
            return
        }
        attemptCount = 0
        startFetch()
    }

    fun startFetch() {
        // A new fetch replaces any fetch still running.
        fetchJob?.cancel()
        fetchJob = applicationLazy.launch(Dispatchers.IO) {
            // The retry branch below needs attemptCount under 3, so a first launch makes at most
            // three attempts: after the third failure the count is 3 and none of the branches
            // acts.
            attemptCount++
            userRepositoryLazy
                .fetchCurrencyAndChestMetaDataForAllCountries()
                .onError { _, _ ->
                    val callback = metaInfoCallback
                    if (callback != null) {
                        // The callback is not cleared here, unlike on success.
                        callback.invoke(false)
                    } else if (sessionRepositoryLazy.isFirstLaunch && attemptCount < 3) {
                        // retry after a pause, a limited number of times
                        this@launch.launch {
                            delay(TimeUnit.MINUTES.toMillis(2))
                            startFetch()
                        }
                    } else if (!sessionRepositoryLazy.isFirstLaunch) {
                        // refetch once the network becomes available again
                        connectivityDisposable?.dispose()
                        connectivityDisposable = RxBus
                            .networkAvailabilitySubject
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe { isConnected ->
                                if (isConnected) {
                                    // Passing null also clears the stored callback before the
                                    // staleness check runs again.
                                    refreshIfStale(null)
                                    connectivityDisposable?.dispose()
                                }
                            }
                    }
                }
                .collect {
                    // Memory first, then preferences with the current time, which refreshIfStale
                    // later reads back as the download time.
                    CurrencyMetaInfo.currencyMeta = it
                    PreferenceUtils.saveCurrencyMetaInfo(it, System.currentTimeMillis())
                    it.goodieBagInfo?.let {
                        GoodieBagType.setImages(it)
                    }
                    metaInfoCallback?.invoke(true)
                    // Cleared so a later fetch does not report to the same caller again.
                    metaInfoCallback = null
                }
        }
    }
}
