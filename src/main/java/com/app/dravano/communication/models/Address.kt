/*
 * Holds a delivery address that Gson reads from snake_case keys, and builds display text from it.
 * getAddress and getBasicAddress join only the fields that are set. getDefaultLabel marks the
 * address whose id matches the repository's current primary address.
 */
package com.app.dravano.communication.models

import com.app.dravano.data.repositories.UserRepository
import com.app.dravano.v2.models.address.DeliveryArea
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    @SerializedName("area")
    var area: DeliveryArea? = null,

    @SerializedName("area_id")
    var areaId: Int = 0,

    @SerializedName("area_name")
    var areaName: String = "",

    @SerializedName("city_id")
    var cityId: Int = 0,

    @SerializedName("city_name")
    var cityName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("label")
    var label: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("instructions")
    var instructions: String? = "",

    @SerializedName("phone_number")
    var phoneNumber: String? = null,

    @SerializedName("is_primary")
    var isPrimary: Boolean = false,

    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("latitude")
    var latitude: Double = 0.toDouble(),

    @SerializedName("longitude")
    var longitude: Double = 0.toDouble()
) : Serializable {

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, copy and
     * toString, and selection never affects comparisons.
     */
    var isSelected: Boolean = false

    /**
     * The name, label, phone and location parts each appear only when non-empty. For example,
     * firstName "Ann", lastName null, phone "5", location "Road 1", areaName "North" and cityName
     * "Kent" give "Ann\nPhone: 5\nRoad 1, North, Kent".
     */
    fun getAddress(): String {
        val sb = StringBuilder()
        if (firstName.isNullOrEmpty().not()) {
            sb.append(if (lastName.isNullOrEmpty()) firstName else firstName + " " + lastName)
            sb.append("\n")
        }
        if (label.isNullOrEmpty().not()) {
            sb.append(label)
            sb.append("\n")
        }
        if (phoneNumber.isNullOrEmpty().not()) {
            sb.append("Phone: ")
            sb.append(phoneNumber)
            sb.append("\n")
        }
        if (location.isNullOrEmpty().not()) {
            sb.append(location)
            sb.append(", ")
        }
        if (areaName.isNullOrEmpty().not()) {
            sb.append(areaName)
            sb.append(", ")
        }
        if (cityName.isNullOrEmpty().not()) {
            sb.append(cityName)
        }
        return sb.toString()
    }

    /**
     * Single-line form of location followed by area. areaName is non-null, so isNotEmpty is
     * enough; with location "Road 1" and areaName "North" the result is "Road 1, North".
     */
    fun getBasicAddress(): String {
        val sb = StringBuilder()
        if (location.isNullOrEmpty().not()) {
            sb.append(location)
            sb.append(", ")
        }
        if (areaName.isNotEmpty()) {
            sb.append(areaName)
        }
        return sb.toString()
    }

    fun getDefaultLabel(): String {
        // Lazily creates the shared repository on first use
        var repository = UserRepository.instance
        if (repository == null) {
            repository = UserRepository()
            UserRepository.instance = repository
        }
        // Reads the LiveData's current value at once, and while it is null no address is marked
        // default. For example, id 7 matching primary id 7 with areaName "North" returns "North
        // (Default)".
        val primaryAddress = repository.addressLiveData.value
        return if (primaryAddress != null && id == primaryAddress.id) "$areaName (Default)" else areaName
    }
}
