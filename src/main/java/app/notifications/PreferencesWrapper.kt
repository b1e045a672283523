package app.notifications

import com.onesignal.z2_2

/**
 * Keeps the given preferences private and exposes no members.
 */
class PreferencesWrapper(private val preferences: z2_2)
