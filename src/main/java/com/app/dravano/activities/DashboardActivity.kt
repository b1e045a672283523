/*
 * Hosts the bottom-navigation dashboard and sends everything that should change what it shows
 * through a few shared methods: navigateToCategory, showCart or openSavedCart, selectExploreTab
 * and handleDeepLinks, which acts on the link kept in the session repository. The inputs are
 * view-model LiveData, activity results by request code, RxBus streams and a bound location
 * service. onCreate wires the views, observers and subscriptions in one pass and ends by handling
 * any pending link. onResume reloads dashboard data and location and handles referrals each time
 * the screen returns. The session's refreshLocation flag is read and then cleared wherever it is
 * used, so one stored request gives one refresh; onDestroy releases the subscriptions, the address
 * observer and the service binding.
 */
package com.app.dravano.activities

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.webkit.URLUtil
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.callback.RatingDialogController
import app.dashboard3.DispatchingObserver
import app.dravano.requests.SessionManager
import appstate.AppStateEvents
import app.viewmodel2.EventObserver
import app.ui.BaseActivity
import app.ui.SheetContract
import app.bottomsheet.options.AlertDialogFragment
import app.cart.SavedCartFragment as CartFragment
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.ui.missions.activity.MissionActivity
import com.app.dravano.communication.DashboardCallback
import com.app.dravano.data.enums.PartnerCategory
import com.app.dravano.services.LocationUpdatesService
import com.app.dravano.lanberix.presentation.LanberixActivity
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.utils.DataBindingUtils
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.v2.enums.Category
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.ui.address.ActivityUserAddress
import com.app.dravano.v2.utils.CommonUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import app.databinding.MainBinding
import app.analytics.EventsManager
import extensions.getCurrentFragment
import app.dravano.extensions.replaceFragment
import app.dravano.extensions.showOrReloadFragment
import app.dravano.extensions.withPartnerCategory
import extensions.startCategoryActivity
import extensions.startCategoryActivityWithExtras
import helpers.HomeBadgeHelper
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import shared.ReferralLinkHandler
import tabs.TabFragment
import user.UserSession

/**
 * Also acts as the DashboardCallback whose performNavigation turns a partner category into a tab
 * switch, plus the dairy category when that is the one asked for.
 */
class DashboardActivity : BaseActivity(), DashboardCallback {
    lateinit var binding: MainBinding
    /**
     * Each view model is fetched through its provider class on first access, so none is built
     * until something reads it.
     */
    val dashboardViewModel by lazy(DashboardViewModelProvider(this))
    val locationViewModel by lazy(LocationViewModelProvider(this))
    val walletViewModel by lazy(WalletViewModelProvider(this))
    val pelvirenViewModel by lazy(PelvirenViewModelProvider(this))

    /**
     * Built in onCreate and dismissed on every address change; because it is lateinit, reading it
     * before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var locationPopUp: PopupWindow
    /**
     * Assigned only in onServiceConnected, so it is unset until the bound service connects.
     */
    private lateinit var locationUpdatesService: LocationUpdatesService

    /**
     * Holds every RxBus subscription made in onCreate so that onDestroy can end them all at once.
     */
    private val disposables = CompositeDisposable()

    private val homeBadgeHelper by lazy { HomeBadgeHelper(this@DashboardActivity) }
    /**
     * Read once when the activity is constructed; if the instance is missing, construction throws
     * before onCreate runs.
     */
    val eventsManager: EventsManager =
        EventsManager.instance ?: throw IllegalStateException("EventsManager must be initialized on app start")

    var userSession: UserSession? = null

    var pendingSearchId: Int? = null
    var pendingRefresh: Boolean = false
    /**
     * True only between onServiceConnected and onServiceDisconnected; onDestroy unbinds only while
     * it is true.
     */
    private var isServiceBound: Boolean = false

    private val navigationListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            if (item.itemId == 2131361861) {
                openSavedCart()
            }
            true
        }

    /**
     * Registered as a property so that registration happens during construction, before the
     * activity starts, as the Activity Result API requires; the grant result is ignored.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ -> }

    /**
     * Built lazily on its first use, which is the addCallback call at the end of onCreate.
     */
    private val backPressCallback by lazy { DashboardBackCallback(this) }
    val ratingDialogController = RatingDialogController(this)

    /** Missions and the games list: an OK result opens the returned URL (a games banner's link), then reloads the hub. */
    val missionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.dashboard3.DashboardEventHandler(this, 0))

    /**
     * The toolbar's title, subtitle and icon all call this method.
     */
    fun openAddressList() {
        val intent = Intent(this, ActivityUserAddress::class.java)
        intent.putExtra("SOURCE_ADDRESS_FLOW", "Dashboard")
        startActivity(intent)
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so hiding it does not shift the toolbar
     * layout.
     */
    fun showBackButton(show: Boolean) {
        binding.dashboardToolbarLayout.backButton.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * A false flag does nothing. True is pushed into refreshLocationEvent, and on the first such
     * call homeBadgeHelper is hooked to that LiveData. distinctUntilChanged passes repeated true
     * values to onRefreshStateChanged only once until the value changes. If the helper has no
     * lifecycle owner, the source is stored but never observed, and later calls do not retry
     * because source is no longer null.
     */
    fun handleLocationResult(refresh: Boolean) {
        if (refresh) {
            locationViewModel.refreshLocationEvent.setValue(refresh)
            val helper = homeBadgeHelper
            val refreshEvent = locationViewModel.refreshLocationEvent
            // The helper starts observing refresh requests only once, when it has no source yet
            if (helper.source == null && refreshEvent != null) {
                helper.source = refreshEvent
                val owner = helper.lifecycleOwner
                if (owner != null) {
                    helper.source?.distinctUntilChanged()?.observe(owner) { helper.onRefreshStateChanged(it) }
                }
            }
        }
    }

    /**
     * A null URL, or one URLUtil.isValidUrl rejects, is dropped without effect; a valid one is
     * stored as the current deep link and handled at once.
     */
    fun handleDeepLinkUrl(url: String?) {
        url?.takeIf { URLUtil.isValidUrl(it) }?.let {
            CommonUtils.setDeepLink(Uri.parse(it), false)
            handleDeepLinks()
        }
    }

    /**
     * If item 2131361861 is not selected, it is selected. If it already is, openSavedCart is
     * called directly so the cart fragment is rebuilt.
     */
    fun showCart() {
        if (binding.bottomNavigation.selectedItemId != 2131361861) {
            binding.bottomNavigation.selectedItemId = 2131361861
        } else {
            openSavedCart()
        }
    }

    /**
     * The two LANBERIX link kinds go to DeepLinkHandler.navigate. Any other kind first consumes
     * the location refresh flag when the flow is not GENERAL. It then opens LanberixActivity if
     * the launch intent carries a parcel number.
     */
    fun handleDeepLinks() {
        val deepLink = dashboardViewModel.sessionRepository.deepLinkType
        // A parcel link opens the parcel screen with the parcel vertical available (the flag DeepLinkHandler reads);
        // navigate clears the link and the flag.
        if (deepLink == AppDeepLink.DEEP_LINKS.LANBERIX_TRACKING || deepLink == AppDeepLink.DEEP_LINKS.LANBERIX_PARCEL_DETAILS) {
            dashboardViewModel.pendingLanberixDeepLink = true
            com.app.dravano.v2.utils.DeepLinkHandler.navigate(this)
        } else {
            // The pending refresh is read and then cleared before it is handed on, so one stored
            // request triggers a single refresh.
            if (CommonUtils.getFlowType(this) != CommonUtils.FlowType.GENERAL) {
                val session = dashboardViewModel.sessionRepository
                val refresh = session.refreshLocation
                session.refreshLocation = false
                handleLocationResult(refresh)
            }
            // The parcel number is read from the launch intent, so every call that reaches this
            // branch while the extra is present starts LanberixActivity again.
            val cnNumber = intent.getStringExtra("LANBERIX_PARCEL_CN_NUMBER")
            if (cnNumber != null) {
                // The extra is removed before starting the screen, so a later pass through this
                // method, from RxBus or an activity result, finds no number.
                intent.removeExtra("LANBERIX_PARCEL_CN_NUMBER")
                val lanberixIntent = Intent(this, LanberixActivity::class.java)
                lanberixIntent.putExtra("cn_number", cnNumber)
                lanberixIntent.putExtra("KEY_IS_PARCEL_VERTICAL_AVAILABLE", true)
                startActivity(lanberixIntent)
            }
        }
    }

    fun openDairyCategory() {
        startCategoryActivity(PartnerCategory.DAIRY, 1)
    }

    /**
     * Unlike selectExploreTab, this also hides the search header and forgets pendingSearchId
     * before switching to item 2131361879.
     */
    fun resetExploreTab() {
        binding.dashboardToolbarLayout.searchHeaderView.visibility = View.GONE
        pendingSearchId = null
        binding.bottomNavigation.selectedItemId = 2131361879
    }

    fun selectExploreTab() {
        binding.bottomNavigation.selectedItemId = 2131361879
    }

    /** A vertical the area lists (a Home tile, a category link): its parcel screen opens with the vertical available. */
    fun openPartnerCategory(category: PartnerCategory) {
        startCategoryActivityWithExtras(category, 1, Pair("key_slug", ""), Pair("KEY_IS_PARCEL_VERTICAL_AVAILABLE", true))
    }

    /**
     * The saved-cart flag and basket id come from the session repository, defaulting to false and
     * 0L. Both are then set to null on CommonUtils.getSession(). They are passed to a new cart
     * fragment that replaces whatever R.id.content holds.
     */
    fun openSavedCart() {
        val isSavedCart = dashboardViewModel.sessionRepository.isSavedCart ?: false
        val savedBasketId = dashboardViewModel.sessionRepository.savedBasketId ?: 0L
        CommonUtils.getSession().isSavedCart = null
        CommonUtils.getSession().savedBasketId = null
        val bundle = Bundle()
        bundle.putBoolean("IS_SAVED_CART", isSavedCart)
        bundle.putLong("SAVED_BASKET_ID", savedBasketId)
        val fragment = CartFragment()
        fragment.arguments = bundle
        replaceFragment(com.app.dravano.R.id.content, fragment)
    }

    /**
     * Posted to the navigation view, so the switch runs after the current message, for example
     * after the selection made during onCreate.
     */
    fun navigateToCategory(type: Category) {
        binding.bottomNavigation.post {
            when (type) {
                Category.ACTIVE_CART -> showCart()
                Category.DAIRY -> openDairyCategory()
                // The food vertical (its tile, a /food link) is the food dashboard in the content frame, under the Home
                // tab: reselecting Home (or Back) goes back to the tiles (DashboardMultiListener lets a reselection through while FOOD or TIFFIN is shown).
                Category.FOOD -> showOrReloadFragment(
                    app.dashboard2.DashboardFoodFragment().withPartnerCategory(PartnerCategory.FOOD) as app.ui.BaseFragment,
                    com.app.dravano.R.id.content
                )
                // The tiffin menu is a category page in the content frame too; the errand chat answers -22000 (onActivityResult).
                Category.TIFFIN -> showOrReloadFragment(
                    app.cart2.TiffinFragment().withPartnerCategory(PartnerCategory.TIFFIN) as app.ui.BaseFragment,
                    com.app.dravano.R.id.content
                )
                // The rewards hub (a /pelviren link, or the links that fall back to it) is its own tab.
                Category.PELVIREN -> binding.bottomNavigation.selectedItemId = 2131361864
                // Home's own selection: Home is already shown.
                Category.NONE -> Unit
                // The errand screen's result comes back with request code 1, which
                // onActivityResult answers with showCart on RESULT_OK.
                Category.ERRAND -> startActivityForResult(Intent(this, com.app.dravano.v2.ui.activities.ErrandActivity::class.java), 1)
                // valueOf throws IllegalArgumentException if PartnerCategory has no constant of
                // the same name, so these six Category names must stay in step with
                // PartnerCategory.
                Category.PANTRY, Category.PHARMA, Category.GIFT, Category.FESTIVAL, Category.RAMADAN, Category.PARCEL ->
                    openPartnerCategory(PartnerCategory.valueOf(type.name))
                else -> selectExploreTab()
            }
        }
    }

    /**
     * The badge colour is reapplied on every call. A count of 0 or below hides the badge and
     * leaves its stored number as it was; for example, 3 shows "3" and 0 hides it.
     */
    fun updateBadgeCount(itemId: Int, count: Int) {
        val orCreateBadge = binding.bottomNavigation.getOrCreateBadge(itemId)
        orCreateBadge.backgroundColor = ContextCompat.getColor(applicationContext, 2131099731)
        if (count > 0) {
            orCreateBadge.setVisible(true)
            orCreateBadge.number = count
        } else {
            orCreateBadge.setVisible(false)
        }
    }

    /**
     * Only null versus non-null matters here. Null gives a transparent status bar, adds window
     * flag Int.MIN_VALUE and uses drawable 2131231081. Any colour gives drawable 2131231893 and
     * the fixed status-bar colour 2131100460.
     */
    fun applyWindowStyle(activity: Activity, color: Int?) {
        val window = activity.window
        if (color == null) {
            val drawable = ContextCompat.getDrawable(activity, 2131231081)
            window.addFlags(Int.MIN_VALUE)
            window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
            window.setBackgroundDrawable(drawable)
        } else {
            val drawable = ContextCompat.getDrawable(activity, 2131231893)
            window.statusBarColor = ContextCompat.getColor(applicationContext, 2131100460)
            window.setBackgroundDrawable(drawable)
        }
    }

    /**
     * Copies the card saved in preferences into the user repository. It runs twice in onCreate and
     * again whenever the payment method LiveData emits.
     */
    fun refreshSelectedCard() {
        val selectedCard = PreferenceUtils.getSelectedCard()
        dashboardViewModel.userRepository.setSelectedCard(selectedCard)
    }

    fun openMissionScreen(missionType: String?) {
        // A null mission type starts MissionActivity without the extra; a RESULT_OK result reloads
        // the pelviren data.
        missionType?.let {
            missionLauncher.launch(Intent(this, MissionActivity::class.java).putExtra("MISSION_TYPE", it))
        } ?: missionLauncher.launch(Intent(this, MissionActivity::class.java))
    }

    /**
     * A null total or one below 1 gives string 2131952200; otherwise the price is formatted. For
     * example, 0.5f gives the placeholder and 12.0f gives getPriceWithCurrency(12.0f). NaN fails
     * the below-1 test, so it is formatted too.
     */
    fun updateCartTotalTitle(total: Float?) {
        binding.bottomNavigation.menu.findItem(2131361861).title =
            if (total != null && !(total < 1.0f)) {
                DataBindingUtils.getPriceWithCurrency(this, total)
            } else {
                getString(2131952200)
            }
    }

    /**
     * Every result first consumes the session's refreshLocation flag, whatever the request code.
     * The request code then picks an action, most only on RESULT_OK. Finally, result codes -22000
     * and 128 are checked for any request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val session = dashboardViewModel.sessionRepository
        val refresh = session.refreshLocation
        session.refreshLocation = false
        handleLocationResult(refresh)
        when (requestCode) {
            1, 1699 -> if (resultCode == RESULT_OK) {
                showCart()
            }

            2 -> if (resultCode == RESULT_OK) {
                // Request 2 is forwarded only to the fragment in R.id.content, and only on
                // RESULT_OK; if there is no fragment there, it is dropped.
                supportFragmentManager.findFragmentById(com.app.dravano.R.id.content)
                    ?.onActivityResult(requestCode, resultCode, data)
            }

            72 -> if (resultCode == RESULT_OK) {
                selectExploreTab()
            }

            1799 -> if (resultCode == RESULT_OK) {
                // On RESULT_OK, the IS_RECORDER_CASE extra decides: true goes to showCart, while a
                // missing or false extra reruns deep-link handling.
                if (data != null && data.getBooleanExtra("IS_RECORDER_CASE", false)) {
                    showCart()
                } else {
                    handleDeepLinks()
                }
            }

            1999 -> if (resultCode == RESULT_OK) {
                showCart()
            } else if (resultCode == 2 && binding.bottomNavigation.selectedItemId == 2131361861) {
                openSavedCart()
            }

            8, 9 -> if (resultCode == RESULT_OK) {
                showCart()
            }

            10 -> if (resultCode == RESULT_OK) {
                // RESULT_OK always refreshes the profile; switching to the PELVIREN tab also needs
                // the REFRESH_PELVIREN_DATA extra.
                pelvirenViewModel.refreshProfile()
                if (data != null && data.getBooleanExtra("REFRESH_PELVIREN_DATA", false)) {
                    navigateToCategory(Category.PELVIREN)
                }
            }

            11 -> if (resultCode == RESULT_OK) {
                // A valid URL extra wins over the refresh extra: when both are present, only the
                // deep link is handled.
                val url = data?.getStringExtra("URL")?.takeIf { URLUtil.isValidUrl(it) }
                if (url != null) {
                    CommonUtils.setDeepLink(Uri.parse(url), false)
                    handleDeepLinks()
                } else if (data != null && data.getBooleanExtra("REFRESH_PELVIREN_DATA", false)) {
                    pelvirenViewModel.reload()
                }
            }

            12 -> if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("REFRESH_PELVIREN_DATA", false)) {
                // Request 12 checks REFRESH_PELVIREN_DATA while request 14 checks
                // REFRESH_PELVIREN_CURRENCIES; both force a currency reload with true.
                pelvirenViewModel.repository.loadCurrencies(true)
            }

            13 -> if (resultCode == RESULT_OK) {
                pelvirenViewModel.reload()
            }

            14 -> if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("REFRESH_PELVIREN_CURRENCIES", false)) {
                pelvirenViewModel.repository.loadCurrencies(true)
            }
        }
        // This runs after the request-code branch for every request. -22000 resets the explore
        // tab. 128 refreshes the first child of the fragment in fragmentContainer, but only while
        // item 2131361868 is selected and that child is a TabFragment.
        if (resultCode == -22000) {
            resetExploreTab()
        } else if (resultCode == 128 && binding.bottomNavigation.selectedItemId == 2131361868) {
            val fragment = getCurrentFragment(binding.fragmentContainer.id)
            val childFragment = fragment?.childFragmentManager?.fragments?.firstOrNull()
            (childFragment as? TabFragment)?.refreshContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created before any other step, since every later listener and observer
        // reads views through it.
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.dashboardToolbarLayout.searchHeaderView.visibility = View.GONE

        // Installed before DeferredUiAction runs, so any selection that action makes reaches this
        // listener.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(app.dashboard3.DashboardMultiListener(this, 0))
        // The dashboard opens on Home (DeferredUiAction kind 8 selects the Home tab), at once: a link's own tab or page, posted, follows it.
        androidx.activity.DeferredUiAction(this).run()
        val contentView = layoutInflater.inflate(2131559166, null, false)
        // Not focusable, so the activity keeps input focus while the popup shows;
        // outside-touchable, so a touch outside closes it.
        locationPopUp =
            PopupWindow(contentView, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT, false)
        locationPopUp.setBackgroundDrawable(ContextCompat.getDrawable(this, android.R.color.transparent))
        locationPopUp.isTouchable = true
        locationPopUp.isFocusable = false
        locationPopUp.isOutsideTouchable = true

        // Runs after the current message; null gives the placeholder title until
        // walletViewModel.cartTotal emits.
        binding.bottomNavigation.post {
            updateCartTotalTitle(null)
        }
        binding.dashboardToolbarLayout.backButton.setOnClickListener {
            // Goes through the dispatcher, so the toolbar button takes the same path as system
            // back, including backPressCallback.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.dashboardToolbarLayout.searchLayout.titleText.setOnClickListener {
            openAddressList()
        }
        binding.dashboardToolbarLayout.searchLayout.subtitleText.setOnClickListener {
            openAddressList()
        }
        binding.dashboardToolbarLayout.searchLayout.iconImage.setOnClickListener {
            openAddressList()
        }
        // isServiceBound turns true only when the connection reports in, so onDestroy skips
        // unbinding if the service never connected.
        LocationUpdatesService.bindIfPermitted(this, locationServiceConnection)

        binding.bottomNavigation.findViewById<View>(2131361879)?.setOnClickListener {
            selectExploreTab()
        }
        binding.dashboardToolbarLayout.viewCartButtonGroup.setOnClickListener {
            openSavedCart()
        }
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(app.dashboard3.DashboardMultiListener(this, 0))
        // Address and payment method are seeded from preferences before the observers below
        // attach; LiveData then delivers these current values to them once the activity starts.
        dashboardViewModel.userRepository.setAddress(PreferenceUtils.getAddress())
        refreshSelectedCard()
        dashboardViewModel.userRepository.setPaymentMethod(PreferenceUtils.getPaymentMethod())
        refreshSelectedCard()
        // The rate-the-app dialog (DispatchingObserver kind 1) is due on opening while the configurations ask for it.
        ratingDialogController.ratingEnabled = MutableLiveData(SessionManager.instance?.showRatingPopup == true)
        ratingDialogController.visibleLiveData = MutableLiveData(true)
        ratingDialogController.visibleLiveData?.observe(this, DispatchingObserver(ratingDialogController))
        dashboardViewModel.refreshLocation.observe(this) { refresh -> handleLocationResult(refresh) }
        // Any address change closes the location popup; the toolbar shows the address's label and place.
        dashboardViewModel.userRepository.addressLiveData.observe(this) { address ->
            locationPopUp.dismiss()
            binding.dashboardToolbarLayout.searchLayout.titleText.text = address?.label
            binding.dashboardToolbarLayout.searchLayout.subtitleText.text = address?.location
        }
        // Each emission re-reads the card from preferences; the emitted payment method itself is
        // not used.
        dashboardViewModel.userRepository.paymentMethodLiveData.observe(this) { refreshSelectedCard() }
        walletViewModel.cartTotal.observe(this) { total -> updateCartTotalTitle(total) }
        walletViewModel.cartItemCount.observe(this) { count -> updateBadgeCount(2131361861, count) }
        dashboardViewModel.showBackButton.observe(this) { show -> showBackButton(show) }
        // Links and categories from the view model use the same handlers as the RxBus streams
        // below.
        dashboardViewModel.deepLinkUrl.observe(this) { url -> handleDeepLinkUrl(url) }
        dashboardViewModel.selectedCategory.observe(this) { category -> category?.let { navigateToCategory(it) } }
        // A saved invite link (onResume) asks to be applied: DashboardPermissionCallback sends it (-1) or forgets it (-2).
        dashboardViewModel.invitationMessage.observe(this) { name ->
            name?.let {
                SheetContract.Helpers.showAndSetPresenter(
                    AlertDialogFragment.newInstance(title = getString(com.app.dravano.R.string.referred_by), message = it,
                        positiveButton = getString(com.app.dravano.R.string.apply), negativeButton = getString(com.app.dravano.R.string.not_now)),
                    supportFragmentManager, app.dashboard3.DashboardPermissionCallback(this)
                )
            }
        }
        // The answer to an applied invitation (set_referral): its title and message.
        dashboardViewModel.invitedByResult.observe(this) { result ->
            SheetContract.Helpers.showAndSetPresenter(
                AlertDialogFragment.newInstance(title = result.title, message = result.msg, positiveButton = getString(2131952761)),
                supportFragmentManager, null
            )
        }
        pelvirenViewModel.missionType.observe(this) { missionType -> openMissionScreen(missionType) }
        AppStateEvents.statusBarColor.observe(this, EventObserver { color: Int? ->
            applyWindowStyle(this@DashboardActivity, color)
        })
        // Any event on the state stream reruns deep-link handling on the main thread. The next
        // subscription hands the same stream, filtered, to DashboardEventHandler.
        disposables.add(
            RxBus.eventStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter { true }
                .subscribe({ handleDeepLinks() })
        )
        // A session the backend refuses signs the user out; the refresh events reload their part.
        disposables.add(
            RxBus.eventStateObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter(app.dashboard3.AuthEventFilter.primary)
                .subscribe(app.dashboard3.DashboardEventHandler(this, 0))
        )
        val ioScheduler = Schedulers.io()
        // Reloads triggered by notification actions run on the io scheduler. throttleFirst passes
        // the first non-empty action and drops the rest for 5 seconds; for example, actions at 0
        // s, 2 s and 6 s give loads at 0 s and 6 s.
        disposables.add(
            RxBus.notificationActionObservable
                .observeOn(ioScheduler)
                .filter { action -> action.isNotEmpty() }
                .throttleFirst(5L, TimeUnit.SECONDS)
                .subscribe({ dashboardViewModel.loadDashboardData() })
        )
        // Because of take(1), only the first valid URL action is handled for this activity
        // instance; after that the subscription completes.
        disposables.add(
            RxBus.notificationActionObservable
                .observeOn(AndroidSchedulers.mainThread())
                .filter { action -> URLUtil.isValidUrl(action) }
                .take(1L)
                .subscribe({ action -> handleDeepLinkUrl(action) })
        )
        // Only true connectivity values reload the dashboard, on the io scheduler like the
        // notification reloads.
        disposables.add(
            RxBus.networkAvailabilitySubject
                .observeOn(ioScheduler)
                .subscribe({ isConnected ->
                    if (isConnected) {
                        dashboardViewModel.loadDashboardData()
                    }
                })
        )
        disposables.add(
            RxBus.deepLinkSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ url -> handleDeepLinkUrl(url) })
        )
        // Runs once every observer and subscription above is attached.
        handleDeepLinks()
        // The count from dashboardViewModel.missionCount badges item 2131361868, the same item
        // whose selection gates result code 128.
        dashboardViewModel.missionCount.observe(this) { count -> updateBadgeCount(2131361868, count) }

        // Schedules a sahar and an iftar reminder for each Ramadan day
        if (!PreferenceUtils.isNewRamadanNotificationsScheduled()) {
            val saharIftarTimings = PreferenceUtils.getSaharIftarTimings()
            if (saharIftarTimings != null) {
                // HANAFI is used when no fiqa is stored; any other stored value selects the jafri
                // timings.
                val fiqa = PreferenceUtils.getFiqa() ?: Fiqa.HANAFI
                // Each day's key is a pair of ids: the date's digits with dashes removed for
                // sahar, and the same digits with 1 appended for iftar, which is ten times the
                // sahar id plus one. With eight-digit dates, the nine-digit iftar ids cannot equal
                // any sahar id and stay within Int range. The date must hold only digits and
                // dashes, or toInt throws. Duplicate dates keep only the last entry, as associate
                // does.
                val timingsByIds = saharIftarTimings.associate { timings ->
                    Pair(
                        timings.date.replace("-", "").toInt(),
                        (timings.date.replace("-", "") + "1").toInt()
                    ) to if (fiqa == Fiqa.HANAFI) timings.timings.hanfi else timings.timings.jafri
                }
                // Each day schedules two notifications; a time that getTimeInMillis cannot parse
                // is passed as 0.
                for ((ids, fastTimings) in timingsByIds) {
                    dashboardViewModel.scheduleRamadanNotification(ids.first, getTimeInMillis(fastTimings.sahar))
                    dashboardViewModel.scheduleRamadanNotification(ids.second, getTimeInMillis(fastTimings.iftar))
                }
                PreferenceUtils.persistRamadanNotificationSettingsShown(false)
                PreferenceUtils.persistRamadanNotificationOn(false)
                PreferenceUtils.persistAzanSoundOn(false)
            }
        }
        // With this activity as lifecycle owner, the callback is active only while the activity is
        // at least started, and it is removed on destroy.
        onBackPressedDispatcher.addCallback(this, backPressCallback)
        // On Android 13 and later, the notification permission is requested whenever notifications
        // are off at creation; permissionLauncher ignores the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationManagerCompat.from(this).areNotificationsEnabled()
        ) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    /**
     * The kk pattern means hours 1 to 24. The text carries no zone, so it is read in the device's
     * default time zone; any exception is printed and gives 0L.
     */
    private fun getTimeInMillis(dateTimeStamp: String): Long {
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss", Locale.ENGLISH).parse(dateTimeStamp)?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    override fun onDestroy() {
        // Subscriptions are ended first, so no RxBus event reaches the activity while it is being
        // torn down.
        disposables.dispose()
        dashboardViewModel.userRepository.addressLiveData.removeObservers(this)
        if (isServiceBound) {
            unbindService(locationServiceConnection)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.bottomNavigation.visibility = View.VISIBLE
        // The action bar is hidden when item 2131361851, 2131361864 or 2131361861 is selected, and
        // shown for any other item.
        val isToolbarVisible = binding.bottomNavigation.selectedItemId != 2131361851 &&
            binding.bottomNavigation.selectedItemId != 2131361864 &&
            binding.bottomNavigation.selectedItemId != 2131361861
        if (isToolbarVisible) {
            supportActionBar?.show()
        } else {
            supportActionBar?.hide()
        }
        val parentLayout = binding.contentLayout
        // A new AppUpdateManager is made on each resume; an update already downloaded is installed
        // with completeUpdate, posted to the content layout.
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                parentLayout.post { appUpdateManager.completeUpdate() }
            }
        }
        // Dashboard data and location reload on every resume, including the first one right after
        // onCreate.
        dashboardViewModel.loadDashboardData()
        locationViewModel.refreshLocation()

        val viewModel = dashboardViewModel
        val launchIntent = intent
        // Blank stored values count as absent. With a stored inviter, a signed-in user gets
        // referralMessage set at once to the name or fallback string 2131952907, while a
        // signed-out user gets inviterName posted. Without one, ReferralLinkHandler reads the
        // launch intent and posts either the stored name or null.
        val invitedBy = PreferenceUtils.getInvitedBy().takeIf { it.isNotBlank() }
        val invitedByName = PreferenceUtils.getInvitedByName().takeIf { it.isNotBlank() }
        if (invitedBy != null) {
            if (viewModel.sessionRepository.isLoggedIn()) {
                viewModel.referralMessage.setValue(invitedByName ?: viewModel.resources.getString(2131952907))
            } else {
                viewModel.inviterName.postValue(invitedByName)
            }
        } else {
            ReferralLinkHandler.handle(
                launchIntent,
                { viewModel.inviterName.postValue(invitedByName) },
                { viewModel.inviterName.postValue(null) }
            )
        }
    }

    /**
     * clearBackStack is used as the location-refresh flag: true pushes a refresh, false adds
     * nothing. DAIRY switches to the explore tab and then opens the dairy category; any other
     * category only switches tabs.
     */
    override fun performNavigation(
        it: PartnerCategory,
        clearBackStack: Boolean,
    ) {
        handleLocationResult(clearBackStack)
        if (it != null) {
            when (it) {
                PartnerCategory.DAIRY -> {
                    selectExploreTab()
                    openDairyCategory()
                }

                else -> selectExploreTab()
            }
        }
    }

    /**
     * Initialised during construction like the other properties, so it already exists when
     * onCreate binds with it.
     */
    private val locationServiceConnection =
        object : ServiceConnection {
            override fun onServiceConnected(
                className: ComponentName,
                service: IBinder,
            ) {
                // The cast needs the service's own LocalBinder, as returned to a client in the
                // same process; any other binder throws ClassCastException.
                val binder = service as LocationUpdatesService.LocalBinder
                locationUpdatesService = binder.getService()
                locationUpdatesService.requestLocationUpdates()

                isServiceBound = true
            }

            override fun onServiceDisconnected(className: ComponentName) {
                // A disconnect only follows a connection, so locationUpdatesService is set here;
                // its location stream is disposed if there is one.
                locationUpdatesService.locationDisposable?.dispose()
                isServiceBound = false
            }
        }
}
