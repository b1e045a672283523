/*
 * Drives the address screens: it loads delivery areas and the user's addresses from the addresses
 * repository on the IO dispatcher and publishes them through LiveData, with saveState tracking
 * each load. Screen changes are sent as string routes wrapped in SingleEvent on navigationEvents.
 * selectedAddress and selectedArea are shared state: area and address pickers fill them, and
 * saveAddress reads both. Addresses built from areas carry placeholder ids (-1, -2) that decide
 * whether saveAddress takes the network path or stores the address locally. Logged-in sessions
 * save through requests; guests save into the repositories directly.
 */
package app.address

import app.analytics.EventsManager
import app.cart.EventUtils
import app.referral.LiveEventPoster
import app.viewmodel2.SingleEvent
import app.dravano.requests.AppResources
import app.dravano.requests.GetAddressesRequest
import app.dravano.requests.GetDeliveryAreasRequest
import app.dravano.requests.LocationHelper
import app.dravano.requests.SessionManager

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.app.dravano.R
import com.app.dravano.application.Constants
import com.app.dravano.communication.models.Address
import com.app.dravano.core.ClientConnectionException
import com.app.dravano.core.UnexpectedException
import com.app.dravano.data.network.NetworkResponseState
import com.app.dravano.data.repositories.AddressesRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.utils.PreferenceUtils
import com.app.dravano.utils.PreferencesManager
import com.app.dravano.v2.models.address.Addresses
import com.app.dravano.v2.models.address.City
import com.app.dravano.v2.models.address.DeliveryArea
import com.google.android.gms.maps.model.LatLng

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Defaults create and register the addresses and user repositories when absent. The location and
 * session managers must already exist, otherwise construction throws IllegalStateException.
 */
class AddressViewModel(
    val resources: AppResources,
    val addressesRepository: AddressesRepository = AddressesRepository.instance
        ?: AddressesRepository().also { AddressesRepository.instance = it },
    val locationRepository: LocationHelper = LocationHelper.instance
        ?: throw IllegalStateException("Location repository must be initialized on app start"),
    val sessionRepository: SessionManager = SessionManager.instance
        ?: throw IllegalStateException("Session repository must be initialized on app start"),
    val userRepository: UserRepository = UserRepository.instance
        ?: UserRepository().also { UserRepository.instance = it }
) : ViewModel() {
    var locationConfirmed = false
    var isNewAddress = false
    var isSelectingArea = false
    var isSaved = false

    var isActive = true

    // Set with value on the main thread in some methods and with postValue in others; each route
    // string is wrapped in SingleEvent.
    val navigationEvents = MutableLiveData<SingleEvent<String>>()
    val messageEvents = MutableLiveData<SingleEvent<String>>()

    var userAddresses = MutableLiveData<List<Address>>()
    var savedAddresses = MutableLiveData<List<Address>>()
    var isBusy = MutableLiveData<Boolean>()
    var cities = MutableLiveData<MutableList<City>?>()
    var addressLabel = MutableLiveData<String?>()
    // Reused across saveAddress calls, so every key is overwritten on each call, and delivery_area
    // is removed explicitly when no area is found.
    var requestBody: HashMap<String?, Any?> = HashMap<String?, Any?>()

    var userAddressList = ArrayList<Address>()

    var deliveryAreas = MutableLiveData<MutableList<DeliveryArea>?>()
    var nearbyAreas = MutableLiveData<MutableList<DeliveryArea>?>()
    var areaSearchResults = MutableLiveData<MutableList<DeliveryArea>?>()

    var selectedAddress = MutableLiveData<Address?>()
    var savedAddressSelection = MutableLiveData<Address?>()

    var selectedArea = MutableLiveData<DeliveryArea?>()
    var editingAddress = MutableLiveData<Address?>()

    var addressRequestState = MutableLiveData<Constants.LoadingState>()
    var saveState = MutableLiveData<Constants.LoadingState>()

    var searchQuery = ""

    // Loading state goes to saveState, not to a separate state. LOADING and FAILURE are posted,
    // SUCCESS is set directly, and a successful status with null data turns SUCCESS into EMPTY.
    // areNearby decides whether nearbyAreas or deliveryAreas receives the list.
    fun fetchDeliveryAreas(latitude: Double, longitude: Double, areNearby: Boolean) {
        viewModelScope.launch {
            this@AddressViewModel.saveState.postValue(Constants.LoadingState.LOADING)

            // The request runs on the IO dispatcher, and its untyped result is cast to the
            // expected response type.
            val result: NetworkResponseState<MutableList<DeliveryArea>> = withContext(Dispatchers.IO) {
                with(GetDeliveryAreasRequest(
                    this@AddressViewModel.addressesRepository,
                    latitude,
                    longitude
                )) { invoke() } as NetworkResponseState<MutableList<DeliveryArea>>
            }

            if (!result.isSuccessful) {
                this@AddressViewModel.saveState.postValue(Constants.LoadingState.FAILURE)
                return@launch
            }

            this@AddressViewModel.saveState.value = Constants.LoadingState.SUCCESS

            if (result.status) {
                result.data?.let{
                    if( areNearby ) {
                        this@AddressViewModel.nearbyAreas.value = it
                        // Exactly (0.0, 0.0) is the pair locationLatLng yields when no location is
                        // known, and it marks the default address as active.
                        if(latitude == 0.0 && longitude == 0.0){// Default address
                            PreferenceUtils.saveLanberixDefaultAddressActive()
                        }
                    }else{
                        this@AddressViewModel.deliveryAreas.value = it
                    }
                } ?: run{
                    this@AddressViewModel.saveState.value = Constants.LoadingState.EMPTY
                }
            }
        }
    }


    // forLaterDelivery fills savedAddresses and stays on the current page. Otherwise userAddresses
    // is filled and the saved-address page is opened.
    fun fetchUserAddresses(forLaterDelivery: Boolean) {
        viewModelScope.launch {
            saveState.postValue(Constants.LoadingState.LOADING)

            val result: NetworkResponseState<Addresses?> = withContext(Dispatchers.IO) {
                with(GetAddressesRequest(addressesRepository)) { invoke() } as NetworkResponseState<Addresses?>
            }

            if (!result.isSuccessful) {
                saveState.postValue(Constants.LoadingState.FAILURE)
                return@launch
            }

            saveState.value = Constants.LoadingState.SUCCESS

            if (result.status &&
                result.data != null
            ) {
                if (forLaterDelivery) {
                    // Active observers are dispatched an empty list first, then the fetched list.
                    this@AddressViewModel.savedAddresses.setValue(ArrayList<Address>())
                    this@AddressViewModel.savedAddresses.setValue(result.data!!.userAddresses)
                } else {
                    this@AddressViewModel.userAddresses.setValue(ArrayList<Address>())
                    this@AddressViewModel.userAddresses.setValue(result.data!!.userAddresses)
                    navigateToSavedAddress()
                }
            }
        }
    }

    // An area with id 0 yields a blank Address. The current device coordinates take priority over
    // the area's, with the area's used only when the helper returns null. Example: streetAddress
    // "" makes location fall back to area.name.
    fun createAddressFromArea(id: Int, area: DeliveryArea, label: String?): Address {
        val address = Address()

        if (area.id == 0) return address

        address.id = id
        address.areaId = area.id
        address.cityId = area.cityId
        address.cityName = area.cityName
        address.label = label
        val locationHelper = LocationHelper.instance
            ?: throw IllegalStateException("Location repository must be initialized on app start")
        address.latitude = locationHelper.getLatitude() ?: area.latitude
        address.longitude = locationHelper.getLongitude() ?: area.longitude

        address.location = area.streetAddress.takeIf { it.isNotEmpty() } ?: area.name
        address.areaName = area.name
        return address
    }

    fun getSavedAddress(context: Context): Address {
        return PreferenceUtils.getAddress()
    }

    // Returns userRepository.addressId as the count that saveAddress uses to choose between the
    // dashboard and the saved-address list.
    fun getSavedAddressCount(): Int {
        return userRepository.addressId
    }

    // Missing coordinates become 0.0 each, so no location gives LatLng(0.0, 0.0).
    val locationLatLng: LatLng
        get() {
            val lat = locationRepository.getLatitude() ?: 0.0
            val lng = locationRepository.getLongitude() ?: 0.0
            return LatLng(lat, lng)
        }

    // Matches labels against the localized home string, ignoring case; returns 0 while
    // userAddresses holds no value.
    fun countHomeAddresses(): Int {
        return userAddresses.value?.count { it.label.equals(resources.getString(R.string.tv_address_home), ignoreCase = true) } ?: 0
    }
    fun countWorkAddresses(): Int {
        return userAddresses.value?.count { it.label.equals(resources.getString(R.string.tv_address_work), ignoreCase = true) } ?: 0
    }

    // Returns a blank Address when no area matches. Matches are built with id -1, which
    // saveAddress routes through loadAddresses for logged-in users.
    fun findDeliveryAreaAddress(areaId: Int, isNearbyArea: Boolean): Address {
        var address = Address()
        // The last matching area wins
        if( isNearbyArea ) {
            nearbyAreas.value?.forEach {
                if(it.id == areaId) {
                    address = createAddressFromArea(-1, it, it.name)
                }
            }
        }else{
            deliveryAreas.value?.forEach {
                if(it.id == areaId) {
                    address = createAddressFromArea(-1, it, it.name)
                }
            }
        }
        return address
    }

    fun getSelectedCity(): City? {
        return PreferencesManager.getModel(City::class.java, "selected_city")
    }

    @JvmName("getUserAddressListFunction")
    fun getUserAddressList(): ArrayList<Address> {
        return PreferenceUtils.getUserAddresses()
    }

    fun isLocationEnabled(): Boolean {
        return locationRepository.isLocationReady()
    }

    fun hasLocationPermission(): Boolean {
        return locationRepository.hasLocationPermission()
    }

    fun hasActiveSession(): Boolean {
        return sessionRepository.isLoggedIn
    }

    // A null entry starts a new address: the city picker opens when no city is stored, otherwise
    // cities is cleared and the area page opens. A non-null entry goes straight to the add-address
    // page.
    fun onAddressSelected(addressEntry: Address?) {
        selectedAddress.value = addressEntry

        val selectedCity = getSelectedCity()

        if (addressEntry == null) {
            isNewAddress = true

            //Address doesnt exist, Select city first
            if (selectedCity == null)  LiveEventPoster.postEvent("NAVIGATE_TO_SELECT_CITY", null, navigationEvents)
            else {
                cities.value = null
                EventUtils.postEvent("NAVIGATE_TO_AREA_PAGE", null, navigationEvents)
            }
        } else {
            LiveEventPoster.postEvent("NAVIGATE_TO_ADD_ADDRESS_PAGE", null, navigationEvents)
        }
    }

    fun navigateToSavedAddress() {
        savedAddressSelection.value = null
        navigationEvents.value = SingleEvent("NAVIGATE_TO_SAVED_ADDRESS_PAGE", null)
    }

    fun navigateToCheckLocation() {
        navigationEvents.value = SingleEvent("NAVIGATE_TO_CHECK_LOCATION_PAGE", null)
    }

    // Clearing selectedAddress means saveAddress returns without saving until an address is
    // selected again.
    fun onDeliveryAreaSelected(item: DeliveryArea) {
        locationConfirmed = false
        selectedArea.value = item
        selectedAddress.value = null
        navigationEvents.postValue(SingleEvent("NAVIGATE_TO_SET_LOCATION_PAGE", null))
    }

    // LOADING is posted before the coroutine starts. The state returned by
    // addressesRepository.deleteAddress for this address id is then posted as the result.
    fun fetchAddressDetails(address: Address) {
        addressRequestState.postValue(Constants.LoadingState.LOADING)
        viewModelScope.launch {
            val result: Constants.LoadingState = addressesRepository.deleteAddress(address.id)
            addressRequestState.postValue(result)
        }
    }

    fun saveSelectedCity(city: City) {
        PreferencesManager.persistModel(city, "selected_city")
    }

    // Returns immediately when selectedAddress is null. The area comes from selectedArea first,
    // then from the address's own area. The address object is updated in place with the label,
    // line and instructions before branching on the session.
    fun saveAddress(label: String, line1: String, instruction: String) {
        val address = selectedAddress.value ?: return

        val area = selectedArea.value ?: address.area

        // requestBody is a field kept between calls, so when no area is found, delivery_area is
        // removed.
        if (area?.id != null) requestBody["delivery_area"] = area.id else requestBody.remove("delivery_area")

        requestBody["latitude"] = address.latitude
        requestBody["longitude"] = address.longitude
        requestBody["label"] = label
        requestBody["line1"] = line1
        requestBody["instructions"] = instruction


        address.label = label
        address.location = line1
        address.instructions = instruction

        // A guest address that has no id yet is tagged -2.
        if (!hasActiveSession() && address.id == 0) {
            address.id = -2
        }

        if ( hasActiveSession() ) {
            // Ids 0, -1 and -2 take the loadAddresses path; any other id is passed to
            // AddressSaveAction. requestBody is cast unchecked to String keys.
            if (address.id == 0 || address.id == -1 || address.id == -2) {
                viewModelScope.launch { loadAddresses(requestBody as HashMap<String, Any?>) }
            } else {
                val id = address.id
                viewModelScope.launch { AddressSaveAction(this@AddressViewModel, id, requestBody as HashMap<String, Any?>)() }
            }
        } else {

            // This local shadows the property; the area is copied onto the address only when one
            // is selected, otherwise the address keeps its existing area.
            val selectedArea = selectedArea.value
            if (selectedArea != null) {
                address.area = selectedArea
            }

            addressesRepository.addAddress(address,true)

            userRepository.saveAddress(address)

            // The count is read after userRepository.saveAddress has run, so it reflects that
            // call.
            if (getSavedAddressCount() == 0) {
                EventUtils.postEvent("NAVIGATE_TO_DASHBOARD", null, navigationEvents)
            } else {
                // Show the list of saved addresses
                navigateToSavedAddress()
            }
        }
    }


    fun updateUserAddress(address: Address) {
        userRepository.saveAddress(address)
    }

    fun setSavedAddress(item: Address) {
        savedAddressSelection.postValue(item)
    }

    fun setBusy(flag: Boolean = true) {
        isBusy.value = flag
    }

    // A null city or label is sent as "N/A", while the area name is passed through unchanged.
    fun logAddressSelectEvent(address: Address) {
        val eventsManager = EventsManager.instance
            ?: throw IllegalStateException("EventsManager must be initialized on app start")
        eventsManager.sendEvent(
            "Select_Address",
            Bundle().apply {
                putString("City", address.cityName ?: "N/A")
                putString("Area", address.areaName)
                putString("Address_Type", address.label ?: "N/A")
            })
    }

    companion object {
        /**
         * Connection and unexpected exceptions map to the localized server-failure string. Any
         * other throwable yields its message, which becomes the text "null" when the message is
         * null, since toString is called on a nullable String.
         */
        fun getErrorMessage(context: AddressViewModel, throwable: Throwable): String {
            val error =
                if (throwable is ClientConnectionException || throwable is UnexpectedException) context.resources.getString(
                    R.string.error_server_connection_failure
                )
                else throwable.message.toString()
            return error
        }
    }
}
