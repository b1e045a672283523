/*
 * One object, built with a kind code and two stored values, stands in for several library callback
 * interfaces at once. Each constructor fixes the kind and keeps its two arguments in first and
 * other. Each callback method then either switches on _kind or assumes one kind, casts first and
 * other back to that constructor's parameter types, and passes them, with the callback's own
 * arguments, to a library member. So a callback must come from an object built for its kind: 7 for
 * onShake, 8 or 9 for execute, 10 to 16 and 18 to 20 for invoke(listener), 17 for invoke(listener,
 * flags), 21 or 22 for create, and 23 for then. Any other pairing fails a cast with
 * ClassCastException.
 */
package app.callback

import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Player.Commands
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet.Event
import com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date

/**
 * The library cases that R8 merged into CallbackDispatcher together with the app's own: callbacks of the Facebook,
 * datatransport, ExoPlayer and Firebase Remote Config SDKs, which read those libraries' private or internal members.
 * The libraries run their own copies, so these are kept here, out of the build; CallbackDispatcher keeps the app's
 * cases (kinds 0 to 6).
 */
class CallbackDispatcherLibraryCases private constructor(
  val _kind: Int,
  val first: Any?,
  val other: Any?,
) :
  ViewIndexingTrigger.OnShakeListener,
  CriticalSection<Any?>,
  Event<Any?>,
  IterationFinishedEvent<Any?>,
  DefaultTrackSelector.TrackInfo.Factory<Nothing>,
  Continuation<Any?, Any?> {
  /**
   * Each constructor's kind code has to match a branch of the callback method that reads it; two
   * constructors that take the same types would need different codes.
   */
  constructor(settings: FetchedAppSettings, key: String) : this(7, settings, key)

  constructor(uploader: Uploader, events: Iterable<*>) : this(8, uploader, events)

  constructor(uploader: Uploader,
      map: Map<*, *>) : this(9, uploader, map)

  constructor(time: EventTime, selectionParameters: TrackSelectionParameters) : this(10, time,
      selectionParameters)

  constructor(time: EventTime, videoSize: VideoSize) : this(11, time, videoSize)

  constructor(time: EventTime, deviceInfo: DeviceInfo) : this(12, time, deviceInfo)

  constructor(time: EventTime, parameters: PlaybackParameters) : this(13, time, parameters)

  constructor(time: EventTime, metadata: Metadata) : this(14, time, metadata)

  constructor(time: EventTime, tracks: Tracks) : this(15, time, tracks)

  constructor(time: EventTime, list: List<*>) : this(16, time, list)

  constructor(collector: DefaultAnalyticsCollector, player: Player) : this(17, collector, player)

  constructor(time: EventTime, commands: Commands) : this(18, time, commands)

  constructor(time: EventTime, attributes: AudioAttributes) : this(19, time, attributes)

  constructor(time: EventTime, cueGroup: CueGroup) : this(20, time, cueGroup)

  constructor(parameters: Parameters, id: String) : this(21, parameters, id)

  constructor(parameters: Parameters, tracks: IntArray) : this(22, parameters, tracks)

  constructor(handler: ConfigFetchHandler, date: Date) : this(23, handler, date)

  /**
   * The suppression covers the final casts to List<Nothing>, which are unchecked because of
   * erasure.
   */
  @Suppress("UNCHECKED_CAST")
  override fun create(
    trackGroupIndex: Int,
    group: TrackGroup,
    tracks: IntArray,
  ): List<Nothing> {
    // Kind 21 passes a String id and any other kind passes an IntArray. Because the else branch
    // catches every kind but 21, an object of a kind other than 21 or 22 fails at the cast to
    // Parameters or IntArray.
    when (_kind) {
      21 -> {
        val parameters = first as Parameters
        val id = other as String
        val container = DefaultTrackSelector.d(parameters, id, trackGroupIndex, group, tracks)
        return container as List<Nothing>
      }
      else -> {
        val parameters = first as Parameters
        val formatSupport = other as IntArray
        val container = DefaultTrackSelector.c(parameters, formatSupport, trackGroupIndex, group, tracks)
        return container as List<Nothing>
      }
    }
  }

  /**
   * Kind 8 passes an Iterable of events and every other kind passes a Map. So a kind-9 object
   * reaches the else branch, while objects of any other kind fail at the cast to Uploader.
   */
  override fun execute(): Any? {
    when (_kind) {
      8 -> {
        val uploader = first as Uploader
        val events = other as Iterable<*>
        return Uploader.g(uploader, events)
      }
      else -> {
        val uploader = first as Uploader
        val parameters = other as Map<*, *>
        return Uploader.c(uploader, parameters)
      }
    }
  }

  /**
   * Kinds 10 to 16 and 18 to 19 have their own branches, and the else branch takes kind 20. first
   * is always the EventTime, and other is the event's payload.
   */
  override fun invoke(listener: Any) {
    when (_kind) {
      10 -> {
        val collector = first as EventTime
        val parameters = other as TrackSelectionParameters
        val listener = listener as AnalyticsListener
        listener.onTrackSelectionParametersChanged(collector, parameters)
      }
      11 -> {
        val collector = first as EventTime
        val size = other as VideoSize
        val listener = listener as AnalyticsListener
        listener.onVideoSizeChanged(collector, size)
        // The listener is told twice: once with the VideoSize object and once with its fields
        // unpacked. A listener that overrides either form of onVideoSizeChanged therefore still
        // gets the event.
        listener.onVideoSizeChanged(collector, size.width, size.height, size.unappliedRotationDegrees, size.pixelWidthHeightRatio)
      }
      12 -> {
        val collector = first as EventTime
        val info = other as DeviceInfo
        val listener = listener as AnalyticsListener
        listener.onDeviceInfoChanged(collector, info)
      }
      13 -> {
        val collector = first as EventTime
        val params = other as PlaybackParameters
        val listener = listener as AnalyticsListener
        listener.onPlaybackParametersChanged(collector, params)
      }
      14 -> {
        val collector = first as EventTime
        val metadata = other as Metadata
        val listener = listener as AnalyticsListener
        listener.onMetadata(collector, metadata)
      }
      15 -> {
        val collector = first as EventTime
        val tracks = other as Tracks
        val listener = listener as AnalyticsListener
        listener.onTracksChanged(collector, tracks)
      }
      16 -> {
        val collector = first as EventTime
        val list = other as List<*>
        val listener = listener as AnalyticsListener
        // The element type of the list is not checked here. A wrong element type only fails when
        // the listener reads an element as a Cue.
        @Suppress("UNCHECKED_CAST")
        listener.onCues(collector, list as List<com.google.android.exoplayer2.text.Cue>)
      }
      18 -> {
        val collector = first as EventTime
        val commands = other as Commands
        val listener = listener as AnalyticsListener
        listener.onAvailableCommandsChanged(collector, commands)
      }
      19 -> {
        val collector = first as EventTime
        val audioAttributes = other as AudioAttributes
        val listener = listener as AnalyticsListener
        listener.onAudioAttributesChanged(collector, audioAttributes)
      }
      else -> {
        val collector = first as EventTime
        val cues = other as CueGroup
        val listener = listener as AnalyticsListener
        listener.onCues(collector, cues)
      }
    }
  }

  /**
   * This method ignores _kind and always treats the pair as a DefaultAnalyticsCollector and a
   * Player. Only kind 17 is built with those types.
   */
  override fun invoke(listener: Any, flags: FlagSet) {
    val collector = first as DefaultAnalyticsCollector
    val player = other as Player
    val listener = listener as AnalyticsListener
    DefaultAnalyticsCollector.h0(collector, player, listener, flags)
  }

  /**
   * For kind 7, the stored settings and key are passed on, together with no value from the shake
   * itself.
   */
  override fun onShake() {
    val settings = first as FetchedAppSettings
    val viewCrawlerKey = other as String
    CodelessManager.b(settings, viewCrawlerKey)
  }
  /**
   * For kind 23, the completed task is forwarded with the stored handler and date, and its result
   * becomes the continuation's result.
   */
  override fun then(task: Task<Any?>): Any? {
    val handler = first as ConfigFetchHandler
    val date = other as Date
    return ConfigFetchHandler.c(handler, date, task)
  }
}
