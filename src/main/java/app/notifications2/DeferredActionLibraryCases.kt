package app.notifications2

import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import org.json.JSONObject

/**
 * The library cases that R8 merged into DeferredAction together with the app's own: lambdas of the Facebook
 * SDK, datatransport and ExoPlayer, which read those libraries' private or internal members. The libraries run
 * their own copies, so these are kept here, out of the build; DeferredAction keeps the app's cases.
 */
class DeferredActionLibraryCases private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any
) : Runnable {

    constructor(jsonObject: JSONObject, firstText: String, listener: ViewOnClickListener, secondText: String) :
            this(1, jsonObject, firstText, listener, secondText)

    constructor(scheduler: DefaultScheduler, transportContext: TransportContext, callback: TransportScheduleCallback, event: EventInternal) :
            this(2, scheduler, transportContext, callback, event)

    constructor(dispatcher: MediaSourceEventListener.EventDispatcher, listener: MediaSourceEventListener,
                mediaPeriodId: MediaSource.MediaPeriodId, mediaLoadData: MediaLoadData) :
            this(3, dispatcher, listener, mediaPeriodId, mediaLoadData)

    override fun run() {
        when (kind) {
            // kinds 1 to 3 pass the four stored values unchanged to the static a of the named
            // class.
            1 -> ViewOnClickListener.a(first as JSONObject, second as String, third as ViewOnClickListener, fourth as String)
            2 -> DefaultScheduler.a(first as DefaultScheduler, second as TransportContext, third as TransportScheduleCallback, fourth as EventInternal)
            else -> MediaSourceEventListener.EventDispatcher.a(first as MediaSourceEventListener.EventDispatcher, second as MediaSourceEventListener, third as MediaSource.MediaPeriodId, fourth as MediaLoadData)
        }
    }
}
