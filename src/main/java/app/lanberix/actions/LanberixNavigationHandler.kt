/*
 * Turns each ParcelUiEvent into one UI step on the activity. Most branches build a dialog or
 * bottom sheet and show it on supportFragmentManager, passing a callback object that carries the
 * parcel id or CN number onward. ShowDefaultDialog instead posts a deep link and closes the
 * activity, and HideDialog does nothing. The handler keeps no state of its own: strings, the
 * fragment manager and the view model all come from the wrapped activity, so it must be invoked
 * while that activity can still show fragments.
 */
package app.lanberix.actions

import android.os.Parcelable
import app.observers.BundleFactory
import app.ui.sheet.InfoDialogFragment
import app.ui.sheet.ReasonSelectionDialog
import app.errorscreen.ConfirmationDialog
import app.parcel.event.ParcelUiEvent
import app.scheduling.ui.DeliveryOptionsSheet
import com.app.dravano.R
import com.app.dravano.application.Config
import com.app.dravano.application.RxBus
import com.app.dravano.lanberix.data.model.SchedulingOption
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.utils.AppDeepLink
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Implemented as a function type so it can be passed wherever a (ParcelUiEvent) -> Unit event
 * consumer is expected.
 */
class LanberixNavigationHandler(private val activity: LanberixActivity) : (ParcelUiEvent) -> Unit {

    /**
     * with(activity) makes the activity the receiver, so getString, supportFragmentManager,
     * viewModel and finish below all resolve against it.
     */
    override operator fun invoke(navigation: ParcelUiEvent): Unit = with(activity) {
        when (navigation) {
            is ParcelUiEvent.ShowLoginPopUp -> {
                // Login prompt for a parcel lookup. The CN number and consignee details from the
                // event travel in ShowConsigneeCallback, which is the dialog's presenter.
                val dialog = InfoDialogFragment.newInstance(
                    R.drawable.ic_lanberix_confirm,
                    getString(R.string.login_to_view_parcel_status),
                    getString(2131952587),
                    getString(R.string.continue_with_number)
                )
                dialog.showWithPresenter(
                    supportFragmentManager,
                    ShowConsigneeCallback(activity, navigation.parcelCNNumber, navigation.consigneeDetails)
                )
            }

            is ParcelUiEvent.ShowLoginPopUpLoggedUser -> {
                // Variant for a user who is already logged in. The confirm action is built from
                // the same CN number and consignee details that ShowConsigneeCallback receives in
                // the branch above.
                val dialog = ConfirmationDialog.newInstance(
                    getString(2131952337),
                    getString(R.string.label_want_to_logout),
                    R.drawable.ic_lanberix_confirm,
                    getString(R.string.label_no_thanks),
                    getString(R.string.label_yes_proceed),
                    false,
                    53,
                    EmptyAction,
                    ConfirmConsigneeAction(activity, navigation.parcelCNNumber, navigation.consigneeDetails)
                )
                // Shown with a null presenter. The two buttons act only through EmptyAction and
                // ConfirmConsigneeAction, which are passed to newInstance.
                dialog.showWithPresenter(supportFragmentManager, null)
            }

            is ParcelUiEvent.ShowSchedulingDialog -> {
                // Each delivery option becomes a SchedulingOption holding a display label and the
                // original code. The list keeps the input order and size, since a failed date
                // still yields an entry.
                val options = navigation.deliveryOptions.map {
                    val date = try {
                        // The yyyy-MM-dd input is rewritten as weekday name, two-digit day, full
                        // month name and four-digit year. Locale.ENGLISH keeps the names in
                        // English whatever the device locale is.
                        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                            .parse(it.date)
                            ?.let { d -> SimpleDateFormat("EEEE, dd MMMM, yyyy", Locale.ENGLISH).format(d) }
                            .orEmpty()
                    } catch (e: Exception) {
                        // A date that cannot be parsed is logged and labelled with an empty string
                        // rather than dropping the option, so its code can still be chosen.
                        e.printStackTrace()
                        ""
                    }
                    SchedulingOption(date, it.code)
                }

                val sheet = DeliveryOptionsSheet()

                // The sheet receives its data only through these arguments, which are attached
                // before showWithPresenter is called.
                val bundle = BundleFactory.create("parcel_id", navigation.parcelId)
                // Copying into ArrayList<Parcelable> satisfies putParcelableArrayList's parameter
                // type, which requires SchedulingOption to be Parcelable.
                bundle.putParcelableArrayList("delivery_options", ArrayList<Parcelable>(options))
                bundle.putInt("selected_option", navigation.selectedOption)
                sheet.arguments = bundle

                sheet.showWithPresenter(supportFragmentManager, null)
            }

            ParcelUiEvent.ShowSuccessDialogHasBeenSecured -> {
                val dialog = InfoDialogFragment.newInstance(
                    2131231719,
                    getString(2131952549),
                    getString(2131951912),
                    getString(R.string.okay_got_it),
                    R.color.happy_green,
                    true)
                dialog.showWithPresenter(supportFragmentManager, EmptyCallback())
            }

            // The dialog text comes from lanberixData. Any missing title, description or button text
            // is shown as an empty string, and the dialog still appears. Dismissing it goes
            // through RefreshCallback.
            ParcelUiEvent.ClearSelection -> {
                val dialog = InfoDialogFragment.newInstance(
                    R.drawable.ic_lanberix_default_gray,
                    viewModel.lanberixData?.secureParcelDialogInfo?.title ?: "",
                    viewModel.lanberixData?.secureParcelDialogInfo?.description ?: "",
                    viewModel.lanberixData?.secureParcelDialogInfo?.buttonTitle ?: "")

                dialog.showWithPresenter(supportFragmentManager, RefreshCallback(activity))
            }

            is ParcelUiEvent.AlertEvent -> {
                // Both alert kinds end in showOkayDialog. A reschedule alert takes its title from
                // resources, while a cancel-reason alert carries its own title.
                when (navigation) {
                    is ParcelUiEvent.AlertEvent.RescheduleAlert -> {
                        showOkayDialog(getString(2131952410), navigation.message)
                    }

                    is ParcelUiEvent.AlertEvent.CancelReasonAlert -> {
                        showOkayDialog(navigation.title, navigation.message)
                    }
                }
            }

            is ParcelUiEvent.NavigateToReturnParcelDialog -> {
                // Return and exchange reuse ReasonSelectionDialog and differ only in reason list,
                // button label and presenter: ReturnParcelReasonCallback here,
                // ReturnParcelCallback in the exchange branch.
                val dialog = ReasonSelectionDialog.newInstance(
                    reasons = navigation.returnReasons,
                    title = navigation.dialogTitle,
                    returnButtonText = getString(R.string.label_return_my_parcel)
                )
                dialog.showWithPresenter(supportFragmentManager,
                    ReturnParcelReasonCallback(activity, navigation.parcelId)
                )
            }

            is ParcelUiEvent.NavigateToExchangeParcelDialog -> {
                val dialog = ReasonSelectionDialog.newInstance(
                    reasons = navigation.exchangeReasons,
                    title = navigation.dialogTitle,
                    returnButtonText = getString(R.string.label_exchange_my_parcel)
                )
                dialog.showWithPresenter(supportFragmentManager,
                    ReturnParcelCallback(activity, navigation.parcelId)
                )
            }

            is ParcelUiEvent.ShowCancelReasonSelectionDialog -> {
                // Cancel reasons arrive as one object holding both the list and the dialog title.
                // CancelParcelCallback is built with the parcel id.
                val dialog = ReasonSelectionDialog.newInstance(
                    reasons =  navigation.reasons.reasonsList,
                    title = navigation.reasons.title,
                    returnButtonText =
                    getString(2131952206),
                )
                dialog.showWithPresenter(supportFragmentManager,
                    CancelParcelCallback(activity, navigation.parcelId)
                )
            }

            // No dialog is shown here. The PELVIREN deep link is posted through RxBus for the
            // dashboard to open, and this activity is closed.
            ParcelUiEvent.ShowDefaultDialog -> {
                // The deep link is the configured base URL with the PELVIREN path appended. It is
                // posted before finish, so the request is sent before the activity starts closing.
                RxBus.doDeepLinkFromDashboard(Config.getURL() + AppDeepLink.DEEP_LINKS.PELVIREN.value)
                finish()
            }

            is ParcelUiEvent.NavigateToClaimRewardSuccess -> {
                // Reward success offers two exits, PelvirenDialogDismissAction and
                // GoToPelvirenAction, the latter bound to this activity. The title and message
                // come from the event.
                val dialog = ConfirmationDialog.newInstance(
                    navigation.title,
                    navigation.message,
                    2131231362,
                    getString(R.string.btn_awesome),
                    getString(R.string.btn_go_to_pelviren),
                    true,
                    120,
                    PelvirenDialogDismissAction,
                    GoToPelvirenAction(activity)
                )
                dialog.showWithPresenter(supportFragmentManager, null)
            }

            // Nothing is open here to hide.
            ParcelUiEvent.HideDialog -> {}

            is ParcelUiEvent.ShowSuccessDialog -> {
                // Generic success dialog with an event-supplied title and message and no
                // presenter.
                val dialog = InfoDialogFragment.newInstance(
                    iconResId = 2131231732,
                    title = navigation.title,
                    description = navigation.message,
                    buttonTitle = getString(R.string.btn_ok_got_it),
                )
                dialog.showWithPresenter(supportFragmentManager, null)
            }
        }
    }
}
