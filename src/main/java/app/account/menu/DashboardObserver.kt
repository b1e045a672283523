/*
 * Turns each LiveData emission on the account screen into UI work for AccountFragment. A
 * navigation key becomes an activity start, a dialog or an external intent; a session flag
 * refreshes the welcome title; a menu list replaces the adapter contents. The constructor's type
 * fixes which cast onChanged applies, so an observer built with the wrong type for its source
 * throws ClassCastException on its first emission. Many navigation branches call requireContext or
 * requireActivity, which throw if the fragment is detached when the event arrives.
 */
package app.account.menu

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import account.tab.ui.AccountTabMenuModel
import androidx.lifecycle.Observer
import app.analytics.AnalyticsEvent
import app.analytics.EventsManager
import app.binding.view.AppNavigator
import app.binding.view.LoginCallback
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.ChatDialogFragment
import app.cardinput.MyReviewsFragment
import app.dravano.extensions.openPartnerActivity
import app.dravano.extensions.setNewTaskClearTaskFlags
import app.notifications2.NotificationsFragment
import app.profile2.UserProfileFragment
import app.ui.SheetContract
import app.ui.partners.CategoryFilterFragment
import app.viewmodel2.SingleEvent
import com.app.dravano.R
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.milkVertical.ui.manageSubscription.activity.DairySubscriptionActivity
import com.app.dravano.v2.ui.activities.AddCardActivity
import com.app.dravano.v2.ui.activities.CommonFrameHolderActivity
import com.app.dravano.v2.ui.activities.SignupOptionsActivity
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.ui.order.MyOrdersActivity

/**
 * Observer for the account screen; [type] selects the source it handles:
 * 0 for navigation events, 1 for the session state, anything else for the menu items.
 */
class DashboardObserver<T>(private val fragment: AccountFragment, private val type: Int) : Observer<T> {

    override fun onChanged(value: T) {
        // Dispatch follows the fixed type, not the runtime class of value.
        when (type) {

            0 -> {
                // The event gives up its String payload through getContentIfNotHandled. A null
                // payload skips all handling, and a key that matches no branch below also does
                // nothing.
                val updates = (value as SingleEvent<*>).getContentIfNotHandled() as String?
                if (updates != null) {
                    when (updates) {
                        "navigateToMyOrders" -> {
                            // The activity starts this, so the result with request code 1699 goes
                            // to the activity, not the fragment.
                            fragment.activity?.startActivityForResult(
                                Intent(
                                    fragment.activity,
                                    MyOrdersActivity::class.java
                                ), 1699
                            )
                        }
                        "navigateToFaq" -> {
                            // Reuses the shared AppNavigator, creating and storing one on first
                            // use; later branches follow the same pattern.
                            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                            val context = fragment.requireContext()
                            navigator.openWebView(
                                context,
                                com.app.dravano.application.Constants.FAQS_URL, false, null
                            )
                        }
                        "navigateToReportProblem" -> {
                            val addresses = arrayOf(
                                "problem-reports@company.example"
                            )
                            // The mailto URI carries no recipient, so the recipients and subject
                            // travel as extras.
                            Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:") // only email apps should handle this
                                putExtra(Intent.EXTRA_EMAIL, addresses)
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    fragment.getString(R.string.problem_found_in_app)
                                )
                                try {
                                    val packageManager = fragment.context?.packageManager
                                    // If no email app resolves, or the fragment has no context,
                                    // nothing happens and no message is shown; the chooser lets
                                    // the user pick among matching apps.
                                    if (packageManager != null && resolveActivity(packageManager) != null) {
                                        fragment.startActivity(
                                            Intent.createChooser(
                                                this,
                                                fragment.getString(R.string.send_email)
                                            )
                                        )
                                    }
                                } catch (ex: ActivityNotFoundException) {
                                    // Reached only when the start fails even though resolution
                                    // succeeded.
                                    Toast.makeText(
                                        fragment.context,
                                        fragment.getString(2131953373),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                        "navigateToRateApp" -> {
                            val uri = Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")
                            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                // Limits the view intent to the Play Store app; when it is not
                                // installed, resolveActivity returns null and the tap is ignored.
                                setPackage("com.android.vending")
                            }
                            val activity = fragment.activity
                            if (activity != null && intent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(intent)
                            }
                        }
                        "navigateToPaymentMethods" -> {
                            fragment.requireContext().let {
                                fragment.startActivity(AddCardActivity.createIntent(it))
                            }
                        }
                        "navigateToReferFriend" -> {
                            // Read when the event arrives, so it reflects the current session, not
                            // the state when observers were registered.
                            if (fragment.accountViewModel.isLoggedIn()) {
                                val sourcePage = AnalyticsEvent.ACCOUNT_TAB.value
                                val eventsManager = EventsManager.instance
                                    ?: throw IllegalStateException("EventsManager must be initialized on app start")
                                eventsManager.logReferralClick(sourcePage)
                                val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                                navigator.openReferral(fragment.requireContext(), null)
                            } else {
                                // Guest path: instead of the referral screen, shows a dialog whose
                                // result goes to LoginCallback; it is hosted by the child fragment
                                // manager, so it is tied to this fragment.
                                val context = fragment.getSafeContext()
                                val fragmentManager = fragment.childFragmentManager
                                val negativeText = context.getString(R.string.cancel)
                                val title = context.getString(2131952584)
                                val message = context.getString(2131952583)
                                val positiveText = context.getString(2131951710)

                                // Uses the same ARG_ keys as the logout dialog below, with an
                                // explicit null neutral button.
                                val dialog = AlertDialogFragment().apply {
                                    arguments = Bundle().apply {
                                        putString("ARG_TITLE", title)
                                        putString("ARG_MESSAGE", message)
                                        putString("ARG_POSITIVE_BUTTON", positiveText)
                                        putString("ARG_NEGATIVE_BUTTON", negativeText)
                                        putString("ARG_NEUTRAL_BUTTON", null)
                                        putBoolean("ARG_CANCELABLE", true)
                                        putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                                    }
                                }
                                SheetContract.showDialog(
                                    dialog,
                                    fragmentManager,
                                    LoginCallback(false, context)
                                )
                            }
                        }
                        "navigateToMyProfile" -> {
                            // Goes through openCommonFrame, so it uses request code 1699 and sends
                            // a null fragment_data extra.
                            fragment.openCommonFrame(UserProfileFragment::class.java.name, null)
                        }
                        "navigateToEditProfile" -> {
                            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                            navigator.openUserProfile(
                                fragment.requireActivity()
                            )
                        }
                        "navigateToMyFavourites" -> {
                            // Builds the frame intent by hand, with no fragment_data extra and
                            // request code 1 instead of openCommonFrame's 1699.
                            Intent(
                                fragment.activity,
                                CommonFrameHolderActivity::class.java
                            ).apply {
                                putExtra(
                                    "fragment_name",
                                    CategoryFilterFragment::class.java.name
                                )
                                fragment.activity?.startActivityForResult(
                                    this,
                                    1
                                )
                            }
                        }
                        "navigateToSavedAddresses" -> {
                            fragment.startActivity(
                                Intent(
                                    fragment.activity,
                                    ActivityUserAddress::class.java
                                ).apply {
                                    // Marks the caller as Dashboard through the
                                    // SOURCE_ADDRESS_FLOW extra.
                                    putExtra("SOURCE_ADDRESS_FLOW", "Dashboard")
                                }
                            )
                        }
                        "navigateToMyReviews" -> {
                            fragment.openCommonFrame(MyReviewsFragment::class.java.name, null)
                        }
                        "navigateToXoomSubscription" -> {
                            // A detached fragment has a null activity, so nothing opens; request
                            // code 1999 sets this result apart from the frame screens' codes.
                            fragment.activity?.openPartnerActivity(
                                category = PartnerCategory.XOOM,
                                requestCode = 1999
                            )
                        }
                        "navigateToDairySubscription" -> {
                            // A plain start; no result comes back to this screen.
                            fragment.startActivity(
                                Intent(
                                    fragment.context,
                                    DairySubscriptionActivity::class.java
                                )
                            )
                        }
                        "navigateToNotifications" -> {
                            Intent(
                                fragment.activity,
                                CommonFrameHolderActivity::class.java
                            ).apply {
                                putExtra(
                                    "fragment_name",
                                    NotificationsFragment::class.java.name
                                )
                                // Request code 1799 separates a return from notifications from the
                                // other frame screens' codes.
                                fragment.activity?.startActivityForResult(
                                    this,
                                    1799
                                )
                            }
                        }
                        "navigateToLogOut" -> {
                            val title: String? = null
                            val message = fragment.getString(2131952904)
                            val negativeText = fragment.getString(R.string.cancel)
                            val positiveText = fragment.getString(R.string.logout)

                            val dialog = AlertDialogFragment().apply {
                                arguments = Bundle().apply {
                                    putString("ARG_TITLE", title)
                                    putString("ARG_MESSAGE", message)
                                    putString(
                                        "ARG_POSITIVE_BUTTON",
                                        positiveText
                                    )
                                    putString(
                                        "ARG_NEGATIVE_BUTTON",
                                        negativeText
                                    )
                                    putString(
                                        "ARG_NEUTRAL_BUTTON",
                                        null
                                    )
                                    putBoolean("ARG_CANCELABLE", true)
                                    putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
                                }
                            }
                            // Hosted by the parent fragment manager. LogoutConfirmListener logs
                            // out only when the dialog reports RESULT_OK, so any other result
                            // leaves the session alone.
                            SheetContract.showDialog(
                                dialog,
                                fragment.parentFragmentManager,
                                LogoutConfirmListener(fragment)
                            )
                        }
                        "navigateToPrivacyPolicy" -> {
                            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                            navigator.openPrivacyPolicy(fragment.requireContext())
                        }
                        "navigateToTermsAndConditions" -> {
                            val navigator = AppNavigator.instance ?: AppNavigator().also { AppNavigator.instance = it }
                            navigator.openTermsAndConditions(fragment.requireContext())
                        }
                        "navigateToContactUs" -> {
                            val isLoggedIn = fragment.accountViewModel.isLoggedIn()
                            // The dialog gets the login state only through is_user_logged_in,
                            // captured at the time of the tap.
                            val dialog = ChatDialogFragment()
                            val bundle = Bundle().apply {
                                putBoolean("is_user_logged_in", isLoggedIn)
                            }
                            dialog.arguments = bundle
                            dialog.show(fragment.parentFragmentManager, null)
                        }
                        "navigateToSingUp" -> {
                            // Starts sign-up, sets RESULT_CANCELED for any caller waiting on this
                            // activity, then finishAffinity closes this activity and those below
                            // it in the task.
                            Intent(fragment.context, SignupOptionsActivity::class.java).apply {
                                fragment.startActivity(this)
                                setNewTaskClearTaskFlags()
                                fragment.activity?.setResult(Activity.RESULT_CANCELED)
                                fragment.activity?.finishAffinity()
                            }
                        }
                    }
                }
            }

            1 -> {
                // Only true rewrites the title; false leaves whatever text is already shown.
                val updates = value as Boolean
                if (updates) {
                    // Needs mBinding, which is set because the observer is registered in
                    // onViewCreated, after onCreateView.
                    fragment.mBinding.titleView.text = fragment.accountViewModel.buildWelcomeText()
                }
            }

            else -> {
                // At runtime the cast checks only that value is an ArrayList, not its element
                // type, so a list of another type fails later, when the adapter reads an item.
                @Suppress("UNCHECKED_CAST")
                val result = value as ArrayList<AccountTabMenuModel>
                val adapter = fragment.adapter
                adapter.menuItems = result
                // Every row rebinds on each emission; no diff is computed.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
