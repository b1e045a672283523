package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** Schedulers of the Rx subscriptions that touch views. */
object SchedulersUtil {

    /** The main thread, where views may be changed. */
    @JvmStatic
    val defaultScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
