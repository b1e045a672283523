/*
 * Holds one profile entry's display settings, input rules, current value and error state; only
 * value, lastname, errorText and isErrorEnabled are mutable.
 */
package com.app.dravano.v2.models

/**
 * Only type has no default; title, hintText, avatar and errorText default to empty strings, not
 * null.
 */
data class UserProfile(
    val type: Int,
    val icon: Int? = null,
    val title: String? = "",
    val hintText: String? = "",
    val isMandatory: Boolean = false,
    val inputPlaceHolder: Int? = null,
    val canUserType: Boolean? = true,
    val avatar: String? = "",
    var value: String? = null,
    var lastname: String? = null,
    val fieldType: ProfileFieldType? = null,
    val spinnerOptions: ArrayList<String>? = null,
    val isVerified: Boolean? = null,
    val profileCompletion: Int? = null,
    var errorText: String? = "",
    var isErrorEnabled: Boolean? = false
)
