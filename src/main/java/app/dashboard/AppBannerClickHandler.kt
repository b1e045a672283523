/*
 * Turns a tapped home-screen banner into an action chosen by the banner's type. The update banner
 * opens a store listing. The competition and deep-link banners need a logged-in user and otherwise
 * ask the fragment for its login prompt. The voucher banner opens the discount centre. An
 * active-order banner selects that order in the shared orders view model before opening tracking.
 * The sign-up banner launches the sign-up options screen. Types not listed do nothing.
 */
package app.dashboard

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.analytics.EventsManager
import app.pelviren.ui.ActivityLauncher
import app.extensions.toNewTaskClearTaskFlags
import app.orders.tracking.OrdersViewModel
import com.app.dravano.pelviren.ui.competition.activity.CompetitionActivity
import com.app.dravano.pelviren.ui.discountcentre.activity.DiscountCenterActivity
import com.app.dravano.pelviren.ui.referralcompetition.activity.ReferralCompetitionActivity
import com.app.dravano.v2.enums.AppBannerType
import com.app.dravano.v2.models.AppBanner
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.app.dravano.v2.ui.order.MyOrdersActivity
import com.app.dravano.v2.ui.order.OrderTrackingActivity

class AppBannerClickHandler(private val receiver: HomeFragment) : Function1<AppBanner, Unit> {

    /**
     * Login state is read from the home view model at tap time, so a login made after the banner
     * was shown takes effect on the next tap.
     */
    override fun invoke(banner: AppBanner) {
        when (banner.type) {
            AppBannerType.APP_UPDATE -> {
                val context = receiver.requireContext()
                // Falls back to the web store page when no store app handles the market link.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.shop")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.example.shop"
                            )
                        )
                    )
                }
            }

            AppBannerType.PAW_POINT_COMPETITION -> {
                if (receiver.getHomeViewModel().isLoggedIn()) {
                    val context = receiver.requireContext()
                    val intent = Intent(context, CompetitionActivity::class.java)
                    intent.putExtra("KEY_FROM_INFO_DEEPLINK", false)
                    context.startActivity(intent)
                    // The event is recorded only after the activity start returns; a null
                    // EventsManager.instance throws IllegalStateException even though the screen
                    // has already been launched.
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    eventsManager.trackEvent("Paw_Points_Competition_Banner")
                } else {
                    receiver.showLoginPrompt()
                }
            }

            AppBannerType.REFERRAL_COMPETITION -> {
                if (receiver.getHomeViewModel().isLoggedIn()) {
                    val context = receiver.requireContext()
                    val intent = Intent(context, ReferralCompetitionActivity::class.java)
                    intent.putExtra("KEY_FROM_INFO_DEEPLINK", false)
                    context.startActivity(intent)
                    val eventsManager = EventsManager.instance
                        ?: throw IllegalStateException("EventsManager must be initialized on app start")
                    // Unlike the paw-point branch, this one reports through sendEvent with an
                    // empty Bundle rather than trackEvent.
                    eventsManager.sendEvent("Tap_ReferralContest_Card", Bundle())
                } else {
                    receiver.showLoginPrompt()
                }
            }

            AppBannerType.DEEPLINK -> {
                if (receiver.getHomeViewModel().isLoggedIn()) {
                    val deepLink = banner.deepLink
                    // A logged-in tap on a banner with no link does nothing: no prompt and no
                    // fallback.
                    if (deepLink != null) {
                        receiver.openDeepLink(deepLink)
                    }
                } else {
                    receiver.showLoginPrompt()
                }
            }

            AppBannerType.VOUCHER_BANNER -> {
                val context = receiver.requireContext()
                // No login check is made for the voucher banner.
                ActivityLauncher.start(context, DiscountCenterActivity::class.java)
            }

            AppBannerType.ACTIVE_ORDER -> {
                val order = banner.data
                if (order != null) {
                    // A null order number becomes the empty string, so selectOrderForEdit is still
                    // called, with "".
                    val orderNumber = order.orderNumber ?: ""
                    // The Intent below carries no order extras, so this selection on the shared
                    // OrdersViewModel instance is the only link between the tapped banner and the
                    // tracking screen, and it must happen first.
                    OrdersViewModel.getInstance().selectOrderForEdit(orderNumber)
                    val activity = receiver.activity
                    // When the fragment has no activity, the order stays selected but nothing
                    // opens.
                    if (activity != null) {
                        // The request goes through the host activity, so the result with request
                        // code SELECTED_ORDER reaches that activity's result handling.
                        activity.startActivityForResult(
                            Intent(receiver.context, OrderTrackingActivity::class.java),
                            MyOrdersActivity.SELECTED_ORDER
                        )
                    }
                }
            }

            AppBannerType.SIGN_UP_BANNER -> {
                val intent = Intent(receiver.requireActivity(), SignupOptionsActivity::class.java)
                intent.toNewTaskClearTaskFlags()
                receiver.startActivity(intent)
            }

            else -> {
            }
        }
    }
}
