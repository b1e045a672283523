/*
 * Bundles seven callback shapes into one listener object: the constructor picks an integer kind,
 * and onCheckedChanged or onSuccess branches on it, casting the two untyped slots back to that
 * kind's collaborators on every call. Kinds 2 and 3 react to chip checks on a dairy detail screen.
 * Kinds 0 and 1 act on Play app-update info, kinds 4 and 5 start the SMS retriever for OTP
 * screens, and kind 6 reads inviter parameters from a dynamic link. Each branch relies on the
 * instance having been built with its matching constructor, since its casts assume those slot
 * types.
 */
package app.callback

import android.content.IntentSender
import android.view.View
import sms.SmsConsentSuccessListener
import views.ChipSequences
import app.databinding.ChipFilterBinding3
import app.otp.ui.OtpSmsListener
import java.time.DayOfWeek as DayOfWeekItem
import compat.ContextColors
import app.dravano.verification.OtpVerificationFragment
import com.app.dravano.R
import com.app.dravano.onboarding.view.fragment.VerifyOtpFragment
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.OnSuccessListener as GmsOnSuccessListener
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
import dravora.DairyDetailFragment

// Each constructor fixes the kind, which selects the callback body that runs.
class CallbackDispatcher private constructor(
  val _kind: Int,
  val first: Any?,
  val other: Any?,
) :
  OnSuccessListener<Any?>,
  ChipGroup.OnCheckedChangeListener,
  GmsOnSuccessListener<Any?> {
  /**
   * Kind 0 keeps the update checker and manager that the update-decision branch of onSuccess works
   * with.
   */
  constructor(checker: AppUpdateChecker, appUpdateManager: AppUpdateManager) : this(0, checker,
      appUpdateManager)

  /**
   * Kind 1 accepts a null view, in which case onSuccess shows nothing.
   */
  constructor(view: View?, appUpdateManager: AppUpdateManager) : this(1, view, appUpdateManager)

  constructor(chipGroup: ChipGroup,
      fragment: DairyDetailFragment) : this(2, chipGroup, fragment)

  constructor(binding: ChipFilterBinding3,
      fragment: DairyDetailFragment) : this(3, binding, fragment)

  /**
   * Kinds 4 and 5 differ only in the fragment type and the success listener attached to the
   * retriever task.
   */
  constructor(client: SmsRetrieverClient, fragment: VerifyOtpFragment) : this(4, client, fragment)

  constructor(client: SmsRetrieverClient,
      fragment: OtpVerificationFragment) : this(5, client, fragment)

  /**
   * Kind 6 accepts a null onNoLink, so a missing link can be silently ignored.
   */
  constructor(onDone: (String, String) -> Unit, onNoLink: (() -> Unit)?) : this(6, onDone,
      onNoLink)

  /**
   * Only kind 2 is matched explicitly, and every other kind runs the chip-filter branch, which
   * casts its slots as kind 3's binding and fragment.
   */
  override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
    when (_kind) {
      2 -> {
        val chipGroup = first as ChipGroup
        val dialog = other as DairyDetailFragment
        val container = ChipSequences.children(chipGroup)
        val transformed = container.mapNotNull { it as? Chip }
        for (chip in transformed) {
          // The checked chip is made unclickable and every other chip is re-enabled, so at most
          // the current selection is locked.
          if (chip.id == checkedId) {
            chip.isClickable = false
            val viewModel = dialog.viewModel
            // Match the checked chip's tag against the loaded time slot ids
            val selectedTimeSlot = dialog.viewModel.timeSlots.value?.firstOrNull {
              // A chip whose tag is not an Int is compared as id 0, and if no loaded slot matches,
              // null is posted as the selected slot.
              it.id == ((chip.tag as? Int) ?: 0)
            }
            viewModel.selectedTimeSlot.setValue(selectedTimeSlot)
            // Skips the re-enable step below for the checked chip.
            continue
          }
          chip.isClickable = true
        }
      }
      else -> {
        val binding = first as ChipFilterBinding3
        val fragment = other as DairyDetailFragment
        // Any check in the secondary group reveals the day row.
        if (binding.lytDays.visibility != View.VISIBLE) {
          binding.lytDays.visibility = View.VISIBLE
        }
        ChipSequences.children(binding.chipGroupSecondary).mapNotNull { it as? Chip }.forEach {
          it.isClickable = it.id != checkedId
        }
        if (fragment.showTimeSlots) {
          // Reads the group's current checked id rather than the callback argument, so both
          // reflect the group state.
          when (group.checkedChipId) {
            R.id.secondary_chip_daily -> {
              // showDays stays false while the day chips are toggled in bulk and is restored
              // afterwards, so code reading it sees the flag off during the change.
              fragment.showDays = false
              ChipSequences.children(binding.daysChips).forEach {
                (it as Chip).isChecked = true
              }
              fragment.showDays = true
              // Daily posts all seven days, Monday through Sunday, before payment options are
              // fetched for them.
              fragment.viewModel.frequencies.setValue(
                arrayListOf(
                  DayOfWeekItem.MONDAY, DayOfWeekItem.TUESDAY, DayOfWeekItem.WEDNESDAY,
                  DayOfWeekItem.THURSDAY, DayOfWeekItem.FRIDAY, DayOfWeekItem.SATURDAY,
                  DayOfWeekItem.SUNDAY
                )
              )
              fragment.viewModel.fetchPaymentOptions()
            }
            R.id.secondary_chip_alternate -> {
              fragment.showDays = false
              ChipSequences.children(binding.daysChips).forEach {
                (it as Chip).isChecked = false
              }
              // Alternate empties the day list and clears delivery totals, both payment options
              // and the subscription error, leaving the user to pick days.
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

  override fun onSuccess(result: Any?) {
    when (_kind) {
      0 -> {
        val appUpdateInfo = result as AppUpdateInfo
        val checker = first as AppUpdateChecker
        val appUpdateManager = other as AppUpdateManager
        if (appUpdateInfo.updateAvailability() == UPDATE_AVAILABLE) {
          try {
            when {
              // For example, a mandatory checker with IMMEDIATE allowed gets the blocking flow,
              // while a non-mandatory one with FLEXIBLE allowed gets the background flow. If
              // neither type is allowed, the check simply runs again.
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
            // If the flow intent cannot be sent, the trace is printed and a fresh check is started
            // instead.
            e.printStackTrace()
            checker.checkForUpdate()
          }
        } else {
          // When no update is offered but a flexible download has already finished, the update is
          // installed before checking again.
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
        if (appUpdateInfo.installStatus() == DOWNLOADED && view != null) {
          // The snackbar is indefinite, so it stays until dismissed or until its install action
          // hands control to ClickActionListener with the manager.
          Snackbar.make(
            view,
            R.string.app_update_downloaded,
            BaseTransientBottomBar.LENGTH_INDEFINITE
          ).setAction(R.string.install, ClickActionListener(appUpdateManager)).setActionTextColor(
            ContextColors.getColor(view.context, R.color.colorAccent)).show()
        }
      }
      4 -> {
        val client = first as SmsRetrieverClient
        val fragment = other as VerifyOtpFragment
        // Once the retriever starts, SMS handling for this fragment passes to OtpSmsListener with
        // mode 1.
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
        // This branch assumes kind 6's lambdas; any kind without its own case here reaches it too.
        @Suppress("UNCHECKED_CAST")
        val onDone = first as (String, String) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onNoLink = other as (() -> Unit)?
        val dynamicLink = result as PendingDynamicLinkData?
        val inviterId = dynamicLink?.link?.getQueryParameter("invitedby")
        // Null link data leaves both parameters null, which routes to onNoLink.
        val inviterName = dynamicLink?.link?.getQueryParameter("name")
        when {
          inviterId != null -> {
            // A present inviter id wins even without a name, which becomes an empty string, and
            // onNoLink is then not called.
            onDone.invoke(inviterId, inviterName ?: "")
          }
          onNoLink != null -> onNoLink.invoke()
        }
      }
    }
  }
}
