/*
 * Maps each app setting onto a fixed SharedPreferences key through PreferencesManager, with one
 * getter and one setter per setting. Objects such as addresses, cards, payment methods and meta
 * info are stored as Gson JSON text and parsed again on every read. A read falls back to a default
 * object or to null when nothing usable is stored. Every setter is its own asynchronous apply
 * edit, so a method that saves two values makes two edits, not one atomic write.
 * performLogoutClearing wipes the whole file but carries the version code and first-run flag
 * across, then empties the cached user and address repositories so their observers see the
 * logged-out state.
 */
package com.app.dravano.utils

import app.delivery2.DeliveryInstructionsLocalData
import app.checkout.state.LocalRiderTip
import app.teams2.Team
import com.app.dravano.application.RxBus
import com.app.dravano.pelviren.data.model.common.PelviRenCurrencyData
import com.app.dravano.pelviren.data.model.common.PelviRenTourLocalData
import com.app.dravano.pelviren.data.model.common.NotificationDotData
import com.app.dravano.pelviren.data.model.response.PelviRenTourType
import com.app.dravano.communication.models.Address
import com.app.dravano.communication.models.CardDetail
import com.app.dravano.communication.models.PaymentMethod
import com.app.dravano.data.models.ThirdPartyMetaInfo
import com.app.dravano.data.repositories.AddressesRepository
import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.fantasy.data.model.TeamsLocalData
import com.app.dravano.v2.enums.Payment
import com.app.dravano.v2.models.address.DeliveryArea
import com.app.dravano.v2.models.ramadan.response.Fiqa
import com.app.dravano.v2.models.ramadan.response.SaharIftarTimings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.stream.Collectors

/**
 * Allows the bare numeric defaults used below, such as -1 for a missing group-order area id.
 */
@Suppress("MagicNumber")
object PreferenceUtils {
    /**
     * Clears specific shared preference values on logout.
     *
     */
    fun performLogoutClearing() {
        // Each call commits its own edit through apply. clearAll empties the whole preferences
        // file, so after logout every key saved through PreferencesManager is gone, not only the
        // ones listed here, except the stored app version and first-run flag, which belong to
        // the install and are written back.
        val appVersionCode = getAppVersionCode()
        // Both values must be read before clearAll runs. Read afterwards, the version would come
        // back as the default 0 and the flag as the default true, and those defaults would be
        // written back instead of the real values.
        val v3FirstRun = isV3FirstRun()
        PreferencesManager.apply {
            remove("ADDRESS")
            remove("ADDRESSES")
            remove("SELECTED_CARD")
            remove("TEMP_BASE_URL")
            remove("PAYMENT_METHOD")
            remove("RAMADAN_NOTIFICATION_CITY")
            remove("IS_AZAN_SOUND_ALLOWED")
            remove("IS_RAMADAN_NOTIFICATIONS_ON")
            remove("RAMADA_NOTIFICATIONS_SETTINGS_SHOWN")
            remove("FIQA_CODE")
            remove("SAHAR_IFTAR_TIMINGS")
            clearAll()
            // Writes back the value read at the top, so a code of 482 saved by saveAppVersion
            // survives logout.
            persistInt("BUILD_VERSION_CODE", appVersionCode)
            persistBoolean("FIRST_RUN_V3", v3FirstRun)
        }
        // Reset the cached repository state, creating the shared instances if needed
        var userRepository = UserRepository.instance
        // Creates and registers an instance when none exists yet, so the reset below always has a
        // repository to post to.
        if (userRepository == null) {
            userRepository = UserRepository()
            UserRepository.instance = userRepository
        }
        userRepository.apply {
            // The live values are nulled so observers drop the logged-out user's address, payment
            // method and card. Posted: log-out runs this off the main thread
            // (SignUpNavigationCoroutine).
            addressLiveData.postValue(null)
            paymentMethodLiveData.postValue(null)
            cardDetailLiveData.postValue(null)
        }
        // Uses the same create-if-missing step as the user repository above.
        var addressesRepository = AddressesRepository.instance
        if (addressesRepository == null) {
            addressesRepository = AddressesRepository()
            AddressesRepository.instance = addressesRepository
        }
        addressesRepository.apply {
            // Posts empty lists rather than null, so observers of addresses and cities get an
            // empty collection after logout.
            addresses.postValue(arrayListOf())
            cities.postValue(arrayListOf())
        }
    }

    /**
     * Gets the saved app version code if one is saved. Defaults to 0.
     *
     * @return The app version code.
     */
    fun getAppVersionCode(): Int = PreferencesManager.getInt("BUILD_VERSION_CODE", 0)

    /**
     * Saves the app version info.
     */
    fun saveAppVersion() = PreferencesManager.persistInt("BUILD_VERSION_CODE", 482)

    /**
     * Saves the user address locally.
     *
     * @param address - Address object to be saved.
     */
    fun saveAddress(address: Address) =
        PreferencesManager.persistString("ADDRESS", Gson().toJson(address))

    /**
     * Saves the alternative phone number.
     *
     * @param number
     */
    fun saveAlternativePhoneNumber(number:String) =
        PreferencesManager.persistString("ALTERNATIVE_PHONE_NUMBER", number)

    /**
     * Saves the user addresses locally.
     *
     * @param addresses - Addresses to be saved.
     */
    fun saveUserAddresses(addresses: List<Address>) =
        PreferencesManager.persistString("ADDRESSES", Gson().toJson(addresses))

    /**
     * Get user addresses from shared preferences.
     *
     * @return user addresses.
     */
    fun getUserAddresses() = Gson().fromJson<ArrayList<Address>>(
        PreferencesManager.getString("ADDRESSES"),
        object : TypeToken<ArrayList<Address>>() {}.type
    )

    /**
     * Get the saved user address object. If no address is saved, a default
     * address is returned.
     *
     * @return user Address.
     */
    fun getAddress() = Gson().fromJson(
        PreferencesManager.getString("ADDRESS"),
        Address::class.java
    ) ?: Address()

    /**
     * Get the saved user alternative phone number.
     *
     * @return user  alternative phone number.
     */
    fun getAlternativePhoneNumber() =
        PreferencesManager.getString("ALTERNATIVE_PHONE_NUMBER")

    /**
     * Gets the saved delivery area, or a default one if none is saved.
     */
    private fun getArea(): DeliveryArea = Gson().fromJson(
        PreferencesManager.getString("AREA_V3"),
        DeliveryArea::class.java
    ) ?: DeliveryArea()

    /**
     * Get the area id of the currently set delivery address.
     *
     * @return address area id.
     */
    fun getAreaId(): Int = getArea().id

    /**
     * Gets the temporary base URL. Defaults to an empty string.
     *
     * @return The base URL.
     */
    fun getBaseURL(): String = PreferencesManager.getString(
        "TEMP_BASE_URL"
    )

    /**
     * Saves the temporary base URL.
     *
     * @param url The base URL to be saved.
     */
    fun saveBaseURL(url: String) =
        PreferencesManager.persistString(
            "TEMP_BASE_URL",
            url
        )

    /**
     * Saves currency meta info
     *
     * @param pelviRenCurrencyData The currency meta info to be saved.
     */
    fun saveCurrencyMetaInfo(pelviRenCurrencyData: PelviRenCurrencyData, timeStamp: Long) =
        PreferencesManager.run {
            // Saves the model and its timestamp as two separate edits under their own keys.
            persistModel(pelviRenCurrencyData, "PELVIREN_META_INFO")
            persistLong("PELVIREN_META_INFO_TIME_V5", timeStamp)
        }

    fun getCurrencyMetaInfo(): PelviRenCurrencyData? =
        PreferencesManager.getModel(PelviRenCurrencyData::class.java, "PELVIREN_META_INFO")

    /**
     * Returns 0 when no download has been recorded, so the stored time is older than any real
     * timestamp.
     */
    fun getMetaInfoDownloadTime(): Long =
        PreferencesManager.getLong("PELVIREN_META_INFO_TIME_V5", 0)

    /**
     * Saves third party meta info
     *
     * @param thirdPartyMetaInfo The third party meta info to be saved.
     */
    fun saveThirdPartyMetaInfo(thirdPartyMetaInfo: ThirdPartyMetaInfo, timeStamp: Long) =
        PreferencesManager.run {
            // Mirrors saveCurrencyMetaInfo, with its own pair of keys.
            persistModel(thirdPartyMetaInfo, "THIRD_PARTY_META_INFO")
            persistLong("THIRD_PARTY_META_INFO_TIME_V1", timeStamp)
        }

    fun getThirdPartyMetaInfo(): ThirdPartyMetaInfo? =
        PreferencesManager.getModel(ThirdPartyMetaInfo::class.java, "THIRD_PARTY_META_INFO")

    fun getThirdPartyMetaInfoDownloadTime(): Long =
        PreferencesManager.getLong("THIRD_PARTY_META_INFO_TIME_V1", 0)

    /**
     * Uses the same key that persistRamadanNotificationSettingsShown writes and logout removes.
     * Returns false until that key is set.
     */
    fun isRamadanNotificationSettingsShown() =
        PreferencesManager.getBoolean("RAMADA_NOTIFICATIONS_SETTINGS_SHOWN", false)

    /**
     * The key is the enum constant's name, so each tour type keeps its own boolean.
     */
    fun isTourVisited(tourType: PelviRenTourType): Boolean =
        PreferencesManager.getBoolean(tourType.name, false)

    fun setTourVisited(tourType: PelviRenTourType, visited: Boolean = true) {
        PreferencesManager.persistBoolean(tourType.name, visited)
        // Only marking a tour as visited refreshes the tour pointer. Storing false does not notify
        // anyone.
        if (visited) {
            RxBus.refreshTourPointer()
        }
    }

    fun getPelviRenTourLocalData(): PelviRenTourLocalData? =
        PreferencesManager.getModel(
            PelviRenTourLocalData::class.java,
            "PELVIREN_TOUR_LOCAL_DATA"
        )

    /**
     * A null data is written as Gson's JSON for null, which reads back as null from
     * getPelviRenTourLocalData.
     */
    fun savePelviRenTourLocalData(data: PelviRenTourLocalData?) =
        PreferencesManager.persistModel(data, "PELVIREN_TOUR_LOCAL_DATA")

    /**
     * If no tour data is stored, the apply block is skipped and null is persisted. A skip time is
     * recorded only when data already exists.
     */
    fun saveTourSkipped() {
        PreferencesManager.persistModel(
            getPelviRenTourLocalData()?.apply {
                // The time is in milliseconds since the epoch.
                skippedAt = System.currentTimeMillis()
            },
            "PELVIREN_TOUR_LOCAL_DATA"
        )
    }

    /**
     * The caller chooses the key, so it shares the same key space as every fixed key in this
     * object.
     */
    fun getNotificationDotData(key: String?): NotificationDotData? =
        PreferencesManager.getModel(
            NotificationDotData::class.java,
            key
        )

    fun setNotificationDotData(key: String?, data: NotificationDotData) =
        PreferencesManager.persistModel(
            data,
            key
        )

    fun getInvitedBy() =
        PreferencesManager.getString("INVITED_BY")

    fun getInvitedByName() =
        PreferencesManager.getString("INVITED_BY_NAME")

    /**
     * The two values are saved as separate edits. getInvitedBy and getInvitedByName return an
     * empty string for any value never saved.
     */
    fun saveInvitedBy(invitedBy: String?, name: String?) {
        PreferencesManager.run {
            persistString("INVITED_BY", invitedBy)
            persistString("INVITED_BY_NAME", name)
        }
    }

    /**
     * The key is the slug plus a suffix. For example, slug "abc" is stored under "abc_AREA_ID".
     */
    fun saveGroupOrderAreaId(areaId: Int, slug: String) =
        PreferencesManager.persistInt(slug + "_AREA_ID", areaId)

    /**
     * Returns -1 when no id is stored. A null fullName produces the key "null_AREA_ID", because
     * Kotlin string concatenation writes null as "null".
     */
    fun getGroupOrderAreaId(fullName: String?): Int =
        PreferencesManager.getInt(fullName + "_AREA_ID", -1)

    fun saveCard(card: CardDetail) =
        PreferencesManager.persistString("SELECTED_CARD", Gson().toJson(card))

    /**
     * When parsing yields null, a placeholder card with null fields and a "No Card Selected" label
     * is returned.
     */
    fun getSelectedCard(): CardDetail {
        return Gson().fromJson(
            PreferencesManager.getString("SELECTED_CARD"),
            CardDetail::class.java
        )
            ?: CardDetail(null, null, "No Card Selected")
    }

    fun savePaymentMethod(paymentMethod: PaymentMethod) =
        PreferencesManager.persistString(
            "PAYMENT_METHOD",
            Gson().toJson(paymentMethod)
        )

    /**
     * When parsing yields null, cash on delivery is returned, built from the Payment enum key.
     */
    fun getPaymentMethod(): PaymentMethod {
        return Gson().fromJson(
            PreferencesManager.getString("PAYMENT_METHOD"),
            PaymentMethod::class.java
        )
            ?: PaymentMethod(Payment.CASH_ON_DELIVERY.key, ArrayList(), null, true)
    }

    fun persistRamadanNotificationSettingsShown(shown: Boolean) =
        PreferencesManager.persistBoolean("RAMADA_NOTIFICATIONS_SETTINGS_SHOWN", shown)

    /**
     *Ramadan Notifications
     **/
    fun persistCityNameRamadanNotification(cityName: String?) =
        PreferencesManager.persistString("RAMADAN_NOTIFICATION_CITY", cityName)

    fun getRamadanNotificationCity(): String =
        PreferencesManager.getString("RAMADAN_NOTIFICATION_CITY")

    fun getGiftBoxClaimTime() =
        PreferencesManager.getLong("GIFT_BOX_NEXT_CLAIM_TIME", 0L)

    fun saveGiftBoxClaimTime(time: Long) =
        PreferencesManager.persistLong("GIFT_BOX_NEXT_CLAIM_TIME", time)

    fun saveFloatingWindowCloseTime() =
        PreferencesManager.persistLong("FLOATING_WINDOW_CLOSE_TIME", System.currentTimeMillis())

    fun getLastFloatingWindowClosingTime() =
        PreferencesManager.getLong("FLOATING_WINDOW_CLOSE_TIME", 0L)

    fun isAzanSoundOn() = PreferencesManager.getBoolean("IS_AZAN_SOUND_ALLOWED", false)

    fun isRamadanNotificationOn() = PreferencesManager.getBoolean("IS_RAMADAN_NOTIFICATIONS_ON", false)

    /**
     * Reads the code that persistFiqa saves and resolves it through Fiqa.getFiqaByValue.
     */
    fun getFiqa(): Fiqa = Fiqa.getFiqaByValue(
        PreferencesManager.getString("FIQA_CODE")
    )

    fun persistAzanSoundOn(allowed: Boolean) = PreferencesManager.persistBoolean("IS_AZAN_SOUND_ALLOWED", allowed)

    fun persistRamadanNotificationOn(on: Boolean) = PreferencesManager.persistBoolean("IS_RAMADAN_NOTIFICATIONS_ON", on)

    fun persistFiqa(fiqa: String?) = PreferencesManager.persistString("FIQA_CODE", fiqa)

    /**
     * Each entry must be the JSON of one SaharIftarTimings, because getSaharIftarTimings parses
     * the entries one by one.
     */
    fun persistSaharIftarTimings(set: Set<String>) =
        PreferencesManager.persistStringSet("SAHAR_IFTAR_TIMINGS", set)

    fun persistNewRamadanNotificationsScheduled() = PreferencesManager.persistBoolean("IS_NEW_RAMADAN_NOTIFICATION_SCHEDULED", true)

    fun isNewRamadanNotificationsScheduled() = PreferencesManager.getBoolean("IS_NEW_RAMADAN_NOTIFICATION_SCHEDULED", false)

    /**
     * Each stored string is parsed into one SaharIftarTimings. A set has no order, so the list
     * follows the set's iteration order, not any time order. With nothing saved, getStringSet
     * gives an empty set and the result is an empty list.
     */
    fun getSaharIftarTimings(): List<SaharIftarTimings>? {
        // The type token describes a single timing object, not a list, because each set entry is
        // parsed separately.
        val type = object : TypeToken<SaharIftarTimings>() {}.type
        return PreferencesManager.getStringSet(
            "SAHAR_IFTAR_TIMINGS"
        )
            ?.stream()
            ?.map {
                // Gson throws on an entry that is not valid JSON, which ends the whole stream.
                Gson().fromJson<Any>(it, type) as SaharIftarTimings
            }
            ?.collect(Collectors.toList())
    }

    fun saveDiscountedBasketId(basketId: Long) =
        PreferencesManager.persistLong("DISCOUNTED_BASKET_ID", basketId)

    /**
     * Returns 0 when no basket id is stored.
     */
    fun getDiscountedBasketId(): Long = PreferencesManager.getLong(
        "DISCOUNTED_BASKET_ID", 0L
    )
    /**
     * Fantasy
     **/

    fun saveTeams(teams: List<Team>) =
        PreferencesManager.persistModel(
            TeamsLocalData(teams = teams),
            "FANTASY_TEAMS"
        )

    fun getTeams(): TeamsLocalData? =
        PreferencesManager.getModel(
            TeamsLocalData::class.java,
            "FANTASY_TEAMS"
        )

    /**
     * The caller's fullName is used directly as the key. The same name with "_AREA_ID" appended
     * holds that order's area id.
     */
    fun saveGroupOrder(orderString: String?, fullName: String?) {
        PreferencesManager.persistString(fullName, orderString)
    }

    fun getGroupOrder(fullName: String?) = PreferencesManager.getString(fullName)

    fun saveRiderTip(riderTip: LocalRiderTip?) =
        PreferencesManager.persistModel(riderTip, "SELECTED_RIDER_TIP")

    fun getRiderTip(): LocalRiderTip? =
        PreferencesManager.getModel(
            LocalRiderTip::class.java,
            "SELECTED_RIDER_TIP"
        )

    /**
     * Removes the stored tip, so getRiderTip then returns null.
     */
    fun removeRiderTip() = PreferencesManager.remove("SELECTED_RIDER_TIP")


    /**
     * Fantasy Shared prefs
     *
     */
    fun getFantasyOnBoardingState(onBoardingType: String) =
        PreferencesManager.getBoolean(
            "FANTASY_ONBOARDING" + onBoardingType,
            false
        )

    /**
     * The key is "FANTASY_ONBOARDING" with the onboarding type appended, so each type keeps its
     * own flag.
     */
    fun setFantasyOnBoardingState(onBoardingType: String, showed: Boolean) =
        PreferencesManager.persistBoolean(
            "FANTASY_ONBOARDING" + onBoardingType,
            showed
        )

    fun saveLocationTimeStamp(timeStamp: Long) =
        PreferencesManager.persistLong("LOCATION_TIMESTAMP", timeStamp)

    /**
     * Returns 0 when no location time has been saved.
     */
    fun getLocationTimeStamp(): Long =
        PreferencesManager.getLong("LOCATION_TIMESTAMP", 0L)

    fun shouldShowReferralInfoPopup() =
        PreferencesManager.getBoolean("SHOW_REFERRAL_INFO_POPUP", true)

    /**
     * shouldShowReferralInfoPopup returns true until this stores false.
     */
    fun saveShowReferralInfoPopup(shouldShow: Boolean) =
        PreferencesManager.persistBoolean("SHOW_REFERRAL_INFO_POPUP", shouldShow)

    /**
     * Stays true until disableV3FirstRun runs. Logout keeps it.
     */
    fun isV3FirstRun() = PreferencesManager.getBoolean("FIRST_RUN_V3", true)

    /**
     * After this runs, isV3FirstRun returns false, and performLogoutClearing carries that false
     * across logout.
     */
    fun disableV3FirstRun() = PreferencesManager.persistBoolean("FIRST_RUN_V3", false)

    /**
     * Returns true when nothing is stored.
     */
    fun getNetworkStatus() = PreferencesManager.getBoolean("IS_NETWORK_CONNECTED", true)

    /**
     * isConnected must not be null, because `!!` throws a NullPointerException on null.
     */
    fun setNetworkStatus(isConnected: Boolean?) =
        PreferencesManager.persistBoolean("IS_NETWORK_CONNECTED", isConnected!!)

    fun isNotifyBottomSheetShown() = PreferencesManager.getBoolean("IS_NOTIFY_SHEET_SHOWN", false)

    /**
     * Only ever stores true. The flag disappears when clearAll runs at logout.
     */
    fun setNotifyBottomSheetShown() = PreferencesManager.persistBoolean("IS_NOTIFY_SHEET_SHOWN", true)

    /**
     * Reads the bare "FANTASY_ONBOARDING" key, the same text that the onboarding-state keys above
     * use as their prefix.
     */
    fun isLanberixDefaultAddressActive() = PreferencesManager.getBoolean("FANTASY_ONBOARDING", false)

    fun saveLanberixDefaultAddressActive() = PreferencesManager.persistBoolean("FANTASY_ONBOARDING", true)

    fun removeDefaultAddressActive() = PreferencesManager.remove("FANTASY_ONBOARDING")

    /**
     * Saved as Gson JSON and read back by getDeliveryInstructionData, which returns null when
     * nothing is stored.
     */
    fun saveDeliveryInstructions(data: DeliveryInstructionsLocalData) =
        PreferencesManager.persistModel(data, "DELIVERY_INSTRUCTIONS")

    fun getDeliveryInstructionData(): DeliveryInstructionsLocalData? =
        PreferencesManager.getModel(DeliveryInstructionsLocalData::class.java,"DELIVERY_INSTRUCTIONS")

    /**
     * After this removal, getDeliveryInstructionData returns null.
     */
    fun removeLocalDeliveryInstructionData(){
        PreferencesManager.remove("DELIVERY_INSTRUCTIONS")
    }
}
