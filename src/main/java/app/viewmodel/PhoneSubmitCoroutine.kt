/*
 * Strips every plus sign, so "+4412" reaches fetchToken as "4412".
 */
package app.viewmodel

internal suspend fun SimSimTokenViewModel.submitPhoneNumber(phoneNumber: String) {
    fetchToken(phoneNumber.replace("+", ""))
}
