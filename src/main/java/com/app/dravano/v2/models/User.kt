/*
 * Holds a user profile that Gson reads from JSON, mapping each snake_case key to a property
 * through @SerializedName. It adds three derived getters for the phone number, verification and
 * display name. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.app.dravano.v2.models

import com.app.dravano.communication.models.Address
import com.app.dravano.communication.models.CardDetail
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("email") var email: String = "",
    @SerializedName("username") var userName: String = "",
    @SerializedName("id") var userId: Long = 0,
    @SerializedName("first_name") var firstName: String = "",
    @SerializedName("last_name") var lastName: String = "",
    @SerializedName("addresses") var userAddresses: List<Address> = listOf(),
    @SerializedName("bankcards") var userCards: List<CardDetail> = listOf(),
    @SerializedName("image") var avatarImg: String? = null,
    @SerializedName("phone_numbers") var userPhone: List<Phone> = arrayListOf(),
    @SerializedName("referral_code") var referralCode: String = "",
    @SerializedName("social_user") var isSocialUser: Boolean = false,
    @SerializedName("is_new") var isNewUser: Boolean = false,
    @SerializedName("is_phone_verified") var isPhoneVerified: Boolean = false,
    @SerializedName("is_email_verified") var isEmailVerified: Boolean? = false,
    @SerializedName("xoom_expiry_date") var xoomExpiryDate: Long? = null,
    @SerializedName("reminder_setting") val xoomReminderSetting: Int? = null,
    @SerializedName("token") val token: String = "",
    @SerializedName("cnic") var cnic: String? = null,
    @SerializedName("is_international") var isInternational: Boolean? = false,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("dob") var dob: String? = null,
    @SerializedName("user_profile_percentage") var userProfilePercentage: Int? = null,
    @SerializedName("user_survey_percentage") var userSurveyPercentage: Int? = null,
    @SerializedName("user_profile_is_complete") var userProfileIsComplete: Boolean? = null,
    @SerializedName("user_survey_is_complete") var userSurveyIsComplete: Boolean? = null,
    @SerializedName("alternate_number_required") var alternateNumberRequired: Boolean? = false,
) {
    // Takes the first stored phone entry's number, and falls back to an empty string when the list
    // is empty or that number is null.
    fun getPrimaryNumber() = userPhone.firstOrNull()?.phoneNumber ?: ""

    // Any stored phone counts as verified, even when isPhoneVerified is false. For example, one
    // phone and a false flag gives true, and the email flag is never consulted.
    fun isUserVerified() = userPhone.isNotEmpty() || isPhoneVerified

    // Joins the names with one space and no trimming, so firstName "Ana" with an empty lastName
    // yields "Ana ".
    fun getUserFullName() = "$firstName $lastName"

}
