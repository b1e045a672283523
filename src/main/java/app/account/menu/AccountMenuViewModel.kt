/*
 * Builds the account tab's menu as a list of AccountTabMenuModel rows and publishes it once
 * through menuItems while the view model is being constructed. Which rows appear depends on
 * whether the session reports a logged-in user. Each clickable row holds a lambda that calls
 * postNavigation with a fixed string key, and that key is handed to EventUtils along with
 * navigationEvents, so the screen reacts to taps by observing navigationEvents. The three
 * repositories come from shared singleton instances: the session manager must already exist, while
 * the user and wallet repositories are created and stored if missing. logOutUser passes this view
 * model to SignUpNavigationCoroutine, which reads these repositories and posts a navigation key
 * through the same path.
 */
package app.account.menu

import account.tab.ui.AccountTabMenuModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.dravano.R
import com.app.dravano.application.Config
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.data.repositories.WalletRepository
import app.dravano.requests.AppResources
import app.dravano.requests.SessionManager
import app.viewmodel2.SingleEvent
import app.cart.EventUtils

/**
 * When the defaults are used and SessionManager.instance is null, construction throws
 * IllegalStateException through error(). The other two defaults create a repository and assign it
 * to its companion instance, so later callers share that same object.
 */
class AccountMenuViewModel(
  val resources: AppResources,
  val sessionRepository: SessionManager =
    SessionManager.instance ?: error("Session repository must be initialized on app start"),
  val userRepository: UserRepository =
    UserRepository.instance ?: UserRepository().also { UserRepository.instance = it },
  val walletRepository: WalletRepository =
    WalletRepository.instance ?: WalletRepository().also { WalletRepository.instance = it },
) : ViewModel() {

  // Receives the navigation keys, such as navigateToFaq, from every clickable row and from the
  // logout coroutine.
  val navigationEvents = MutableLiveData<SingleEvent<String>>()
  // The starting value is read from userRepository when the view model is created, while the menu
  // below chooses its rows from sessionRepository instead.
  val loggedIn = MutableLiveData(userRepository.hasXoomAccount)
  // Holds the full row list, which is set a single time at the end of init.
  val menuItems = MutableLiveData<ArrayList<AccountTabMenuModel>>()

  init {
    val listItems = arrayListOf<AccountTabMenuModel>()
    // When logged in, the list has 16 rows counting the trailing version row, or 17 when the
    // test-mode flag adds the problem-report row. When logged out, it has 6 rows.
    if (isLoggedIn()) {
      // Inserting at index 0 and then at index 1 on an empty list simply appends in order. Index 1
      // is valid only because the first insert already made the size 1; without it, add would
      // throw IndexOutOfBoundsException.
      listItems.add(
        0,
        AccountTabMenuModel(
          title = resources.getString(R.string.my_orders),
          iconLeft = resources.getDrawable(R.drawable.ic_bag),
          onClick = { postNavigation("navigateToMyOrders") },
        ),
      )
      // showSectionDivider is set after construction through apply. Here it marks the
      // notifications row, and the same is done later for payment methods.
      listItems.add(
        1,
        AccountTabMenuModel(
            title = resources.getString(R.string.notifications),
            iconLeft = resources.getDrawable(R.drawable.ic_bell),
            onClick = { postNavigation("navigateToNotifications") },
          )
          .apply { showSectionDivider = true },
      )

      listItems.apply {
        add(
          AccountTabMenuModel(
            title = resources.getString(R.string.edit_profile),
            iconLeft = resources.getDrawable(R.drawable.ic_user),
            onClick = { postNavigation("navigateToEditProfile") },
          )
        )
        add(
          AccountTabMenuModel(
            title = resources.getString(R.string.saved_addresses),
            iconLeft = resources.getDrawable(R.drawable.ic_location),
            onClick = { postNavigation("navigateToSavedAddresses") },
          )
        )
        add(
          AccountTabMenuModel(
              title = resources.getString(R.string.payment_methods),
              iconLeft = resources.getDrawable(R.drawable.ic_credit_card),
              onClick = { postNavigation("navigateToPaymentMethods") },
            )
            .apply { showSectionDivider = true }
        )
        add(
          AccountTabMenuModel(
            title = resources.getString(R.string.my_reviews),
            iconLeft = resources.getDrawable(R.drawable.ic_star_with_fill),
            onClick = { postNavigation("navigateToMyReviews") },
          )
        )
        add(
          AccountTabMenuModel(
            title = resources.getString(R.string.my_favourites),
            iconLeft = resources.getDrawable(R.drawable.ic_heart_with_fill),
            onClick = { postNavigation("navigateToMyFavourites") },
          )
        )
      }

      listItems.apply {
        add(
          AccountTabMenuModel(
            title = resources.getString(R.string.refer_friend),
            iconLeft = resources.getDrawable(R.drawable.ic_refer_friend),
            onClick = { postNavigation("navigateToReferFriend") },
          )
        )
      }

      listItems.add(createFaqItem())
      listItems.apply {
        add(
          AccountTabMenuModel(
            title = resources.getString(R.string.rate_app),
            iconLeft = resources.getDrawable(R.drawable.ic_rate_and_review),
            onClick = { postNavigation("navigateToRateApp") },
          )
        )
      }

      // The report-a-problem row exists only when this build flag is on, and it sits between rate
      // app and contact us.
      if (Config.BuildFlags.IS_TEST_MODE) {
        listItems.apply {
          add(
            AccountTabMenuModel(
              title = resources.getString(R.string.report_a_problem),
              iconLeft = resources.getDrawable(R.drawable.ic_faq),
              onClick = { postNavigation("navigateToReportProblem") },
            )
          )
        }
      }

      listItems.add(createContactUsItem())
      listItems.add(createPrivacyPolicyItem())
      listItems.add(createTermsItem())
      // The logout row has no icon and is styled with a colour and a small title. Its click only
      // posts a key, and the sign-out work itself runs in logOutUser.
      listItems.add(
        AccountTabMenuModel(
          title = resources.getString(R.string.logout),
          titleColor = resources.getColor(R.color.salmon_red),
          isTitleSmall = true,
          onClick = { postNavigation("navigateToLogOut") },
        )
      )

      // This row has no onClick, so it cannot be tapped. The user's full name is formatted into
      // the welcome string and is null when the session holds no user.
      listItems.add(
        AccountTabMenuModel(
          title = resources.getString(R.string.welcome_user, sessionRepository.user?.getUserFullName()),
          titleColor = resources.getColor(R.color.nobel_gray),
          iconRight = resources.getDrawable(R.drawable.ic_account_red),
          isTitleExtraSmall = true,
        )
      )
    } else {
      listItems.add(createFaqItem())
      // In the logged-out list, the section divider goes on contact us and on sign up instead.
      listItems.add(createContactUsItem().apply { showSectionDivider = true })
      listItems.add(
        AccountTabMenuModel(
            title = resources.getString(R.string.sign_up),
            iconLeft = resources.getDrawable(R.drawable.ic_address_card),
            iconRight = resources.getDrawable(R.drawable.ic_account_red),
            onClick = { postNavigation("navigateToSingUp") },
          )
          .apply { showSectionDivider = true }
      )
      listItems.add(createPrivacyPolicyItem())
      listItems.add(createTermsItem())
    }

    // This row is appended in both branches, so the version row is always last, and it has no
    // click action.
    listItems.add(
      AccountTabMenuModel(
        title = resources.getString(R.string.app_version, "3.19.6"),
        iconRight = resources.getDrawable(R.drawable.ic_account_red),
        titleColor = resources.getColor(R.color.nobel_gray),
        isTitleExtraSmall = true,
      )
    )

    // setValue is used rather than postValue, so the view model must be created on the main
    // thread, as LiveData requires for setValue.
    menuItems.setValue(listItems)
  }

  // Every row action goes through this method, and the second argument to EventUtils.postEvent is
  // always null in this file.
  fun postNavigation(navigation: String) {
    EventUtils.postEvent(navigation, null, navigationEvents)
  }

  // Each of the four factory helpers returns a new instance on every call, so both branches can
  // add a row without sharing an object or its divider flag.
  fun createContactUsItem(): AccountTabMenuModel =
    AccountTabMenuModel(
      title = resources.getString(R.string.contact_us),
      iconLeft = resources.getDrawable(R.drawable.ic_call),
      onClick = { postNavigation("navigateToContactUs") },
    )

  fun createFaqItem(): AccountTabMenuModel =
    AccountTabMenuModel(
      title = resources.getString(R.string.faqs),
      iconLeft = resources.getDrawable(R.drawable.ic_faq),
      onClick = { postNavigation("navigateToFaq") },
    )

  // Privacy policy and terms use a right-hand icon and a small title, unlike contact us and FAQ,
  // which use left-hand icons.
  fun createPrivacyPolicyItem(): AccountTabMenuModel =
    AccountTabMenuModel(
      title = resources.getString(R.string.privacy_policy),
      iconRight = resources.getDrawable(R.drawable.ic_fork),
      onClick = { postNavigation("navigateToPrivacyPolicy") },
      isTitleSmall = true,
    )

  fun createTermsItem(): AccountTabMenuModel =
    AccountTabMenuModel(
      title = resources.getString(R.string.terms_and_conditions),
      iconRight = resources.getDrawable(R.drawable.ic_fork),
      onClick = { postNavigation("navigateToTermsAndConditions") },
      isTitleSmall = true,
    )

  // Picks the greeting resource from the session state and formats the user's full name into it,
  // passing null when no user is stored.
  fun buildWelcomeText(): String {
    val welcomeTextId =
      if (sessionRepository.isLoggedIn()) R.string.greeting_logged_in
      else R.string.greeting_logged_out
    return resources.getString(welcomeTextId, sessionRepository.user?.getUserFullName())
  }

  // Because init calls this, the menu reflects the session only as it stood when the menu was
  // built.
  fun isLoggedIn(): Boolean = sessionRepository.isLoggedIn()

  /** Logs the user out (see SignUpNavigationCoroutine). */
  suspend fun logOutUser() = SignUpNavigationCoroutine(this).execute()
}
