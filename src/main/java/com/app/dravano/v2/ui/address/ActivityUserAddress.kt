/*
 * Hosts the address-picking screens and decides at startup which of them to show, using intent
 * extras, the user session, saved addresses and device location. onCreate copies the intent flags
 * into the shared AddressViewModel and then either calls setupView directly or first runs
 * checkLocationSettings, whose every outcome also ends in setupView. setupView wires the view
 * model's LiveData to observers and, through a when-chain, starts an address fetch, a location
 * retry or the dashboard. Coordinates come from LocationUpdatesService, bound through
 * serviceConnection. retryLocationFetch binds the service and reads the result after a fixed delay
 * through handleLocationResult.
 */
package com.app.dravano.v2.ui.address

import app.address.AddressViewModel
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.services.LocationUpdatesService
import com.app.dravano.utils.AppDeepLink
import com.app.dravano.utils.PreferenceUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import compat.ContextColors
import app.livedata.postEvent
import app.dravano.extensions.popAndReplaceFragment
import app.viewmodel.ViewModelProviderHelper
import app.databinding.ScreenToolbarBinding2
import app.contest.ui.BackStackListener
import app.binding.view.AppNavigator
import app.address.picker.AddressListObserver
import app.address.picker.AddressNavigationLambda
import app.address.picker.ClickHandler
import app.address.picker.LocationObserver
import app.address.picker.SelectAddressFragment
import app.address.picker.ShowErrorMessageLambda
import pub.devrel.easypermissions.EasyPermissions
import app.dravano.requests.LocationHelper
import app.ui.BaseActivity
import app.ui.BaseFragment
import app.viewmodel2.EventObserver
import app.viewmodel2.ViewModelFactory

class ActivityUserAddress : BaseActivity() {
    /**
     * Created on first access, which is in onCreate, using the shared factory so other screens can
     * obtain the same view model type.
     */
    val viewModel: AddressViewModel by lazy {
        ViewModelProviderHelper.getViewModel(ViewModelFactory.getInstance(), this, AddressViewModel::class.java)
    }
    // Repository for location management
    val locationRepository: LocationHelper = LocationHelper.instance
        ?: throw IllegalStateException("Location repository must be initialized on app start")
    /**
     * Assigned in onCreate; setActivityTitle and setupView read it, so calling either before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ScreenToolbarBinding2
    /**
     * Assigned only in onServiceConnected, so it must not be read before the first connection.
     */
    lateinit var locationUpdatesService: LocationUpdatesService
    /**
     * Set true only after the service has connected and been asked for updates, and false on
     * disconnect; retryLocationFetch uses it to choose between a fresh bind and a rebind.
     */
    private var serviceBound = false
    /**
     * Carries the delayed location retry; onDestroy clears everything queued on it.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    
    /**
     * The same connection object is passed to every bind and unbind, so a rebind in
     * retryLocationFetch replaces the earlier binding.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // Bound to LocationUpdatesService: cast the IBinder and get the service instance.
            val binder = service as LocationUpdatesService.LocalBinder
            locationUpdatesService = binder.getService()
            // Request location updates after binding
            locationUpdatesService.requestLocationUpdates()
            serviceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The safe call skips disposal when the service never started a location subscription.
            locationUpdatesService.locationDisposable?.dispose()
            serviceBound = false
        }
    }
    override fun setActivityTitle(pageTitle: String?) {
        // Posting defers the change to the view's message queue, so the title is set after any
        // pending layout work rather than during it.
        mBinding.toolbar.footerText.post { mBinding.toolbar.footerText.text = pageTitle }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setToolbarDefault and any later mBinding access.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_address)
        setToolbarDefault(mBinding.toolbar)

        // Missing extras fall back to false, false and an empty query.
        viewModel.isSelectingArea = intent.getBooleanExtra("FIRST_FLOW", false)
        viewModel.isSaved = intent.getBooleanExtra("CART_ADDRESS_FLOW", false)
        viewModel.searchQuery = intent.getStringExtra("SOURCE_ADDRESS_FLOW") ?: ""
        // Starts in LOADING; handleLocationResult switches it to SUCCESS, and setupView binds the
        // state view to it.
        viewModel.saveState.value = Constants.LoadingState.LOADING
        
        // Get isActive from intent or default to true
        val isActive = intent.extras?.getBoolean(SHOULD_UPDATE_USER_DELIVERY_ADDRESS, true) ?: true
        viewModel.isActive = isActive

        // Check authentication state and location permissions
        if (viewModel.isSelectingArea && viewModel.hasActiveSession()) {
            setupView()
        } else if (viewModel.hasLocationPermission() && !viewModel.locationRepository.isGpsEnabled()) {
            checkLocationSettings()
        } else {
            setupView()
        }

        // Routes system back through goBack so it follows the same back-stack rule as the toolbar
        // home button.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroy() {
        // Drops a pending five-second retry so handleLocationResult cannot run on a destroyed
        // activity.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        // Unbinding a connection that is not bound throws, so that case is caught.
        try {
            unbindService(serviceConnection)
        } catch (e: IllegalArgumentException) {
            // The connection was never bound.
        }
    }

    fun goBack() {
        // With two or more entries one is popped, for example from 2 entries down to 1; with one
        // or none the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Reads the last coordinates from the location repository and either fetches delivery areas
     * for them or navigates away when none are known; isBackFlow is passed straight to
     * fetchDeliveryAreas.
     */
    fun handleLocationResult(isBackFlow: Boolean) {
        // Loading ends here whether or not coordinates are available.
        viewModel.saveState.value = Constants.LoadingState.SUCCESS
        val latitude = viewModel.locationRepository.getLatitude()
        val longitude = viewModel.locationRepository.getLongitude()
        
        if (latitude != null && longitude != null) {
            viewModel.fetchDeliveryAreas(latitude, longitude, isBackFlow)
        } else {
            // If the latest navigation event already went to the check-location page, or this is
            // an area-selection flow, the whoops page is shown instead of opening the check page
            // again.
            val shouldSkipCheck = viewModel.navigationEvents.value?.content == "NAVIGATE_TO_CHECK_LOCATION_PAGE" 
                || viewModel.isSelectingArea
            
            if (shouldSkipCheck) {
                postEvent("NAVIGATE_TO_LOCATION_WHOOPS_PAGE", null, viewModel.navigationEvents)
            } else {
                viewModel.navigateToCheckLocation()
            }
        }
    }

    /**
     * Three cases: already bound with a known position, handled at once; not bound, bind; bound
     * but no position yet, unbind and bind again. The last two then wait for the delayed check.
     */
    fun retryLocationFetch() {
        viewModel.saveState.value = Constants.LoadingState.LOADING
        
        if (serviceBound && viewModel.locationRepository.lastLatLng != null) {
            handleLocationResult(isBackFlow = true)
        } else {
            if (!serviceBound) {
                LocationUpdatesService.bindIfPermitted(this, serviceConnection)
            } else if (viewModel.locationRepository.lastLatLng == null) {
                unbindService(serviceConnection)
                LocationUpdatesService.bindIfPermitted(this, serviceConnection)
            }
            
            // After 5000 ms whatever coordinates exist are used; if none arrived,
            // handleLocationResult takes its no-location path.
            mainHandler.postDelayed({
                handleLocationResult(isBackFlow = true)
            }, 5000)
        }
    }

    /**
     * Stores the saved address in the view model, then opens the dashboard through the shared
     * navigator, creating and registering one if none exists.
     */
    private fun initCurrentLocationAddress() {
        viewModel.updateUserAddress(viewModel.getSavedAddress(applicationContext))
        var navigator = AppNavigator.instance
        if (navigator == null) {
            navigator = AppNavigator()
            AppNavigator.instance = navigator
        }
        navigator.openDashboard(applicationContext, null)
    }

    private fun setupView() {
        mBinding.screenInfo.apply {
            bindState(this@ActivityUserAddress, viewModel.saveState, ClickHandler(this@ActivityUserAddress))
            // The bold, enlarged, dark-blue spans cover only the first message, because length
            // then equals that message's length.
            val message = SpannableStringBuilder().apply {
                append(getString(R.string.message_no_orders))
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.1f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextColors.getColor(this@ActivityUserAddress, R.color.darkBlue)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("\n\n")
                append(getString(R.string.message_no_orders_hint))
                // The hint range runs from the total length minus the hint length to the end; for
                // example, a 10-character message, two newlines and a 20-character hint give a
                // range of 12 to 32.
                setSpan(RelativeSizeSpan(0.9f), length - getString(R.string.message_no_orders_hint).length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(ContextColors.getColor(this@ActivityUserAddress, R.color.grey500)), length - getString(R.string.message_no_orders_hint).length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setEmptyContent(R.drawable.ic_no_address, message, R.color.appBackground, true)
            setBackgroundColor(ContextColors.getColor(this@ActivityUserAddress, R.color.appBackground))
        }
        // Observers are registered on every setupView call, including repeat calls made after the
        // settings check.
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
        viewModel.messageEvents.observe(this, EventObserver(ShowErrorMessageLambda(this)))
        // The same observer classes are reused with selector 0 or 1 for different LiveData
        // sources.
        viewModel.savedAddresses.observe(this, AddressListObserver(this, 0))
        viewModel.nearbyAreas.observe(this, LocationObserver(this, 0))
        viewModel.navigationEvents.observe(this, EventObserver(AddressNavigationLambda(this)))
        viewModel.editingAddress.observe(this, AddressListObserver(this, 1))
        viewModel.isBusy.observe(this, LocationObserver(this, 1))

        // Non-empty when address fragments are already held by the fragment manager, for example
        // ones restored from saved state.
        val addressFragments = supportFragmentManager.fragments.filterIsInstance<SelectAddressFragment>()
        val hasCachedFragments = addressFragments.isNotEmpty()

        // Checked in order: active session, then a stored address with id 0, then a saved-address
        // count of -1 or -2, and otherwise the dashboard.
        when {
            viewModel.hasActiveSession() -> {
                val currentAddress = viewModel.userRepository.addressLiveData.value
                when {
                    // A current address with id -2 is selected and saved, with null label,
                    // location or instructions passed as empty strings.
                    currentAddress != null && currentAddress.id == -2 -> {
                        viewModel.userRepository.addressLiveData.value?.let { currentAddress ->
                            viewModel.selectedAddress.value = currentAddress
                            viewModel.saveAddress(
                                currentAddress.label ?: "",
                                currentAddress.location ?: "",
                                currentAddress.instructions ?: ""
                            )
                        }
                    }
                    viewModel.isSelectingArea -> {
                        if (viewModel.hasLocationPermission()) {
                            viewModel.fetchUserAddresses(true)
                        } else {
                            viewModel.navigateToCheckLocation()
                        }
                    }
                    else -> {
                        // Outside area selection, addresses are fetched with false, and a location
                        // retry runs only when address fragments already exist and permission and
                        // GPS are both available.
                        viewModel.fetchUserAddresses(false)
                        if (hasCachedFragments && viewModel.hasLocationPermission()
                            && viewModel.locationRepository.isGpsEnabled()) {
                            retryLocationFetch()
                        }
                    }
                }
            }
            // Without a session, a stored address whose id is 0 leads to a location lookup when
            // permission is granted.
            PreferenceUtils.getAddress().id == 0 -> {
                if (viewModel.hasLocationPermission()) {
                    retryLocationFetch()
                } else {
                    val dl = viewModel.sessionRepository.deepLink
                    // For these two deep links, delivery areas are fetched for 0.0, 0.0 in the
                    // back flow instead of asking for location.
                    if (dl == AppDeepLink.DEEP_LINKS.LANBERIX_TRACKING || dl == AppDeepLink.DEEP_LINKS.LANBERIX_PARCEL_DETAILS) {
                        viewModel.fetchDeliveryAreas(0.0, 0.0, true)
                    } else {
                        viewModel.navigateToCheckLocation()
                    }
                }
            }
            viewModel.getSavedAddressCount() == -1 || viewModel.getSavedAddressCount() == -2 -> {
                if (hasCachedFragments && viewModel.hasLocationPermission()) {
                    retryLocationFetch()
                } else if (viewModel.searchQuery.equals("Dashboard")) {
                    val addressesList = ArrayList<Address>()
                    viewModel.userAddresses.value = addressesList.toMutableList()
                    viewModel.navigateToSavedAddress()
                } else {
                    initCurrentLocationAddress()
                }
            }
            else -> initCurrentLocationAddress()
        }
    }

    fun checkLocationSettings() {
        val locationRequest = LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder().apply {
            addLocationRequest(locationRequest)
            setAlwaysShow(true)
        }
        // Success and non-resolvable failures continue straight to setupView; a resolvable failure
        // shows the system dialog and continues in onActivityResult.
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
            .addOnSuccessListener {
                setupView()
            }
            .addOnFailureListener { exception ->
                // Ask the user to turn on location; the result comes back in onActivityResult
                if (exception is ResolvableApiException) {
                    exception.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                } else {
                    setupView()
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // setupView runs whatever the result code, so declining to turn on location still shows
        // the screen.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            setupView()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions parses the result and calls onPermissionsGranted or onPermissionsDenied
        // below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Only the sign-up location request is handled; a denial still loads addresses, while a
        // grant retries location.
        if (requestCode == LOC_SIGNUP_PERMISSION) {
            viewModel.fetchUserAddresses(true)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == LOC_SIGNUP_PERMISSION) {
            retryLocationFetch()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            goBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    /**
     * Lazy, so the callback is built when onCreate registers it, enabled from the start.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(
            true // default to enabled
        ) {
            override fun handleOnBackPressed() {
                goBack()
            }
        }
    }

    override fun getScreenTitle(): String = "AddressBook"

    override fun getScreenName(): String? = null

    companion object {
        /**
         * Public key exposed to Java callers as a static field.
         */
        @Keep
        @JvmField
        val SELECTED_ADDRESS = "selectedAddress"
        /**
         * Read in onCreate; when the extra is absent the value defaults to true.
         */
        @Keep
        private const val SHOULD_UPDATE_USER_DELIVERY_ADDRESS = "shouldUpdateUserDeliveryAddress"

        /**
         * Links startResolutionForResult in checkLocationSettings to the check in
         * onActivityResult.
         */
        @Keep
        private const val REQUEST_CHECK_SETTINGS = 214
        
        // Permission Request Codes
        @Keep
        private var LOC_SIGNUP_PERMISSION = 110

        @Keep
        private var LOC_SERVICE_PERMISSION = 112
        
        /**
         * Replaces the fragment in R.id.content, naming the back-stack entry after the fragment
         * only when addToBackStack is true, which is what lets goBack pop to it.
         */
        @JvmStatic
        fun showFragment(
            atyAddress: ActivityUserAddress,
            fragment: BaseFragment,
            addToBackStack: Boolean
        ) {
            atyAddress.popAndReplaceFragment(
                fragment,
                R.id.content,
                if (addToBackStack) fragment.getSimpleName() else null
            )
        }
    }
}
