/*
 * Lists the user's addresses and lets the user pick one, mark one as saved, delete one through a
 * confirmation dialog, or use the current location. State lives in an activity-keyed
 * AddressViewModel. Item clicks feed onAddressSelected, and the send menu item feeds
 * selectCurrentLocation. Three LiveData observers bound to the view lifecycle push changes back
 * into the screen. Permission results are routed to the host ActivityUserAddress, and
 * buildCurrentLocationAddress creates the id -1 placeholder entry.
 */
package app.address.picker

import adapters.AddressAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.AddressViewModel
import app.binding.view.AppNavigator
import app.bottomsheet.options.AlertDialogFragment
import app.bottomsheet.options.MessageDialogFragment
import app.databinding.ScreenRadioBinding
import app.dialog2.ResultCallback
import app.dravano.requests.LocationHelper
import app.ui.BaseFragment
import app.ui.SheetContract
import app.upload.progress.ItemActionListener
import app.viewmodel2.ViewModelFactory
import com.app.dravano.R
import com.app.dravano.communication.models.Address
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.v2.ui.address.ActivityUserAddress
import permissions.PermissionHosts as PermissionHelper
import referral.ObserverDispatcher
import app.viewmodel.ViewModelProviderHelper

/**
 * Fragment responsible for selecting or managing user addresses.
 * Supports selection, deletion, setting saved address, and requesting current location.
 */
class SelectAddressFragment : BaseFragment(), ItemActionListener<Address> {

    /**
     * Resolved at construction, so creating the fragment throws if LocationHelper.instance is
     * still null.
     */
    val locationRepository: LocationHelper = LocationHelper.instance ?: throw IllegalStateException("Location repository must be initialized on app start")

    val viewModel by lazy {
        val viewModelFactory = ViewModelFactory.getInstance()
        // Keyed on the hosting activity, so reading it while detached throws; lazy keeps the first
        // result.
        val activity = this.activity ?: throw IllegalStateException("ViewModel can be accessed only when Fragment is attached")
        ViewModelProviderHelper.get(
            viewModelFactory, activity, AddressViewModel::class.java
        )
    }

    /**
     * Passed as a function so the adapter reads the saved-address count from the view model on
     * each call instead of capturing it once; calling it before attach throws through viewModel.
     */
    private class CurrentAddressIdFunction(private val fragment: SelectAddressFragment) : () -> Int {
        override fun invoke(): Int {
            return fragment.viewModel.getSavedAddressCount()
        }
    }
    /**
     * Built during construction with this fragment as the item action listener, but attached to
     * the list only in onViewCreated.
     */
    val adapter: AddressAdapter = AddressAdapter(
        this, CurrentAddressIdFunction(this)
    )

    lateinit var binding: ScreenRadioBinding
    /**
     * Read only after an isInitialized check in selectCurrentLocation, because reading it while
     * unset throws.
     */
    lateinit var currentLocationDeliveryArea: DeliveryArea

    override fun getTitleResId(): Int = R.string.delivery_address

    // Excludes the current-location placeholder entry (id -1)
    fun getValidAddresses(): ArrayList<Address> {
        return arrayListOf<Address>().apply {
            viewModel.getUserAddressList().forEach {
                if (it.id != -1) {
                    add(it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The list shows the addresses the view model already holds: every way to this page
        // (fetchUserAddresses(false), a saved address) loads them before navigating here. A fetch
        // here would navigate to a new copy of this page, whose fetch would do it again, without
        // end. binding is lateinit, so any access before this assignment throws.
        binding = ScreenRadioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bindScreenPresenter(viewModel)
        val layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.itemsList.apply {
            this.layoutManager = layoutManager
            adapter = this@SelectAddressFragment.adapter
        }

        // One observer class serves both address streams, told apart by its second argument.
        // Binding all three observers to viewLifecycleOwner removes them when the view is
        // destroyed, so a recreated view does not collect duplicates.
        viewModel.userAddresses.observe(viewLifecycleOwner, AddressSelectionObserver(this, 0))
        viewModel.deliveryAreas.observe(viewLifecycleOwner, ObserverDispatcher(this))
        viewModel.savedAddressSelection.observe(viewLifecycleOwner, AddressSelectionObserver(this, 1))

        updateLocationText()
        binding.contentLayout.setOnClickListener(ClickHandler(this))
    }

    fun updateLocationText() {
        // Three of the four permission and visibility pairs are handled; with no permission and
        // rgSelectArea visible, the label stays as it was. Example: permission granted and area
        // hidden hides the label.
        when {
            locationRepository.hasLocationPermission() && binding.rgSelectArea.visibility == View.VISIBLE -> {
                binding.tvAddressLocation.text = getString(R.string.your_current_location)
                binding.tvAddressLocation.visibility = View.VISIBLE
            }
            !locationRepository.hasLocationPermission() && binding.rgSelectArea.visibility != View.VISIBLE -> {
                binding.tvAddressLocation.text = getString(R.string.current_location)
                binding.tvAddressLocation.visibility = View.VISIBLE
            }
            locationRepository.hasLocationPermission() && binding.rgSelectArea.visibility != View.VISIBLE -> {
                binding.tvAddressLocation.visibility = View.GONE
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is returned even after action_send has been handled.
        if (item.itemId == R.id.action_send) selectCurrentLocation()
        return super.onOptionsItemSelected(item)
    }

    fun selectCurrentLocation() {
        // Marks the choice as a new address first. A known current-location delivery area goes to
        // onDeliveryAreaSelected; otherwise onAddressSelected receives null.
        viewModel.isNewAddress = true
        if (this::currentLocationDeliveryArea.isInitialized) {
            viewModel.onDeliveryAreaSelected(currentLocationDeliveryArea)
        } else {
            viewModel.onAddressSelected(null)
        }
    }

    fun returnSelectedAddress(address: Address) {
        activity?.let {
            // The address goes back to the caller under the selectedAddress extra, and the
            // activity closes right after.
            it.setResult(Activity.RESULT_OK, Intent().apply { putExtra("selectedAddress", address) }) ?: it.setResult(Activity.RESULT_CANCELED, null)
            it.finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_send, menu)
    }

    override fun onResume() {
        super.onResume()
        // Requests the options menu on every resume, so action_send is offered whenever this
        // screen is in front.
        setHasOptionsMenu(true)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        // Persisted before the hand-off below, where the casts throw if the host is not
        // ActivityUserAddress.
        PreferencesManager.persistBoolean("IS_FROM_PERMISSION_FLOW", true)
        if (locationRepository.isGpsEnabled()) {
            (activity as ActivityUserAddress).retryLocationFetch()
        } else {
            (activity as ActivityUserAddress).checkLocationSettings()
        }
    }

    override fun onItemClick(view: View, item: Address, position: Int) {
        viewModel.isNewAddress = false
        viewModel.onAddressSelected(item)
    }
    override fun onItemLongClick(view: View, item: Address, position: Int) {
        val title = getString(R.string.delete_address)
        val positiveButton = getString(R.string.delete)
        val negativeButton = getString(R.string.cancel)
        val dialogFragment = AlertDialogFragment()
        dialogFragment.arguments = Bundle().apply {
            // The delete_address text goes in the message slot with no title, and only the
            // positive and negative buttons are set.
            putString("ARG_TITLE", null)
            putString("ARG_MESSAGE", title)
            putString("ARG_POSITIVE_BUTTON", positiveButton)
            putString("ARG_NEGATIVE_BUTTON", negativeButton)
            putString("ARG_NEUTRAL_BUTTON", null)
            putBoolean("ARG_CANCELABLE", true)
            putBoolean("ARG_SHOW_CLOSE_BUTTON", false)
        }
        // DeleteAddressCallback receives the dialog result together with the long-pressed item.
        SheetContract.showAndSetPresenter(dialogFragment, childFragmentManager, DeleteAddressCallback(this, item))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // The settings dialog appears only when anyPermanentlyDenied reports true for the denied
        // list; otherwise nothing happens.
        if (PermissionHelper.forFragment(this).anyPermanentlyDenied(perms)) {
            SheetContract.showAndSetPresenter(
                MessageDialogFragment.newInstance(
                    message = getString(R.string.permission_required),
                    title = getString(R.string.settings_permission_wait),
                    isCancelable = true,
                    drawableId = R.drawable.wallet_plus,
                    positiveText = getString(R.string.settings_button_open)
                ),
                childFragmentManager,
                object : ResultCallback {
                    override fun onResult(i: Int, result: Array<out Any?>) {
                        // Registers an AppNavigator if none exists yet; any dialog result opens
                        // app settings.
                        var navigator = AppNavigator.instance
                        if (navigator == null) {
                            navigator = AppNavigator()
                            AppNavigator.instance = navigator
                        }
                        navigator.openAppSettings(requireContext())
                    }
                }
            )
        }
    }

    fun applyCurrentLocation() {
        // Each coordinate falls back separately: first the rounded value from this helper, then
        // the view model's helper, then 0.0. Example: rounded latitude null and view model
        // latitude 12.5 gives 12.5; both null gives 0.0.
        val latitude = locationRepository.getRoundedLatitude() ?: viewModel.locationRepository.getLatitude() ?: 0.0
        val longitude = locationRepository.getRoundedLongitude() ?: viewModel.locationRepository.getLongitude() ?: 0.0
        viewModel.fetchDeliveryAreas(latitude, longitude, false)
    }

    override fun onItemSelected(view: View, item: Address, position: Int) {
        viewModel.setSavedAddress(item)
        // Set here and nowhere else in this class; notifyDataSetChanged rebinds every row against
        // the new saved address.
        addressChanged = true
        adapter.notifyDataSetChanged()
    }

    var addressChanged = false
    fun buildCurrentLocationAddress(): Address {
        val address = Address().apply {
            id = -1
            location = getString(R.string.current_location)
            label = getString(R.string.current)
            cityName = ""
            areaName = ""
            cityId = 0
        }
        val latitudeData = locationRepository.getLatitude()
        val longitudeData = locationRepository.getLongitude()
        // Coordinates from the location helper are used only when both are non-null; otherwise the
        // UserRepository address supplies them.
        if(latitudeData != null && longitudeData != null) {
            address.latitude = latitudeData
            address.longitude = longitudeData
            return address
        }
        // Creates and registers the UserRepository singleton if none exists yet.
        var userRepository = UserRepository.instance
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        userRepository.addressLiveData.value?.let {
            address.latitude = it.latitude
            address.longitude = it.longitude
        }
        // A zero in either coordinate replaces the placeholder with a fresh Address(). Example:
        // latitude 0.0 with longitude 77.2 returns Address().
        return address.takeUnless { (it.latitude == 0.0 || it.longitude == 0.0) } ?: Address()
    }

}
