/*
 * Keeps a OneSignal shared-preferences instance in a private property; declares no members.
 */
package app.notifications

import com.onesignal.OSSharedPreferences

class PreferencesWrapper(private val preferences: OSSharedPreferences)
