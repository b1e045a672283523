package com.app.dravano.v2.models

/**
 * The gender options of the profile form, the names of the Gender constants ("Male", ...), a new
 * ArrayList on each read; for Kotlin callers of UserProfileKt.getGenderList.
 */
val genderList: List<String>
    get() = UserProfileKt.getGenderList()
