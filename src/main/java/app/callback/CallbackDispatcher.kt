package app.callback

import android.content.IntentSender
import android.view.View
import sms.SmsConsentSuccessListener
import views.ChipSequences
import app.databinding.ChipFilterBinding
import app.otp.ui.OtpSmsListener
import java.time.DayOfWeek as DayOfWeekItem
import compat.ContextColors
import app.dravano.verification.OtpVerificationFragment
import com.app.dravano.R
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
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
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener as GmsOnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus.DOWNLOADED
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import java.util.Date
import dravora.DairyDetailFragment

// Each constructor fixes the kind, which selects the callback body that runs.
class CallbackDispatcher private constructor(
  val _kind: Int,
  val first: Any?,
  val other: Any?,
) :
  OnSuccessListener<Any?>,
  ChipGroup.OnCheckedChangeListener,
  GmsOnSuccessListener<Any?>,
  ViewIndexingTrigger.OnShakeListener,
  CriticalSection<Any?>,
  Event<Any?>,
  IterationFinishedEvent<Any?>,
  DefaultTrackSelector.TrackInfo.Factory<Nothing>,
  Continuation<Any?, Any?> {
  constructor(checker: AppUpdateChecker, appUpdateManager: AppUpdateManager) : this(0, checker,
      appUpdateManager)

  constructor(view: View?, appUpdateManager: AppUpdateManager) : this(1, view, appUpdateManager)

  constructor(chipGroup: ChipGroup,
      fragment: DairyDetailFragment) : this(2, chipGroup, fragment)

  constructor(binding: ChipFilterBinding,
      fragment: DairyDetailFragment) : this(3, binding, fragment)

  constructor(client: SmsRetrieverClient, fragment: VerifyOtpFragment) : this(4, client, fragment)

  constructor(client: SmsRetrieverClient,
      fragment: OtpVerificationFragment) : this(5, client, fragment)

  constructor(onDone: (String, String) -> Unit, onNoLink: (() -> Unit)?) : this(6, onDone,
      onNoLink)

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
   * Serves kinds 21 and 22 only. Any other kind lands in the else branch and fails its casts with
   * a ClassCastException.
   */
  @Suppress("UNCHECKED_CAST")
  override fun create(
    trackGroupIndex: Int,
    group: TrackGroup,
    tracks: IntArray,
  ): List<Nothing> {
    // Kind 21 passes the string id, and the else branch (kind 22) passes the int array, each with
    // the same group index, group and tracks.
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
   * Serves kinds 8 and 9 only. The else branch assumes kind 9, so `other` must be a map there.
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
   * Serves kinds 10 to 16 and 18 to 20. The else branch assumes kind 20, so any other kind fails
   * its cast to CueGroup.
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
   * Has no kind check. Only kind 17 stores a collector and a player, so any other kind throws on
   * the first cast.
   */
  override fun invoke(listener: Any, flags: FlagSet) {
    val collector = first as DefaultAnalyticsCollector
    val player = other as Player
    val listener = listener as AnalyticsListener
    DefaultAnalyticsCollector.h0(collector, player, listener, flags)
  }

  /**
   * Only kind 7 stores settings and a string key.
   */
  override fun onShake() {
    val settings = first as FetchedAppSettings
    val viewCrawlerKey = other as String
    CodelessManager.b(settings, viewCrawlerKey)
  }

  override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
    when (_kind) {
      // Kind 2 locks the checked chip against further taps and re-enables every other chip, so
      // exactly one chip is unclickable after each change.
      2 -> {
        val chipGroup = first as ChipGroup
        val dialog = other as DairyDetailFragment
        val container = ChipSequences.children(chipGroup)
        val transformed = container.mapNotNull { it as? Chip }
        for (chip in transformed) {
          if (chip.id == checkedId) {
            chip.isClickable = false
            val viewModel = dialog.viewModel
            // Match the checked chip's tag against the loaded time slot ids
            val selectedTimeSlot = dialog.viewModel.timeSlots.value?.firstOrNull {
              // A chip whose tag is not an Int is treated as id 0. If no slot matches, or no slots
              // are loaded yet, the selected slot is set to null.
              it.id == ((chip.tag as? Int) ?: 0)
            }
            viewModel.selectedTimeSlot.setValue(selectedTimeSlot)
            // Skips the re-enable below, so the checked chip stays unclickable.
            continue
          }
          chip.isClickable = true
        }
      }
      else -> {
        val binding = first as ChipFilterBinding
        val fragment = other as DairyDetailFragment
        // The days row is shown after any change to the frequency chips, even when time slots are
        // hidden.
        if (binding.lytDays.visibility != View.VISIBLE) {
          binding.lytDays.visibility = View.VISIBLE
        }
        ChipSequences.children(binding.daysTypeChips).mapNotNull { it as? Chip }.forEach {
          it.isClickable = it.id != checkedId
        }
        // Day chips and frequencies change only when time slots are shown. Checked ids other than
        // the two below leave them untouched.
        if (fragment.showTimeSlots) {
          when (group.checkedChipId) {
            R.id.secondary_chip_daily -> {
              // showDays stays false while the day chips are toggled and is restored only after
              // the loop. Anything reading it during these programmatic checks sees false.
              fragment.showDays = false
              ChipSequences.children(binding.daysChips).forEach {
                (it as Chip).isChecked = true
              }
              fragment.showDays = true
              // Daily means all seven days, Monday to Sunday. The list is published before payment
              // options are fetched, so the fetch sees the full week.
              fragment.viewModel.frequencies.setValue(
                arrayListOf(
                  DayOfWeekItem.MONDAY, DayOfWeekItem.TUESDAY, DayOfWeekItem.WEDNESDAY,
                  DayOfWeekItem.THURSDAY, DayOfWeekItem.FRIDAY, DayOfWeekItem.SATURDAY,
                  DayOfWeekItem.SUNDAY
                )
              )
              fragment.viewModel.fetchPaymentOptions()
            }
            // Alternate starts from nothing: all day chips unchecked, an empty frequency list,
            // cleared totals and payment options, and no error. Only then is showDays set back to
            // true.
            R.id.secondary_chip_alternate -> {
              fragment.showDays = false
              ChipSequences.children(binding.daysChips).forEach {
                (it as Chip).isChecked = false
              }
              fragment.viewModel.frequencies.setValue(
                ArrayList<DayOfWeekItem>()
              )
              fragment.viewModel.totalDeliveryDays.setValue(null)
              fragment.viewModel.firstPaymentOption.setValue(null)
              fragment.viewModel.secondPaymentOption.setValue(null)
              fragment.viewModel.clearSubscriptionError()
              fragment.showDays = true
            }
          }
        }
      }
    }
  }

  /**
   * Kinds 0, 1, 4 and 5 are handled by value. Every other kind falls to the dynamic-link branch,
   * which assumes kind 6.
   */
  override fun onSuccess(result: Any?) {
    when (_kind) {
      0 -> {
        val appUpdateInfo = result as AppUpdateInfo
        val checker = first as AppUpdateChecker
        val appUpdateManager = other as AppUpdateManager
        // When an update is available, immediate is used only if it is mandatory and allowed. A
        // mandatory update that disallows immediate still falls to flexible. If neither type is
        // allowed, only the version check runs.
        if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
          try {
            when {
              checker.mandatory && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE) -> {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, IMMEDIATE,
                    checker.activity, checker.requestCode)
              }
              appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE) -> {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, FLEXIBLE, checker.activity,
                    checker.requestCode)
              }
              else -> checker.checkForUpdate()
            }
          } catch (e: IntentSender.SendIntentException) {
            // A failed launch of the update flow still runs the version check, so the check is not
            // lost.
            e.printStackTrace()
            checker.checkForUpdate()
          }
        } else {
          // No update is offered, but one may already be downloaded. That install is completed
          // before the usual version check.
          if (appUpdateInfo.installStatus() == DOWNLOADED) {
            appUpdateManager.completeUpdate()
          }
          checker.checkForUpdate()
        }
      }
      1 -> {
        val appUpdateInfo = result as AppUpdateInfo
        val view = first as View?
        val appUpdateManager = other as AppUpdateManager
        // The snackbar is indefinite, so it stays until the install action or a dismissal. Without
        // a view nothing is shown.
        if (appUpdateInfo.installStatus() == DOWNLOADED && view != null) {
          Snackbar.make(
            view,
            R.string.app_update_downloaded,
            BaseTransientBottomBar.LENGTH_INDEFINITE
          ).setAction(R.string.install, ClickActionListener(appUpdateManager)).setActionTextColor(
            ContextColors.getColor(view.context, R.color.colorAccent)).show()
        }
      }
      // Kinds 4 and 5 ignore the result. They start the SMS retriever and attach their listener
      // only once it has started.
      4 -> {
        val client = first as SmsRetrieverClient
        val fragment = other as VerifyOtpFragment
        client.startSmsRetriever().addOnSuccessListener(
          OtpSmsListener(
            fragment,
            1
          )
        )
      }
      5 -> {
        val client = first as SmsRetrieverClient
        val fragment = other as OtpVerificationFragment
        client.startSmsRetriever().addOnSuccessListener(SmsConsentSuccessListener(client, fragment))
      }
      else -> {
        // Kind 6 reads the "invitedby" query parameter. A missing name becomes an empty string.
        // With no link, or no inviter id, onNoLink runs if given; otherwise nothing happens.
        @Suppress("UNCHECKED_CAST")
        val onDone = first as (String, String) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onNoLink = other as (() -> Unit)?
        val dynamicLink = result as PendingDynamicLinkData?
        val inviterId = dynamicLink?.link?.getQueryParameter("invitedby")
        val inviterName = dynamicLink?.link?.getQueryParameter("name")
        when {
          inviterId != null -> {
            onDone.invoke(inviterId, inviterName ?: "")
          }
          onNoLink != null -> onNoLink.invoke()
        }
      }
    }
  }

  /**
   * Only kind 23 stores a fetch handler and a date.
   */
  override fun then(task: Task<Any?>): Any? {
    val handler = first as ConfigFetchHandler
    val date = other as Date
    return ConfigFetchHandler.c(handler, date, task)
  }
}
